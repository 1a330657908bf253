// Stand-in for Google's Mobile Ads SDK: no ad service is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
        Log.i("Ads", "initialize: " + applicationId);
    }
}
