// Stand-in for the Zeemote JS1 game-pad SDK (com.zeemote.zc), a device SDK that can't be had.
package com.zeemote.zc.event;

import com.zeemote.zc.Controller;

public class DisconnectEvent extends ControllerEvent {
    private final boolean unexpected;

    public DisconnectEvent(Controller controller, boolean unexpected) {
        super(controller);
        this.unexpected = unexpected;
    }

    public boolean isUnexpected() {
        return unexpected;
    }
}
