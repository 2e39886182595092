/*
 * Base fragment for the download pages that builds its view once and keeps it for the fragment's
 * lifetime. onCreateView calls initmView only while mView is null, and onDestroyView takes the
 * kept view off its old parent so it can be attached again.
 */
package com.mj.govr.download.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

public class BaseDownloadFragment extends Fragment {
    protected View mView;

    // 方法实现由 fixHelper 在运行时注册
    static {
        fixHelper.fixfunc(new int[]{1869, 1870, 1871, 1872, 1873});
    }

    public BaseDownloadFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initmView must assign mView; if it leaves it null, this returns null and the next
        // onCreateView tries again.
        if (mView == null) {
            initmView(inflater, container, savedInstanceState);
        }
        return mView;
    }

    protected native void initmView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        // Android lets a view have only one parent, so returning the same mView later would fail
        // if it were still attached here.
        super.onDestroyView();
        // the page keeps its view: take it off the old pager page
        if (mView != null && mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
    }

    private native void initViews();
}
