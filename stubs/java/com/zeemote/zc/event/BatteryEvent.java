// Stand-in for the Zeemote JS1 game-pad SDK (com.zeemote.zc), a device SDK that can't be had.
package com.zeemote.zc.event;

import com.zeemote.zc.Controller;

public class BatteryEvent extends ControllerEvent {
    private final int current;
    private final int min;
    private final int max;
    private final int warning;

    public BatteryEvent(Controller controller, int current, int min, int max, int warning) {
        super(controller);
        this.current = current;
        this.min = min;
        this.max = max;
        this.warning = warning;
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

    public int getWarningLevel() {
        return warning;
    }
}
