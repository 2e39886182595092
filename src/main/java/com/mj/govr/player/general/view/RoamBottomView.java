/*
 * Bottom bar that inflates view_roam_bottom and wires two clicks. The menu layout toggles
 * chooseMenuShown; the flag is mirrored in menuImage's selected state and reported to the
 * IChangeRoamChooseMenuListener. The next image calls the ILoadRoamNextListener. Owners register
 * listeners through the setters, close the menu with hideMenu and read the flag with
 * isShowChooseMenu.
 */
package com.mj.govr.player.general.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ali.fixHelper;
import com.mj.govr.R;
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

    /**
     * Static helper that returns the private chooseMenuShown flag.
     */
    static boolean access$2700(RoamBottomView view) {
        return view.chooseMenuShown;
    }

    /**
     * Static helper that RoamBottomViewClosure uses to reach the private toggleMenu.
     */
    static void access$2800(RoamBottomView view) {
        view.toggleMenu();
    }

    public RoamBottomView(Context context, AttributeSet attrs){
        super(context,attrs);
        this.context = context;
        initViews();
        // initViews must come first, because initListeners attaches click listeners to views found
        // there.
        initListeners();

    }



    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.view_roam_bottom, this);
        menuLayout = (RelativeLayout) findViewById(R.id.roam_menu_layout);
        menuImage = (ImageView) findViewById(R.id.roam_menu_image);
        nextImage = (ImageView) findViewById(R.id.roam_next_image);

    }
    /**
     * Starts false, so the menu counts as hidden and menuImage as unselected until the first
     * toggle.
     */
    private boolean chooseMenuShown;

    private void initListeners() {
        menuLayout.setOnClickListener(new RoamBottomViewClosure(this));
        nextImage.setOnClickListener(new RoamBottomViewClosure2(this));

    }

    /**
     * Either listener may stay null; the click paths check for null before calling.
     */
    IChangeRoamChooseMenuListener changeMenuListener;
    ILoadRoamNextListener loadNextListener;



    /**
     * Each call flips the flag; for example, going from false to true selects menuImage and
     * reports true, so the listener sees every change.
     */
    private void toggleMenu(){
        chooseMenuShown = !chooseMenuShown;
        menuImage.setSelected(chooseMenuShown);
        if (changeMenuListener != null) {
            changeMenuListener.changeChooseMenu(chooseMenuShown);
        }

    }
    public void hideMenu(){
        // Toggling only when the menu is shown means that hiding an already hidden menu sends no
        // callback.
        if (chooseMenuShown) {
            toggleMenu();
        }

    }

    public boolean isShowChooseMenu(){
        return chooseMenuShown;
    }

    public void setIChangeRoamChooseMenuListener(IChangeRoamChooseMenuListener listener){
        changeMenuListener = listener;

    }

    public void setILoadRoamNextListener(ILoadRoamNextListener listener){
        loadNextListener = listener;

    }
}
