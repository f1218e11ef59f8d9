/*
 * Tests Intro through its public fields. The first test walks the three pages with Next and checks
 * the dot colours on each. It also checks that the last page renames Next to start_using and hides
 * Skip. Finally it checks that a second launch goes straight to Home. The second test checks that
 * Skip stores IsFirstTimeLaunch as false and opens Home.
 */
package io.landavo.wastatussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import io.landavo.wastatussaver.ui.Home;
import io.landavo.wastatussaver.ui.Intro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Test
    public void walksThePagesThenGoesStraightToHome() {
        Intro intro = Robolectric.buildActivity(Intro.class).setup().get();
        int[] active = intro.getResources().getIntArray(R.array.array_dot_active);
        int[] inactive = intro.getResources().getIntArray(R.array.array_dot_inactive);
        // There is one dot per page, so this fails if a page is added without updating the test.
        assertEquals(3, intro.dotsLayout.getChildCount());
        assertEquals(active[0], ((TextView) intro.dotsLayout.getChildAt(0)).getCurrentTextColor());
        // Dot 1 gets inactive[0], not inactive[1]. The colour comes from the current page's entry
        // in each array, not from the dot's own position.
        assertEquals(inactive[0], ((TextView) intro.dotsLayout.getChildAt(1)).getCurrentTextColor());

        intro.nextButton.performClick();
        intro.nextButton.performClick();
        assertEquals(2, intro.pager.getCurrentItem());
        // On page 2, dot 2 takes active[2], which follows the same per-page rule.
        assertEquals(active[2], ((TextView) intro.dotsLayout.getChildAt(2)).getCurrentTextColor());
        assertEquals(intro.getString(R.string.start_using), intro.nextButton.getText().toString());
        assertEquals(View.GONE, intro.skipButton.getVisibility());

        intro.nextButton.performClick();
        assertStartedHome(intro);
        assertTrue(intro.isFinishing());

        // This runs in the same test, so the flag saved when the last Next opened Home is still in
        // the intro preferences and Intro skips its pages.
        Intro again = Robolectric.buildActivity(Intro.class).setup().get();
        assertStartedHome(again);
        assertTrue(again.isFinishing());
    }

    @Test
    public void skipStoresTheFlagAndOpensHome() {
        Intro intro = Robolectric.buildActivity(Intro.class).setup().get();
        intro.skipButton.performClick();
        assertStartedHome(intro);
        // The flag is read through Intro's PrefManager with a default of true, so a missing key
        // also fails.
        assertEquals(false, intro.prefs.pref.getBoolean("IsFirstTimeLaunch", true));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks a new start.
     */
    static void assertStartedHome(android.app.Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Home.class.getName(), started.getComponent().getClassName());
    }
}
