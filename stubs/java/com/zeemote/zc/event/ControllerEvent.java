// Stand-in for the Zeemote JS1 game-pad SDK (com.zeemote.zc), a device SDK that can't be had.
package com.zeemote.zc.event;

import com.zeemote.zc.Controller;

public class ControllerEvent {
    public ControllerEvent(Controller controller) {
    }
}
