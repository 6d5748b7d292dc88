package kd.bos.openapi.common.custom.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the platform's annotation: a method served as POST under the controller's mapping. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiPostMapping {
    String value();

    String desc();
}
