package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC speech SDK (Msc.jar + libmsc.so, served by no registry; a cloud
 * speech service is not rebuilt here). Told the result code of creating a recognizer or synthesizer.
 */
public interface InitListener {
    void onInit(int code);
}
