package com.mj.govr.publicc.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mj.govr.R;
import com.mj.govr.player.general.activity.GeneralPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkDialogTest {

    @Test
    public void refusesEmptyAndNonVideoLinksAndPlaysAGoodOne() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        LinkDialog dialog = new LinkDialog.Builder(home).create();
        dialog.show();
        EditText edit = (EditText) dialog.findViewById(R.id.link_edit);
        TextView error = (TextView) dialog.findViewById(R.id.link_error);
        View submit = dialog.findViewById(R.id.link_submit);

        submit.performClick();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(home.getString(R.string.link_empty), error.getText().toString());

        edit.setText("http://127.0.0.1:8080/page.html");
        submit.performClick();
        assertEquals(home.getString(R.string.link_unvalid), error.getText().toString());
        assertNull(shadowOf(home).getNextStartedActivity());

        edit.setText("http://127.0.0.1:8080/live/stream.m3u8");
        submit.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(GeneralPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/live/stream.m3u8", started.getStringExtra("videoPath"));
        assertEquals("stream.m3u8", started.getStringExtra("videoName"));
        assertFalse(dialog.isShowing());
    }
}
