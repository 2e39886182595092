/*
 * Runnable that calls MainActivity.access$3000 on its activity, the same call MainActivityClosure8
 * and MainActivityClosure11 make on click.
 */
package com.mj.govr;

import com.ali.fixHelper;

class MainActivityClosure3 implements Runnable {
    MainActivity activity;

    static {
        fixHelper.fixfunc(new int[]{2413, 2414});
    }

    MainActivityClosure3(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainActivity.access$3000(activity);
    }
}
