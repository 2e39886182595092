package com.mj.govr.local.interfaces;

import com.mj.govr.local.bean.LocalVideoBean;

import java.util.ArrayList;

public interface IScanListener {
	void scanFinish(ArrayList<LocalVideoBean> videos);
}
