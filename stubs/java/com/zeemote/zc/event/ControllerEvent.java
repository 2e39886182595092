// Stand-in for the Zeemote JS1 game-pad SDK (com.zeemote.zc), a device SDK that can't be had.
package com.zeemote.zc.event;

import com.zeemote.zc.Controller;

public class ControllerEvent {
    private final Controller controller;

    public ControllerEvent(Controller controller) {
        this.controller = controller;
    }

    public Controller getController() {
        return controller;
    }
}
