package com.mj.govr.publicc.interfaces;

public interface INetDialogListener {
    void cancle();

    void ok();
}
