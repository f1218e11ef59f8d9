/*
 * Tests the consent path from Home through the consent and Tapdaq stubs. Both stubs keep their
 * values in SharedPreferences files, consent and tapdaq, which the two helpers read back. With no
 * stored status the stub answers UNKNOWN and the form dialog appears, while a stored status shows
 * no dialog. The last test drives ConsentFormCallback directly to see how each status and the
 * ad-free flag reach both SDKs.
 */
package io.landavo.wastatussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.ads.ConsentFormCallback;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import io.landavo.wastatussaver.ui.Home;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeConsentTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void unknownStatusShowsTheFormAndStoresTheChoice() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // This checks the static field holds the same PREFS file instance that the application
        // context hands out.
        assertEquals(app.getSharedPreferences("PREFS", 0), Home.preferences);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // Index 1 is the non-personalized option. That only works if the form offered both
        // options, with personalized first.
        assertEquals("Non-personalized ads", shadowOf(form).getItems()[1].toString());

        // Picking it stores NON_PERSONALIZED, tells Tapdaq consent was not given, and still marks
        // the user as subject to GDPR.
        shadowOf(form).clickOnItem(1);
        assertEquals("NON_PERSONALIZED", consent());
        assertEquals("FALSE", tapdaq("consentGiven"));
        assertEquals("TRUE", tapdaq("subjectToGDPR"));
    }

    @Test
    public void knownStatusShowsNoForm() {
        // The status is stored before Home starts, so the stub answers PERSONALIZED straight away.
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.PERSONALIZED);
        Robolectric.buildActivity(Home.class).setup();
        // A null latest dialog means no dialog at all was built during this test.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void eachChoiceReachesBothSdks() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ConsentFormCallback callback = new ConsentFormCallback(home);

        callback.onConsentFormClosed(ConsentStatus.PERSONALIZED, false);
        assertEquals("PERSONALIZED", consent());
        assertEquals("TRUE", tapdaq("consentGiven"));
        assertEquals("TRUE", tapdaq("subjectToGDPR"));

        // With userPrefersAdFree true, both SDKs keep the PERSONALIZED and TRUE values from the
        // call before, so this close changes nothing.
        callback.onConsentFormClosed(ConsentStatus.NON_PERSONALIZED, true);
        assertEquals("PERSONALIZED", consent());
        assertEquals("TRUE", tapdaq("consentGiven"));

        // UNKNOWN passes straight through to the consent file and to Tapdaq's consentGiven, while
        // subjectToGDPR stays TRUE.
        callback.onConsentFormClosed(ConsentStatus.UNKNOWN, false);
        assertEquals("UNKNOWN", consent());
        assertEquals("UNKNOWN", tapdaq("consentGiven"));
        assertEquals("TRUE", tapdaq("subjectToGDPR"));
    }

    private String consent() {
        return app.getSharedPreferences("consent", 0).getString("status", null);
    }

    private String tapdaq(String key) {
        return app.getSharedPreferences("tapdaq", 0).getString(key, null);
    }
}
