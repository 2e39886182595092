/*
 * A Runnable that keeps a message id and value and, when run, passes both to
 * BaseSoftPlayer.access$000 for the player that the stored SimplePlayerInterface returns.
 */
package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;

class BaseSoftPlayerSimplePlayerInterfaceClosure implements Runnable {
    BaseSoftPlayer.SimplePlayerInterface playerInterface;
    int msgId;
    int msgValue;

    static {
        fixHelper.fixfunc(new int[]{8633, 8634});
    }

    BaseSoftPlayerSimplePlayerInterfaceClosure(BaseSoftPlayer.SimplePlayerInterface playerInterface, int msgId, int msgValue) {
        this.playerInterface = playerInterface;
        this.msgId = msgId;
        this.msgValue = msgValue;
    }

    @Override
    public void run() {
        // getPlayer is called here rather than in the constructor, so the player used is the one
        // the interface returns when this executes.
        BaseSoftPlayer.access$000(playerInterface.getPlayer(), msgId, msgValue);
    }
}
