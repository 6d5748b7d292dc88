package kd.bos.openapi.common.constant;

/** Stand-in for the platform's HTTP status constants. */
public enum HttpStatus {
    BAD_REQUEST(400), NOT_ACCEPTABLE(406);

    private final int statusCode;

    HttpStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
