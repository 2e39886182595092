/*
 * Popup menu listing seven playback modes plus a cancel row, with the mode names taken in order
 * from a string array. Each row gets its own click listener class. The listeners shown dismiss the
 * popup and pass the row's 1-based position to the mode listener set through
 * setIChangeModeListener. setMode highlights the row for a given mode number, so the order of
 * views in both arrays must match the numbers the listeners send.
 */
package com.mj.govr.publicc.view;

import com.mj.govr.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.content.Context;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.player.general.interfaces.IChangeModeListener;

public class PlayModePopWindow extends PopupWindow {
    private Context context;

    private TextView mode2dText;
    private TextView mode3dLeftRightText;
    private TextView mode3dTopBottomText;
    private TextView mode360Text;
    private TextView mode360LeftRightText;
    private TextView mode360TopBottomText;
    private TextView mode180Text;
    private TextView cancelText;

    static {
        fixHelper.fixfunc(new int[]{6920, 6921, 6922, 6923});
    }

    /**
     * Static bridge for the row listeners; it returns null while no mode listener has been set,
     * and the callers shown check for that.
     */
    static IChangeModeListener access$2700(PlayModePopWindow window) {
        return window.modeListener;
    }

    static Context access$2800(PlayModePopWindow window) {
        return window.context;
    }

    public PlayModePopWindow(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_play_mode, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable, with a non-null background, lets a tap outside
        // the popup dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mode2dText = (TextView) view.findViewById(R.id.pop_mode_1);
        mode3dLeftRightText = (TextView) view.findViewById(R.id.pop_mode_2);
        mode3dTopBottomText = (TextView) view.findViewById(R.id.pop_mode_3);
        mode360Text = (TextView) view.findViewById(R.id.pop_mode_4);
        mode360LeftRightText = (TextView) view.findViewById(R.id.pop_mode_5);
        mode360TopBottomText = (TextView) view.findViewById(R.id.pop_mode_6);
        mode180Text = (TextView) view.findViewById(R.id.pop_mode_7);
        cancelText = (TextView) view.findViewById(R.id.pop_mode_cancel);
        mode2dText.setOnClickListener(new PlayModePopWindowClosure(this));
        mode3dLeftRightText.setOnClickListener(new PlayModePopWindowClosure2(this));
        mode3dTopBottomText.setOnClickListener(new PlayModePopWindowClosure3(this));
        mode360Text.setOnClickListener(new PlayModePopWindowClosure4(this));
        mode360LeftRightText.setOnClickListener(new PlayModePopWindowClosure5(this));
        mode360TopBottomText.setOnClickListener(new PlayModePopWindowClosure6(this));
        mode180Text.setOnClickListener(new PlayModePopWindowClosure7(this));
        cancelText.setOnClickListener(new PlayModePopWindowClosure8(this));
        setOnDismissListener(new PlayModePopWindowClosure9(this));
        // The array must hold at least seven names, or the loop throws
        // ArrayIndexOutOfBoundsException; any extra names are ignored.
        String[] names = context.getResources().getStringArray(R.array.player_mode_names);
        TextView[] texts = {mode2dText, mode3dLeftRightText, mode3dTopBottomText, mode360Text, mode360LeftRightText,
                mode360TopBottomText, mode180Text};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setText(names[i]);
        }
    }

    /**
     * Null until setIChangeModeListener is called.
     */
    private IChangeModeListener modeListener;

    public void setIChangeModeListener(IChangeModeListener modeListener) {
        this.modeListener = modeListener;
    }

    /**
     * Modes are numbered from 1, so mode 4 selects the fourth row (index 3) and clears the others;
     * 0 or any value above 7 leaves no row selected.
     */
    public void setMode(int mode) {
        TextView[] texts = {mode2dText, mode3dLeftRightText, mode3dTopBottomText, mode360Text, mode360LeftRightText,
                mode360TopBottomText, mode180Text};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setSelected(i == mode - 1);
        }
    }
}
