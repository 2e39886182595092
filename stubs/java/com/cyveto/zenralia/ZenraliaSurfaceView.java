// Stand-in for the headset SDK's stereo GL surface (a GLSurfaceView with lens distortion): a plain View that
// holds its renderer; it starts no GL thread, so the renderer is not called.
package com.cyveto.zenralia;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.View;

public class ZenraliaSurfaceView extends View {

    private GLSurfaceView.Renderer renderer;

    public ZenraliaSurfaceView(Context context) {
        super(context);
    }

    public void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
    }
}
