// Stand-in for the Zeemote JS1 game-pad SDK (com.zeemote.zc), a device SDK that can't be had.
package com.zeemote.zc.event;

public interface IJoystickListener {
    void joystickMoved(JoystickEvent event);
}
