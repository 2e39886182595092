// Stand-in for the Dropbox Core SDK v1 (com.dropbox.client2): a failed call to the server.
package com.dropbox.client2.exception;

public class DropboxException extends Exception {
    public DropboxException(String message) {
        super(message);
    }
}
