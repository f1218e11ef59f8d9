/*
 * Sets up the settings screen and starts the consent check. onCreate stores the PREFS file in the
 * static preferences field, which other code reads as Home.preferences. It then adds
 * SettingsFragment only on a fresh start and asks ConsentInformation for the status, whose answer
 * goes to ConsentUpdateListener.
 */
package io.landavo.wastatussaver.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ConsentUpdateListener;
import app.storage.settings.SettingsFragment;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;

/**
 * Shows the settings and asks the consent SDK for the user's ad consent.
 */
public class Home extends AppCompatActivity {
    /** The "PREFS" file that holds the storage path, mPath. */
    public static SharedPreferences preferences;

    public ConsentForm consentForm;
    public String mediationConsentTitle = "Mediation Consent";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is assigned on every create, so the static field always points at the file opened
        // by the latest Home.
        preferences = getSharedPreferences("PREFS", Context.MODE_PRIVATE);
        // After a recreation the fragment manager restores the SettingsFragment it had, so
        // replacing it again would throw away that restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment()).commit();
        }
        // The listener gets this activity, so whatever it opens after the answer is tied to Home.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(
                new String[]{"YOUR_PUBLISHER_ID"}, new ConsentUpdateListener(this));
    }
}
