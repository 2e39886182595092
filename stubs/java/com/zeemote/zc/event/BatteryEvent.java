// Stand-in for the Zeemote JS1 game-pad SDK (com.zeemote.zc), a device SDK that can't be had.
package com.zeemote.zc.event;

import com.zeemote.zc.Controller;

public class BatteryEvent extends ControllerEvent {
    private final int current;
    private final int min;
    private final int max;

    public BatteryEvent(Controller controller, int current, int min, int max) {
        super(controller);
        this.current = current;
        this.min = min;
        this.max = max;
    }

    public int getCurrentLevel() {
        return current;
    }

    public int getMinimumLevel() {
        return min;
    }

    public int getMaximumLevel() {
        return max;
    }
}
