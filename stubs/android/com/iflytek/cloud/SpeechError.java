package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC speech SDK (Msc.jar + libmsc.so, served by no registry; a cloud
 * speech service is not rebuilt here). An error code with its description.
 */
public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + " (" + errorCode + ")" : getMessage();
    }
}
