/*
 * Provides a static hook that wraps a response stream in a TrackedInputStream, which forwards
 * every read to the given stream.
 */
package com.safedk.android.analytics.brandsafety.creatives;

import com.safedk.android.internal.TrackedInputStream;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class CreativeInfoManager {

    public static InputStream wrapInputStream(String sdkPackageName, String url, InputStream inputStream, Map<String, List<String>> headers) {
        return new TrackedInputStream(inputStream);
    }

}
