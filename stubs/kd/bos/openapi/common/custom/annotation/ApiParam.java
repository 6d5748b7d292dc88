package kd.bos.openapi.common.custom.annotation;

/** Stand-in for the platform's annotation describing a request parameter or model field. */
public @interface ApiParam {
    String value() default "";

    boolean required() default false;
}
