package com.mj.govr.publicc.view;

import com.mj.govr.R;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.graphics.drawable.ColorDrawable;
import android.content.Context;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.mj.govr.player.general.interfaces.IChangeModeListener;

public class PlayModePopWindow extends PopupWindow {
    private Context context;

    private TextView orderModeText;
    private TextView singleModeText;
    private TextView randomModeText;
    private TextView loopModeText;
    private TextView shuffleModeText;
    private TextView repeatOneText;
    private TextView repeatAllText;
    private TextView cancelText;

    static {
        fixHelper.fixfunc(new int[]{6920, 6921, 6922, 6923});
    }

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
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        orderModeText = (TextView) view.findViewById(R.id.pop_mode_1);
        singleModeText = (TextView) view.findViewById(R.id.pop_mode_2);
        randomModeText = (TextView) view.findViewById(R.id.pop_mode_3);
        loopModeText = (TextView) view.findViewById(R.id.pop_mode_4);
        shuffleModeText = (TextView) view.findViewById(R.id.pop_mode_5);
        repeatOneText = (TextView) view.findViewById(R.id.pop_mode_6);
        repeatAllText = (TextView) view.findViewById(R.id.pop_mode_7);
        cancelText = (TextView) view.findViewById(R.id.pop_mode_cancel);
        orderModeText.setOnClickListener(new PlayModePopWindowClosure(this));
        singleModeText.setOnClickListener(new PlayModePopWindowClosure2(this));
        randomModeText.setOnClickListener(new PlayModePopWindowClosure3(this));
        loopModeText.setOnClickListener(new PlayModePopWindowClosure4(this));
        shuffleModeText.setOnClickListener(new PlayModePopWindowClosure5(this));
        repeatOneText.setOnClickListener(new PlayModePopWindowClosure6(this));
        repeatAllText.setOnClickListener(new PlayModePopWindowClosure7(this));
        cancelText.setOnClickListener(new PlayModePopWindowClosure8(this));
        setOnDismissListener(new PlayModePopWindowClosure9(this));
        String[] names = context.getResources().getStringArray(R.array.player_mode_names);
        TextView[] texts = {orderModeText, singleModeText, randomModeText, loopModeText, shuffleModeText, repeatOneText,
                repeatAllText};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setText(names[i]);
        }
    }

    private IChangeModeListener modeListener;

    public void setIChangeModeListener(IChangeModeListener modeListener) {
        this.modeListener = modeListener;
    }

    public void setMode(int mode) {
        TextView[] texts = {orderModeText, singleModeText, randomModeText, loopModeText, shuffleModeText, repeatOneText,
                repeatAllText};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setSelected(i == mode - 1);
        }
    }
}
