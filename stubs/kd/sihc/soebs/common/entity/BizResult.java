package kd.sihc.soebs.common.entity;

/** Stand-in for the sibling module's business result. */
public record BizResult(boolean success, String code, String message) {
    public boolean getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
