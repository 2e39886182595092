package com.mj.govr.SMBshare.interfaces;

public interface ISMBLoginListener {

    public void loginStart();
    public void loginSuccess();
    public void loginError();

}
