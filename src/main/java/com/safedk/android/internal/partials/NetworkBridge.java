/*
 * Holds one shared map from each HTTP connection to its tracked stream; being a ConcurrentHashMap,
 * it rejects null keys and values.
 */
package com.safedk.android.internal.partials;

import com.safedk.android.internal.TrackedInputStream;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkBridge {

    public static final Map<HttpURLConnection, TrackedInputStream> connectionStreams = new ConcurrentHashMap<>();

}
