/*
 * Handles taps on the finished list. A zip item goes to ZipUtil.checkZip with a callback that
 * opens the result. Any other item starts the general player on a play list built from every
 * non-zip item, with the tapped one selected.
 */
package com.mj.govr.download.fragment;

import android.view.View;
import android.widget.AdapterView;

import android.content.Intent;
import com.mj.govr.download.bean.DownloadInfo;
import com.mj.govr.player.general.activity.GeneralPlayerActivity;
import com.mj.govr.publicc.utils.PlayerManager;
import java.util.ArrayList;
import com.ali.fixHelper;

class DownloadCompleteFragmentClosure2 implements AdapterView.OnItemClickListener {
    DownloadCompleteFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{1148, 1149});
    }

    DownloadCompleteFragmentClosure2(DownloadCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DownloadInfo info = DownloadCompleteFragment.access$2700(fragment).getItem(position);
        if (info.path.toLowerCase().endsWith(".zip")) {
            // a package: unpack it once, then open it
            DownloadCompleteFragment.access$2900(fragment).checkZip(info.path, new DownloadCompleteFragmentClosure2x1(this, info));
            return;
        }
        ArrayList<String> list = new ArrayList<String>();
        // index stays 0 unless the tapped object is found by identity, so the player then starts
        // at the first entry.
        int index = 0;
        for (DownloadInfo item : DownloadCompleteFragment.access$2700(fragment).getData()) {
            if (!item.path.toLowerCase().endsWith(".zip")) {
                if (item == info) {
                    index = list.size();
                }
                // Each entry is the path, three colons, then the name; e.g. with items a.mp4,
                // b.zip and c.mp4 and c tapped, the list has two entries and index is 1.
                list.add(item.path + ":::" + item.name);
            }
        }
        PlayerManager.GetInstance().setPlayList(list, index);
        PlayerManager.GetInstance().setIsPublic(false);
        fragment.startActivity(new Intent(fragment.getActivity(), GeneralPlayerActivity.class).putExtra("fromPage", 5));
    }
}
