// Stand-in for the Tapdaq ad SDK, an ad service that no registry here serves. The consent values
// are kept in SharedPreferences; no ad network is reachable here, so no ad is shown and an
// interstitial closes at once.
package com.tapdaq.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.tapdaq.sdk.listeners.TMAdListener;

public class Tapdaq {
    private static final Tapdaq INSTANCE = new Tapdaq();

    public static Tapdaq getInstance() {
        return INSTANCE;
    }

    public void setConsentGiven(Context context, STATUS status) {
        store(context, "consentGiven", status);
    }

    public void setUserSubjectToGDPR(Context context, STATUS status) {
        store(context, "subjectToGDPR", status);
    }

    private static void store(Context context, String key, STATUS status) {
        context.getSharedPreferences("tapdaq", Context.MODE_PRIVATE).edit()
                .putString(key, status.name()).apply();
    }

    public void showInterstitial(Activity activity, String placementTag, TMAdListener listener) {
        Log.i("Tapdaq", "no ad network here: interstitial " + placementTag + " closes");
        listener.didClose();
    }
}
