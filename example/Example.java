/*
 * Streams the first argument's URL through the bridge's input-stream call to standard output.
 */
import com.safedk.android.internal.partials.DeltaDNANetworkBridge;

import java.net.URL;

public class Example {

    public static void main(String[] args) throws Exception {
        DeltaDNANetworkBridge.urlConnectionGetInputStream(new URL(args[0]).openConnection()).transferTo(System.out);
    }

}
