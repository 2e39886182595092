/*
 * Shows a web page in the base web screen with the search field and back button hidden. If the
 * launching intent carries "panoUrl", that page is loaded and titled from the zip path; otherwise
 * the shop URL is loaded. Long-pressing a link whose target ends in ".zip" starts a download
 * through the shared DownloadBusiness. When that file finishes, or was already downloaded, it is
 * handed to ZipUtil.checkZip with a ShopUnzipListener. Progress bar mPb is shown when a download
 * starts.
 */
package com.mj.govr.publicc.activity;

import com.mj.govr.download.utils.ZipUtil;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.mj.govr.R;
import com.mj.govr.download.interfaces.IAddDownloadListener;
import com.mj.govr.download.utils.DownloadBusiness;

import java.io.File;

public class ShopWebActivity extends BaseWebActivity {


    private ZipUtil zipUtil;

    @Override
    public void initView() {
        super.initView();
        mSearchEdit.setVisibility(View.GONE);
        findViewById(R.id.web_back).setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        String pano = getIntent().getStringExtra("panoUrl"); // a downloaded panorama package (the download list)
        if (pano != null) {
            // "zipPath" is expected alongside "panoUrl", since loadTitledPage builds a File from
            // it.
            loadTitledPage(pano, getIntent().getStringExtra("zipPath"));
            return;
        }
        loadUrl(Contants.Url.SHOP);
    }

    @Override
    public void initListener() {
        super.initListener();
        findViewById(R.id.web_close).setOnClickListener(new ShopClickListener1(this));
        findViewById(R.id.web_search).setOnClickListener(new ShopClickListener2(this));
        findViewById(R.id.web_reload).setOnClickListener(new ShopClickListener3(this));
        findViewById(R.id.web_forward).setOnClickListener(new ShopClickListener4(this));
        mWebView.setWebViewClient(new ShopWebViewClient(this));
        // The long-press callback only receives the hit-test extra, the link or image address
        // under the finger.
        final LongClickCallBack callBack = this::handleLongClick;
        mWebView.setOnLongClickListener(v -> {
            WebView.HitTestResult result = mWebView.getHitTestResult();
            // Returning false when nothing was hit lets the WebView's default long-press handling
            // run; true consumes the press.
            if (result == null || result.getExtra() == null) return false;
            callBack.onLongClickCallBack(result.getExtra());
            return true;
        });
    }



    private void loadUrl(String url) {
        mWebView.loadUrl(url);

    }

    void loadTitledPage(String panoUrl, final String zipUrl) {
        // Title is the file name without ".zip", e.g. "/sdcard/roam/Lake.zip" gives "Lake".
        // replace() removes every ".zip" in the name, not only the suffix.
        mTitle.setText(new File(zipUrl).getName().replace(".zip", ""));
        loadUrl(panoUrl);

    }

    public interface LongClickCallBack{
        void onLongClickCallBack(String url);
    }

    private void handleLongClick(String url) {
        // Case-insensitive match, so "Lake.ZIP" also downloads; other links are ignored.
        if (url.toLowerCase().endsWith(".zip")) downloadFile(url);

    }

    private void downloadFile(String panoUrl) {
        mPb.setVisibility(View.VISIBLE);
        // Created once on the first download and reused after that.
        if (zipUtil == null) zipUtil = new ZipUtil(this);
        // The last path segment excludes any query, so a URL path "/p/Lake.zip" gives "Lake.zip".
        final String zipName = Uri.parse(panoUrl).getLastPathSegment();
        final DownloadBusiness business = DownloadBusiness.getInstance(this);
        // The listener is set on a singleton, so each call replaces the previous one. It fires for
        // any finished download, hence the check that the path ends with "/" + zipName.
        business.setIDownloadFinishListener((itemId, path) -> {
            if (path != null && path.endsWith("/" + zipName)) {
                zipUtil.checkZip(path, new ShopUnzipListener(this, panoUrl));
            }
        });
        business.startDownload(panoUrl, new IAddDownloadListener() {
            public void addFailByDownloading() {
                mPb.setVisibility(View.GONE);
                showMessage(R.string.shop_downloading);
            }

            public void addFailByDownloaded() {
                // Already on disk, so the zip is checked straight from business.roamPath without
                // downloading again.
                zipUtil.checkZip(business.roamPath + zipName, new ShopUnzipListener(ShopWebActivity.this, panoUrl));
            }

            // Nothing happens here; unzipping waits for the finish listener above.
            public void addOk() {
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
