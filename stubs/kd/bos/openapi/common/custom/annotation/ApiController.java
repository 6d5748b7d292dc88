package kd.bos.openapi.common.custom.annotation;

/** Stand-in for the platform's annotation marking a class the host serves. */
public @interface ApiController {
    String value();

    String desc();
}
