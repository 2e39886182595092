/*
 * Item-click handler for the language list. It passes the tapped row position to the activity
 * through access$2700, then calls notifyDataSetChanged on the adapter returned by access$2800 so
 * the list redraws.
 */
package com.mj.govr.setting.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class LauguageActivityClosure2 implements AdapterView.OnItemClickListener {
    LauguageActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6140, 6141});
    }

    LauguageActivityClosure2(LauguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LauguageActivity.access$2700(activity, position);
        // The refresh comes after the position is handed over, so the rows are redrawn from the
        // updated state.
        LauguageActivity.access$2800(activity).notifyDataSetChanged();
    }
}
