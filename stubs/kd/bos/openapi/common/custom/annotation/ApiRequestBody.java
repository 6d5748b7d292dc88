package kd.bos.openapi.common.custom.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the platform's annotation: the parameter is bound from the whole request body. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiRequestBody {
    String value();
}
