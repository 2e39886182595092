package com.lorririx.smart.play.soft;

/** Up-calls of the player core (PlayerCore) to its player. */
public interface PlayerInterface {
    void PlayerNotify(int msgId, int msgValue);

    void ErrorNotify(String message);

    void NotifyRawData(int frameType, int frameW, int frameH, int subMsgId, int retI, int retL, int weight);
}
