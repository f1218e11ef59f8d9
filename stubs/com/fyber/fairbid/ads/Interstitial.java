// Stand-in for the FairBid ad SDK, an ad service that no registry here serves. No ad network is
// reachable here: a request makes its placement available at once, and a show uses it up. Each
// request and show is logged under the tag "FairBid".
package com.fyber.fairbid.ads;

import android.app.Activity;
import android.util.Log;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import java.util.HashSet;
import java.util.Set;

public class Interstitial {
    private static final Set<String> available = new HashSet<>();
    private static InterstitialListener listener;

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void request(String placementId) {
        Log.i("FairBid", "request " + placementId);
        available.add(placementId);
        if (listener != null) {
            listener.onRequestStart(placementId);
            listener.onAvailable(placementId);
        }
    }

    public static boolean isAvailable(String placementId) {
        return available.contains(placementId);
    }

    public static void show(String placementId, Activity activity) {
        boolean shown = available.remove(placementId);
        Log.i("FairBid", (shown ? "show " : "show failed ") + placementId);
        if (listener != null) {
            if (shown) {
                listener.onShow(placementId, new ImpressionData());
            } else {
                listener.onShowFailure(placementId, new ImpressionData());
            }
        }
    }
}
