// Stand-in for Google's Mobile Ads SDK: a banner view that shows no ad and logs each request.
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    /** A banner declared in a layout takes its size and unit id from the layout's attributes. */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdView);
        String size = a.getString(R.styleable.AdView_adSize);
        if (size != null) {
            // Only SMART_BANNER parses in this stub; any other size name throws
            // IllegalArgumentException, where the SDK also accepts its other named sizes.
            adSize = AdSize.valueOf(size);
        }
        adUnitId = a.getString(R.styleable.AdView_adUnitId);
        a.recycle();
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "loadAd: size=" + adSize + " unit=" + adUnitId);
    }
}
