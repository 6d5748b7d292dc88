package kd.bos.openapi.common.custom.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the platform's annotation: the first path segment of a controller's endpoints. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiMapping {
    String value();
}
