package kd.bos.openapi.service.context;

/** Stand-in for the platform's request context: the answer's HTTP status, reset per request. */
public class ServiceApiContext {
    private static final Response RESPONSE = new Response();

    public static Response getResponse() {
        return RESPONSE;
    }

    public static class Response {
        private int httpStatus = 200;

        public int getHttpStatus() {
            return httpStatus;
        }

        public void setHttpStatus(int httpStatus) {
            this.httpStatus = httpStatus;
        }
    }
}
