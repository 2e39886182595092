// Stand-in for the Zeemote JS1 game-pad SDK (com.zeemote.zc), a device SDK that can't be had.
package com.zeemote.zc.event;

import com.zeemote.zc.Controller;

public class ButtonEvent extends ControllerEvent {
    private final int buttonId;

    public ButtonEvent(Controller controller, int buttonId) {
        super(controller);
        this.buttonId = buttonId;
    }

    public int getButtonID() {
        return buttonId;
    }
}
