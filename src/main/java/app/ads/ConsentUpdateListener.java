/*
 * Reacts to a refreshed consent status by logging it. Only for UNKNOWN, and only when the request
 * location is in the EEA or unknown, does it do more: it builds a form offering personalized and
 * non-personalized ads, stores it in Home.consentForm and starts loading it. ConsentFormCallback
 * then shows the loaded form and saves the user's answer.
 */
package app.ads;

import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import io.landavo.wastatussaver.ui.Home;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentUpdateListener implements ConsentInfoUpdateListener {

    public final Home home;

    public ConsentUpdateListener(Home home) {
        this.home = home;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        Log.d(home.mediationConsentTitle, "onConsentInfoUpdated: " + consentStatus);

        switch (consentStatus) {
            case UNKNOWN:
                Log.d(home.mediationConsentTitle, "Requesting Consent");
                if (ConsentInformation.getInstance(home.getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                    // If the URL cannot be parsed, privacyUrl stays null and is still passed to
                    // the builder.
                    URL privacyUrl = null;
                    try {
                        privacyUrl = new URL("https://policy.example/privacy");
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    // The form is stored on Home before load() because onConsentFormLoaded reads
                    // this field to show it.
                    home.consentForm = new ConsentForm.Builder(home, privacyUrl)
                            .withListener(new ConsentFormCallback(home))
                            .withPersonalizedAdsOption()
                            .withNonPersonalizedAdsOption()
                            .build();
                    home.consentForm.load();
                }

                break;
            case PERSONALIZED:
                Log.d(home.mediationConsentTitle, "Showing Personalized ads");
                break;
            case NON_PERSONALIZED:
                Log.d(home.mediationConsentTitle, "Showing Non-Personalized ads");
                break;
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String s) {

    }
}
