// Stand-in for the Dropbox Core SDK v1 for Android (com.dropbox.client2), which no registry serves and whose servers are
// shut down: the app's key pair.
package com.dropbox.client2.session;

public class AppKeyPair {
    public final String key;

    public AppKeyPair(String key, String secret) {
        this.key = key;
    }
}
