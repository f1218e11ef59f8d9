/*
 * Robolectric tests of the two ad-driven screens. The splash test relies on the Tapdaq stub
 * closing its interstitial at once. The tutorial tests read back what the FairBid stub logged
 * under its tag. A free user gets one request on create, then a show and a fresh request on back.
 * The isPremiumUnlocked flag, kept in the preferences file named after app_name, leaves the log
 * empty and still lets back finish.
 */
package io.landavo.wastatussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import io.landavo.wastatussaver.ui.Home;
import io.landavo.wastatussaver.ui.SplashScreen;
import io.landavo.wastatussaver.ui.Tutorial;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void splashOpensHomeWhenTheAdCloses() {
        // setup runs onCreate, where the interstitial closes before it returns. So Home is already
        // queued and the splash is finishing by the time get gives the activity.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tutorialShowsTheAdOnBackAndRequestsAnother() {
        Tutorial tutorial = Robolectric.buildActivity(Tutorial.class).setup().get();
        // After setup there is one request and no show yet.
        assertEquals(List.of("request YOUR_PLACEMENT_ID"), fairBid());
        tutorial.onBackPressed();
        assertTrue(tutorial.isFinishing());
        // The order matters: the ad is shown before the next request is made for the same
        // placement.
        assertEquals(List.of("request YOUR_PLACEMENT_ID", "show YOUR_PLACEMENT_ID", "request YOUR_PLACEMENT_ID"), fairBid());
    }

    @Test
    public void premiumTutorialHasNoAd() {
        // commit writes synchronously, so the flag is stored before the Tutorial below is built.
        app.getSharedPreferences(app.getString(R.string.app_name), 0).edit()
                .putBoolean("isPremiumUnlocked", true).commit();
        Tutorial tutorial = Robolectric.buildActivity(Tutorial.class).setup().get();
        tutorial.onBackPressed();
        assertTrue(tutorial.isFinishing());
        // Premium means no request at all, not only no show.
        assertEquals(List.of(), fairBid());
    }

    private static List<String> fairBid() {
        List<String> messages = new ArrayList<>();
        // Only lines under the tag FairBid are read, one per request or show, with the verb first
        // and then the placement id.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FairBid")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
