package com.mj.govr.publicc.interfaces;

public interface INetReceiverListener {
    void receiver();
}
