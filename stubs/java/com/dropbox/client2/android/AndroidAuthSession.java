// Stand-in for the Dropbox Core SDK v1's AndroidAuthSession: OAuth2 sign-in through AuthActivity, keeps the token.
package com.dropbox.client2.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dropbox.client2.session.AppKeyPair;

public class AndroidAuthSession {
    private final AppKeyPair appKeyPair;
    private String accessToken;

    public AndroidAuthSession(AppKeyPair appKeyPair) {
        this.appKeyPair = appKeyPair;
    }

    public AndroidAuthSession(AppKeyPair appKeyPair, String oauth2AccessToken) {
        this(appKeyPair);
        this.accessToken = oauth2AccessToken;
    }

    public void startOAuth2Authentication(Context context) {
        AuthActivity.result = null;
        Intent intent = new Intent(context, AuthActivity.class).putExtra("CONSUMER_KEY", appKeyPair.key);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public boolean authenticationSuccessful() {
        return AuthActivity.result != null;
    }

    public String finishAuthentication() throws IllegalStateException {
        if (AuthActivity.result == null) {
            throw new IllegalStateException("not authenticated");
        }
        accessToken = AuthActivity.result;
        AuthActivity.result = null;
        return accessToken;
    }

    public String getOAuth2AccessToken() {
        return accessToken;
    }

    public boolean isLinked() {
        return accessToken != null;
    }
}
