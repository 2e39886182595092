/*
 * Tile with an image over a text label in a relative GL layout, arranged by updateTextLayoutParams
 * from the tile's own position and size. setText re-runs that layout after each text change, while
 * setImage only swaps the image. The player view setters just store references.
 */
package com.mj.govr.player.qiu.view;

import android.content.Context;

import com.ali.fixHelper;
import com.jalvarix.viewcore.view.GLRelativeView;
import com.mj.govr.player.general.view.SystemPlayerView;

public class GLResetRestartPlayLayoutView extends GLRelativeView {

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{483, 484, 485, 486, 487, 488, 489, 490});
    }

    private GLResetTextView textView;
    private GLResetImageView imageView;
    private Context context;

    public GLResetRestartPlayLayoutView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init() {
        imageView = new GLResetImageView(context);
        textView = new GLResetTextView(context);
        addView(imageView);
        addView(textView);
        setFocusable(true);
    }

    private int imageResId;
    public void setImage(int id) {
        imageResId = id;
        imageView.setImage(id);
    }

    public void setText(String text) {
        textView.setText(text);
        // The re-layout reads getWidth and getHeight, so set the tile's size before the first
        // setText.
        updateTextLayoutParams();
    }

    public void updateTextLayoutParams() {
        // the image fills the top of the tile, the text sits under it
        float textHeight = getHeight() / 4f;
        imageView.setX(getX());
        imageView.setY(getY());
        imageView.setLayoutParams(getWidth(), getHeight() - textHeight);
        textView.setX(getX());
        textView.setY(getY() + getHeight() - textHeight);
        textView.setLayoutParams(getWidth(), textHeight);
    }

    @Override
    public void draw(boolean show) {
        super.draw(show);
    }

    private PanoramVideoPlayerView qiuView;
    private SystemPlayerView sysView;

    public void setQiuView(PanoramVideoPlayerView qiuView) {
        this.qiuView = qiuView;
    }

    public void setSysView(SystemPlayerView sysView) {
        this.sysView = sysView;
    }

}
