package com.mj.govr.player.general.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.mj.govr.player.general.interfaces.IChangeRoamChooseMenuListener;
import com.mj.govr.player.general.interfaces.ILoadRoamNextListener;

public class RoamBottomView extends RelativeLayout {

    private Context context;
    private RelativeLayout menuLayout;
    private ImageView menuImage;
    private ImageView nextImage;

    static {
        fixHelper.fixfunc(new int[]{3761, 3762, 3763, 3764, 3765, 3766, 3767, 3768});
    }

    static boolean access$2700(RoamBottomView view) {
        return view.chooseMenuShown;
    }

    static void access$2800(RoamBottomView view) {
        view.toggleMenu();
    }

    public RoamBottomView(Context context, AttributeSet attrs){
        super(context,attrs);

    }



    private void initViews() {

    }
    private boolean chooseMenuShown;

    private void initListeners() {

    }

    IChangeRoamChooseMenuListener changeMenuListener;
    ILoadRoamNextListener loadNextListener;



    private void toggleMenu(){

    }
    public void hideMenu(){

    }

    public boolean isShowChooseMenu(){
        return false;
    }

    public void setIChangeRoamChooseMenuListener(IChangeRoamChooseMenuListener listener){

    }

    public void setILoadRoamNextListener(ILoadRoamNextListener listener){

    }
}
