// Stand-in for Google's Mobile Ads SDK: the banner sizes that this app names.
package com.google.android.gms.ads;

/**
 * An enum here, whereas the SDK's AdSize is a class whose banner sizes are static constants.
 */
public enum AdSize {
    SMART_BANNER
}
