/*
 * Drives Lock through the fragment in R.id.hostFragment, cast to f_2. It types by clicking the
 * views tagged with each digit and reads the view tagged title. The first test creates 1234 with a
 * CopyContent extra and expects three results: a stored passcode, Home started with the extra, and
 * Lock finishing. A second Lock opened with fromSettings must stay open on a wrong PIN and finish
 * on the right one without starting Home. The last test checks that back does not close Lock.
 */
package io.landavo.wastatussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import d.c.a.b.f_2;

import io.landavo.wastatussaver.ui.Home;
import io.landavo.wastatussaver.ui.Lock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LockTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void createsThePasscodeThenUnlocksWithIt() {
        Lock lock = start(new Intent(app, Lock.class).putExtra("CopyContent", "copied"));
        assertEquals("Create Passcode", title(lock));
        type(lock, "1234");
        // Only the presence of the value is checked, because the stored value is whatever the
        // fragment passed as encodedCode.
        assertNotNull(app.getSharedPreferences("pref_app", 0).getString("passCode", null));
        Intent home = shadowOf(lock).getNextStartedActivity();
        assertEquals(Home.class.getName(), home.getComponent().getClassName());
        assertEquals("copied", home.getStringExtra("CopyContent"));
        assertTrue(lock.isFinishing());

        // This is started in the same test, so the passcode from the first half is still in
        // pref_app and the unlock mode shows.
        Lock again = start(new Intent(app, Lock.class).putExtra("fromSettings", "yes"));
        assertEquals("Unlock with Pin or Fingerprint", title(again));
        type(again, "4321");
        // The wrong PIN 4321 leaves the same Lock running, so the next digits go to it.
        assertFalse(again.isFinishing());
        type(again, "1234");
        assertTrue(again.isFinishing());
        // Opened from settings, a right PIN only finishes Lock and starts nothing.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void backLeavesLockOpen() {
        Lock lock = start(new Intent(app, Lock.class));
        lock.onBackPressed();
        assertFalse(lock.isFinishing());
    }

    private static Lock start(Intent intent) {
        return Robolectric.buildActivity(Lock.class, intent).setup().get();
    }

    private static View lockScreen(Lock lock) {
        // The fragment is looked up on every call instead of being kept, so each digit click finds
        // its view from the fragment as it is then.
        return ((f_2) lock.getSupportFragmentManager().findFragmentById(R.id.hostFragment)).getView();
    }

    private static String title(Lock lock) {
        return ((TextView) lockScreen(lock).findViewWithTag("title")).getText().toString();
    }

    private static void type(Lock lock, String digits) {
        for (char digit : digits.toCharArray()) {
            lockScreen(lock).findViewWithTag(String.valueOf(digit)).performClick();
        }
    }
}
