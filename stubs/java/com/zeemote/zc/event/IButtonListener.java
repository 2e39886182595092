// Stand-in for the Zeemote JS1 game-pad SDK (com.zeemote.zc), a device SDK that can't be had.
package com.zeemote.zc.event;

public interface IButtonListener {
    void buttonPressed(ButtonEvent event);

    void buttonReleased(ButtonEvent event);
}
