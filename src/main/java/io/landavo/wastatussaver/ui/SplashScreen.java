/*
 * Has no layout of its own. onCreate only asks Tapdaq to show the splash interstitial, so the
 * screen is as long-lived as that ad.
 */
package io.landavo.wastatussaver.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.SplashAdCloseListener;

import com.tapdaq.sdk.Tapdaq;

/**
 * Shows the splash interstitial; SplashAdCloseListener opens Home when it closes.
 */
public class SplashScreen extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no setContentView, so nothing is drawn behind the ad.
        Tapdaq.getInstance().showInterstitial(this, "splash", new SplashAdCloseListener(this));
    }
}
