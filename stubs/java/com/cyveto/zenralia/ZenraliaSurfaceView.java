// Stand-in for the headset SDK's stereo GL surface (a GLSurfaceView with lens distortion): a plain View that
// starts no GL thread, so the renderer it is given is not called.
package com.cyveto.zenralia;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.View;

public class ZenraliaSurfaceView extends View {

    public ZenraliaSurfaceView(Context context) {
        super(context);
    }

    public void setRenderer(GLSurfaceView.Renderer renderer) {
    }
}
