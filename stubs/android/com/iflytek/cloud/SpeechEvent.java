package com.iflytek.cloud;

/**
 * Stand-in for the iFlytek MSC speech SDK (Msc.jar + libmsc.so, served by no registry; a cloud
 * speech service is not rebuilt here). Event types passed to onEvent.
 */
public class SpeechEvent {
    public static final int EVENT_SESSION_ID = 20001;
}
