package com.torvadex.lingqiwallpaper.unity;

/**
 * Java 发给 Unity 的指令：指令码与指令名。
 * 10100/10101/10201/10202 是动作类指令，动作开关关闭时 UnityBridge 不发送它们。
 */
public enum UnityMessage {
    J2U_FPS(10001, "setFps"),
    J2U_GAME_RESTART(10002, "restartGame"),
    J2U_SET_SCENE(10003, "setScene"),
    J2U_SET_SCENE_COLOR(10004, "setSceneColor"),
    J2U_INPUT_EFFECT(10005, "inputEffect"),
    J2U_PLAY_BGM(10006, "playBgm"),
    J2U_PLAY_VIDEO(10007, "playVideo"),
    J2U_PLAY_ANIM(10100, "playAnim"),
    J2U_PLAY_ANIM_INT(10101, "playAnimInt"),
    J2U_CREATE_ACTOR(10102, "createActor"),
    J2U_SET_ACTOR_POS(10103, "setActorPos"),
    J2U_SET_ACTOR_SIZE(10104, "setActorSize"),
    J2U_PLAY_VOICE(10200, "playVoice"),
    J2U_PLAY_EXPRESSION(10201, "playExpression"),
    J2U_PLAY_MOUTH_OPEN(10202, "playMouthOpen"),
    J2U_STOP_VOICE(10203, "stopVoice"),
    J2U_PLAY_BUBBLE(10204, "playBubble"),
    J2U_HIDE_BUBBLE(10205, "hideBubble"),
    J2U_OBJ_CREATE(10300, "createObject"),
    J2U_OBJ_DELETE(10301, "deleteObject"),
    J2U_OBJ_SET_POS(10302, "setObjPos"),
    J2U_OBJ_SET_SCALE(10303, "setObjScale"),
    J2U_UI_BTN_VOICE(10400, "setVoiceButton"),
    J2U_UI_BTN_VOICE_STATUS(10401, "voiceButtonStatus");

    private final int cmd;
    private final String message;

    UnityMessage(int cmd, String message) {
        this.cmd = cmd;
        this.message = message;
    }

    public int getCmd() {
        return cmd;
    }

    public String getMessage() {
        return message;
    }
}
