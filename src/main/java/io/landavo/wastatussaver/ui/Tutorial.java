/*
 * Shows the tutorial layout and, for users whose "isPremiumUnlocked" flag is not set in the
 * preferences named after the app, handles a FairBid interstitial. One is requested in onCreate
 * and shown on back press only if it has already loaded. The listener requests another after each
 * show or failed show, so an ad can be ready for the next back press.
 */
package io.landavo.wastatussaver.ui;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;

import androidx.appcompat.app.AppCompatActivity;

import io.landavo.wastatussaver.R;

public class Tutorial extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SharedPreferences pref = getSharedPreferences(getResources().getString(R.string.app_name), MODE_PRIVATE);
        pref.edit();
        // Repeats the premium test from onCreate, and shows the ad only if it is already loaded.
        if (!pref.getBoolean("isPremiumUnlocked", false) && Interstitial.isAvailable("YOUR_PLACEMENT_ID"))
                Interstitial.show("YOUR_PLACEMENT_ID", Tutorial.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        SharedPreferences pref = getSharedPreferences(getResources().getString(R.string.app_name), MODE_PRIVATE);
        pref.edit();
        if (!pref.getBoolean("isPremiumUnlocked", false)) {
            Interstitial.request("YOUR_PLACEMENT_ID");
            Interstitial.setInterstitialListener(new InterstitialListener() {
                @Override
                public void onRequestStart(@NonNull String placementId) {
                }

                @Override
                public void onAvailable(@NonNull String placementId) {
                }

                @Override
                public void onUnavailable(@NonNull String placementId) {
                }

                @Override
                public void onShow(@NonNull String placementId, @NonNull ImpressionData impressionData) {
                    // Requests a new ad right after one is shown, so the next back press can find
                    // one available.
                    Interstitial.request("YOUR_PLACEMENT_ID");
                }

                @Override
                public void onClick(@NonNull String placementId) {
                }

                @Override
                public void onShowFailure(@NonNull String placementId, @NonNull ImpressionData impressionData) {
                    // Also requests again after a failed show, so a failure does not leave the
                    // placement empty.
                    Interstitial.request("YOUR_PLACEMENT_ID");
                }

                @Override
                public void onHide(@NonNull String placementId) {

                }
            });
        }
    }
}
