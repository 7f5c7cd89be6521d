package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC speech SDK (Msc.jar + libmsc.so, served by no registry; a cloud
 * speech service is not rebuilt here). One recognition result, as the JSON text the SDK hands over.
 */
public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
