package kd.bos.openapi.common.result;

/** Stand-in for the platform's uploaded file, its data base64 in JSON. */
public record OpenApiFile(String fileName, String contentType, byte[] fileData) {
    public String getFileName() {
        return fileName;
    }

    public String getContentType() {
        return contentType;
    }

    public byte[] getFileData() {
        return fileData;
    }
}
