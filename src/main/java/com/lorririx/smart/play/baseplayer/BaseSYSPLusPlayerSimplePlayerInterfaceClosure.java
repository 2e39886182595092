/*
 * Runnable that carries one message, an id and a value, from a SimplePlayerInterface back to its
 * BaseSYSPLusPlayer. It stores the interface rather than the player, and uses access$000 to reach
 * the player's handling code.
 */
package com.lorririx.smart.play.baseplayer;

import com.ali.fixHelper;

class BaseSYSPLusPlayerSimplePlayerInterfaceClosure implements Runnable {
    BaseSYSPLusPlayer.SimplePlayerInterface playerInterface;
    int msgId;
    int msgValue;

    static {
        fixHelper.fixfunc(new int[]{7803, 7804});
    }

    BaseSYSPLusPlayerSimplePlayerInterfaceClosure(BaseSYSPLusPlayer.SimplePlayerInterface playerInterface, int msgId, int msgValue) {
        this.playerInterface = playerInterface;
        this.msgId = msgId;
        this.msgValue = msgValue;
    }

    @Override
    public void run() {
        // getPlayer() is called when run() executes, so the message goes to whichever player the
        // interface returns at that moment, not the one it had at construction.
        BaseSYSPLusPlayer.access$000(playerInterface.getPlayer(), msgId, msgValue);
    }
}
