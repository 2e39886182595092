/*
 * Receives the result of unpacking a downloaded archive, then either opens a panorama page built
 * from the unpacked files or shows an error message.
 */
package com.mj.govr.publicc.activity;

import android.view.View;

import com.mj.govr.download.interfaces.IUnzipListener;

class ShopUnzipListener implements IUnzipListener {

    ShopWebActivity activity;

    String url;

    ShopUnzipListener(ShopWebActivity activity,String url){
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void unZipCallback(String name, boolean success) {
        // The progress bar is hidden on both outcomes.
        activity.mPb.setVisibility(View.GONE);
        if(success){
            // For /a/scene.zip this gives scene, which is appended after the storage path as the
            // panoName query value.
            String imageName = new java.io.File(name).getName().replace(".zip","");
            String baseUrl = Contants.Url.HTML_PATH + "pano/index.html";
            String realUrl =  baseUrl + "?panoName=" + FileStorageManager.path(name) + "/" + imageName;
            activity.loadTitledPage(realUrl, url);
        }else{
            activity.showMessage("依赖包解压失败，请稍后再试！");
        }
    }
}
