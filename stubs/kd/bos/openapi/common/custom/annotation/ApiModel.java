package kd.bos.openapi.common.custom.annotation;

/** Stand-in for the platform's annotation marking a request model. */
public @interface ApiModel {
}
