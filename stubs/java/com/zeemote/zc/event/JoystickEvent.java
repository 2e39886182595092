// Stand-in for the Zeemote JS1 game-pad SDK (com.zeemote.zc), a device SDK that can't be had.
package com.zeemote.zc.event;

import com.zeemote.zc.Controller;

public class JoystickEvent extends ControllerEvent {
    private final int x;
    private final int y;

    public JoystickEvent(Controller controller, int x, int y) {
        super(controller);
        this.x = x;
        this.y = y;
    }

    /** -128..127 */
    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
}
