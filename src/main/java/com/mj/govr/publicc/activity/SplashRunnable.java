/*
 * Runnable that, when run, moves the splash screen on to the main screen.
 */
package com.mj.govr.publicc.activity;

class SplashRunnable implements Runnable {

    SplashActivity activity;
    SplashRunnable(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.navigateToMain();
    }
}
