// Stand-in for the Dropbox Core SDK v1's AuthActivity, where the user signs in to Dropbox and the app gets an OAuth2
// token back. The stand-in server is a local folder (DropboxAPI.serverRoot()): while it is there the sign-in succeeds
// with a new token; without it the sign-in fails.
package com.dropbox.client2.android;

import android.app.Activity;
import android.os.Bundle;

import com.dropbox.client2.DropboxAPI;

import java.util.UUID;

public class AuthActivity extends Activity {
    /** the token of the last successful sign-in, taken by AndroidAuthSession.finishAuthentication() */
    static String result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        result = DropboxAPI.serverRoot() != null ? UUID.randomUUID().toString() : null;
        finish();
    }
}
