// Stand-in for Splunk Mint (a crash-reporting service, not served): starts no session.
package com.splunk.mint;

import android.app.Application;

public class Mint {

    public static void initAndStartSession(Application application, String apiKey) {
    }
}
