// Stand-in for the headset SDK's VR activity (libzenralia's MojingVrActivity): it shows a ZenraliaSurfaceView;
// no distortion, no sensors, no GL thread.
package com.cyveto.zenralia;

import android.app.Activity;
import android.os.Bundle;

public class ZenraliaVrActivity extends Activity {

    private ZenraliaSurfaceView surfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        surfaceView = new ZenraliaSurfaceView(this);
        setContentView(surfaceView);
    }

    public ZenraliaSurfaceView getSurfaceView() {
        return surfaceView;
    }
}
