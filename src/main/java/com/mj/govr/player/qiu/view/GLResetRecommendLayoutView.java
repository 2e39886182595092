/*
 * Tile for one recommended video: a cover image with a badge at its top-left and a bottom strip
 * split into title and duration text. setRecommendBean fills the texts, hides the tile for a null
 * bean, resets the cover to its placeholder and posts GLResetRecommendLayoutViewClosure with the
 * position on the main looper. access$2700 exposes the cover so
 * GLResetRecommendLayoutViewClosure2x1 can set a bitmap on it.
 */
package com.mj.govr.player.qiu.view;

import android.content.Context;

import com.ali.fixHelper;
import android.os.Handler;
import android.os.Looper;
import com.mj.govr.R;
import com.jalvarix.viewcore.view.GLRelativeView;
import com.mj.govr.player.bean.VideoRecommendBean;
import com.mj.govr.player.general.view.SystemPlayerView;

public class GLResetRecommendLayoutView extends GLRelativeView {

    // registers the native method bodies of this class with the hot-fix helper
    static {
        fixHelper.fixfunc(new int[]{3000, 3001, 3002, 3003, 3004, 3005, 3006, 3007});
    }

    private Context context;
    private GLResetImageView coverImageView;
    //文字标题
    private GLResetTextView titleView;
    //视频时长
    private GLResetTextView durationView;
    //视频图标
    private GLResetImageView badgeImage;
    //推荐bean
    private VideoRecommendBean recommendBean;
    private int position;

    private PanoramVideoPlayerView qiuView;
    private SystemPlayerView sysView;

    public void setQiuView(PanoramVideoPlayerView qiuView) {
        this.qiuView = qiuView;
    }

    public void setSysView(SystemPlayerView sysView) {
        this.sysView = sysView;
    }

    public GLResetRecommendLayoutView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init() {
        coverImageView = new GLResetImageView(context);
        titleView = new GLResetTextView(context);
        durationView = new GLResetTextView(context);
        badgeImage = new GLResetImageView(context);
        coverImageView.setImage(R.drawable.qiu_recommend_cover);
        badgeImage.setImage(R.drawable.qiu_recommend_badge);
        addView(coverImageView);
        addView(badgeImage);
        addView(titleView);
        addView(durationView);
        setFocusable(true);
    }

    private int column;
    /**
     * Uses the tile's own position and size, so call it after those are set.
     */
    public void updateTextLayoutParams() {
        // A fifth of the height is the text strip; e.g. 300x200 at (0,0) gives cover 300x160,
        // badge 40x40 at the top-left, title 225x40 at y=160 and duration 75x40 at x=225.
        float textHeight = getHeight() / 5f;
        coverImageView.setX(getX());
        coverImageView.setY(getY());
        coverImageView.setLayoutParams(getWidth(), getHeight() - textHeight);
        badgeImage.setX(getX());
        badgeImage.setY(getY());
        badgeImage.setLayoutParams(textHeight, textHeight);
        titleView.setX(getX());
        titleView.setY(getY() + getHeight() - textHeight);
        titleView.setLayoutParams(getWidth() * 3 / 4f, textHeight);
        durationView.setX(getX() + getWidth() * 3 / 4f);
        durationView.setY(getY() + getHeight() - textHeight);
        durationView.setLayoutParams(getWidth() / 4f, textHeight);
    }

    public void setRecommendBean(VideoRecommendBean recommendBean, int position) {
        this.recommendBean = recommendBean;
        this.position = position;
        column = position;
        // A null bean hides the tile and leaves the previous texts in place.
        setVisible(recommendBean != null);
        if (recommendBean == null) {
            return;
        }
        titleView.setText(recommendBean.title);
        durationView.setText(recommendBean.length);
        // The cover is reset on every call, so a tile reused for a new bean starts from the
        // placeholder, not the old cover.
        coverImageView.setImage(R.drawable.qiu_recommend_cover);
        // Posted through a main-looper Handler, so the closure runs later on the main thread even
        // when this is called from another thread.
        new Handler(Looper.getMainLooper()).post(new GLResetRecommendLayoutViewClosure(this, position));
    }

    public VideoRecommendBean getRecommendBean() {
        return recommendBean;
    }

    @Override
    public void draw(boolean show) {
        super.draw(show);
    }

    static GLResetImageView access$2700(GLResetRecommendLayoutView view) {
        return view.coverImageView;
    }

}
