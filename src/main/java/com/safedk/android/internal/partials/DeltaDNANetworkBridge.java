/*
 * Passes a URLConnection's response stream through CreativeInfoManager under the DeltaDNA SDK
 * package name, and if the result is a TrackedInputStream over an HttpURLConnection, it records
 * the pair in NetworkBridge's shared connectionStreams and links the stream to that connection.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.TrackedInputStream;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class DeltaDNANetworkBridge {

    public static InputStream urlConnectionGetInputStream(URLConnection urlConnection) throws IOException {
        Logger.d("DeltaDNANetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/DeltaDNANetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");
        String url = urlConnection.getURL().toString();
        Logger.d("SafeDKNetwork","urlConnectionGetInputStream: " + url);
        Map<String, List<String>> headers = urlConnection.getHeaderFields();
        // If getInputStream throws, the IOException reaches the caller unchanged and nothing is
        // recorded. The headers read just before are handed to the wrapper with the stream.
        InputStream inputStream = CreativeInfoManager.wrapInputStream("com.deltadna.android.sdk", url, urlConnection.getInputStream(), headers);
        // Remember which HTTP connection the wrapped stream belongs to
        if(inputStream instanceof TrackedInputStream && urlConnection instanceof HttpURLConnection){
            Logger.d("SafeDKNetwork", "following HttpURLConnection:" + urlConnection + " and stream: " + inputStream);
            TrackedInputStream trackedInputStream = (TrackedInputStream) inputStream;
            HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;
            NetworkBridge.connectionStreams.put(httpURLConnection, trackedInputStream);
            // This runs only after the connectionStreams entry is in place, so the map already
            // holds the stream when it starts following the connection.
            trackedInputStream.followConnection(httpURLConnection);
        }
        // The caller gets the wrapped stream whether or not it was recorded.
        return inputStream;
    }

}
