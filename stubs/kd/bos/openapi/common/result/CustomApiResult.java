package kd.bos.openapi.common.result;

/** Stand-in for the platform's API answer, written as JSON by the host. */
public record CustomApiResult<T>(boolean status, String errorCode, String message, T data) {
    public static <T> CustomApiResult<T> success(T data) {
        return new CustomApiResult<>(true, null, null, data);
    }

    public static <T> CustomApiResult<T> fail(String errorCode, String message) {
        return new CustomApiResult<>(false, errorCode, message, null);
    }
}
