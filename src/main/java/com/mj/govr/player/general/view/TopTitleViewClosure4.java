package com.mj.govr.player.general.view;

import com.ali.fixHelper;
import com.mj.govr.player.general.interfaces.IChangeModeListener;

class TopTitleViewClosure4 implements IChangeModeListener {
    TopTitleView topTitleView;

    // Registers the native method implementations
    static {
        fixHelper.fixfunc(new int[]{244, 245});
    }

    TopTitleViewClosure4(TopTitleView topTitleView) {
        this.topTitleView = topTitleView;
    }

    @Override
    public void changeMode(int currentMode) {
        TopTitleView.access$2800(topTitleView, currentMode);
    }
}
