package kd.hr.hbp.common.util;

/** Stand-in for the HR platform's object helper. */
public class HRObjectUtils {
    public static boolean isEmpty(Object object) {
        return object == null;
    }
}
