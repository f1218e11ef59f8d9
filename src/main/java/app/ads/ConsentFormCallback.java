/*
 * Shows the consent form once it has loaded and, when the user closes it, records the chosen
 * consent in two places: the consent SDK's stored status and Tapdaq's consent and GDPR flags. The
 * form is read from the shared Home activity, so Home.consentForm must be set before loading
 * finishes. A close where the user prefers ad-free changes nothing.
 */
package app.ads;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.tapdaq.sdk.STATUS;
import com.tapdaq.sdk.Tapdaq;

import io.landavo.wastatussaver.ui.Home;

public class ConsentFormCallback extends ConsentFormListener {

    public final Home home;

    public ConsentFormCallback(Home home) {
        this.home = home;
    }

    @Override
    public void onConsentFormLoaded() {
        // The form is read from Home when the callback fires rather than captured at construction,
        // so it sees a form assigned after this listener was built.
        if (home.consentForm == null) {
            Log.d("TAG", "Consent form is null");
        }
        if (home.consentForm != null) {
            Log.d("TAG", "Showing consent form");
            home.consentForm.show();
        } else Log.d("TAG", "Not Showing consent form");
        Log.d("Mediation Consent", "onConsentFormLoaded: Form Loaded");
    }

    @Override
    public void onConsentFormOpened() {
        Log.d("Mediation Consent", "onConsentFormOpened: Form Opened");
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {

        // userPrefersAdFree is a boxed Boolean, so a null value throws NullPointerException when
        // unboxed here.
        if (userPrefersAdFree)
            return;

        // PERSONALIZED maps to consent TRUE and NON_PERSONALIZED to consent FALSE, and both mark
        // the user as subject to GDPR. UNKNOWN sets only the consent flag and leaves the GDPR flag
        // as it was.
        switch (consentStatus) {

            case UNKNOWN:
                ConsentInformation.getInstance(home)
                        .setConsentStatus(ConsentStatus.UNKNOWN);
                Tapdaq.getInstance().setConsentGiven(home, STATUS.UNKNOWN);
                break;
            case PERSONALIZED:
                ConsentInformation.getInstance(home)
                        .setConsentStatus(ConsentStatus.PERSONALIZED);
                Tapdaq.getInstance().setConsentGiven(home, STATUS.TRUE);
                Tapdaq.getInstance().setUserSubjectToGDPR(home, STATUS.TRUE);
                break;
            case NON_PERSONALIZED:
                ConsentInformation.getInstance(home)
                        .setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                Tapdaq.getInstance().setConsentGiven(home, STATUS.FALSE);
                Tapdaq.getInstance().setUserSubjectToGDPR(home, STATUS.TRUE);
                break;
        }
    }

    @Override
    public void onConsentFormError(String errorDescription) {
        Log.e("Mediation Consent", "onConsentFormError: " + errorDescription);
    }
}
