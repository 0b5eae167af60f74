/*
 * Passes reads through to the wrapped stream unchanged, and can remember the HTTP connection that
 * stream belongs to.
 */
package com.safedk.android.internal;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class TrackedInputStream extends FilterInputStream {

    /**
     * Stays null until followConnection sets it.
     */
    private HttpURLConnection connection;

    public TrackedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    public void followConnection(HttpURLConnection connection) {
        this.connection = connection;
    }

}
