/*
 * Tests the setting_directory preference of the SettingsFragment inside Home. On API 29 the
 * summary starts at the old WA Downloader folder. Picking a folder in the chooser dialog saves it
 * as mPath, shows it as the summary and moves the old folder's files there, with a toast for
 * success or failure. Without the forced level, a click only toasts that the path can't change.
 * SDK_INT is forced through reflection and restored after each test.
 */
package io.landavo.wastatussaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import io.landavo.wastatussaver.ui.Home;

import java.io.File;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StoragePathTest {
    /**
     * This is captured when the test object is built, before any test forces SDK_INT, so
     * restoreSdk can put the real level back.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    private final File storage = Environment.getExternalStorageDirectory();
    private final File old = new File(storage, "WA Downloader");
    private final File chosen = new File(storage, "Saved");

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void pickedFolderIsSavedShownAndGetsTheFiles() throws Exception {
        // a.jpg in the old folder is the file the move should carry into Saved.
        assertTrue(old.mkdirs() && chosen.mkdirs() && new File(old, "a.jpg").createNewFile());
        Preference preference = pickFolderOnQ();
        assertEquals(chosen.getAbsolutePath(), Home.preferences.getString("mPath", null));
        assertEquals(chosen.getAbsolutePath(), preference.getSummary().toString());
        assertTrue(new File(chosen, "a.jpg").isFile());
        assertEquals("Moved Successful.", ShadowToast.getTextOfLatestToast());
        // The second pick moves a.jpg from Saved, which shows the move source follows the mPath
        // saved by the first pick.
        assertTrue(new File(storage, "Next").mkdirs());
        pick(preference, "Next");
        assertTrue(new File(storage, "Next/a.jpg").isFile());
    }

    @Test
    public void failedMoveKeepsThePathAndSaysSo() throws Exception {
        // Making chosen/a.jpg a folder blocks renaming the file old/a.jpg onto it, so the move
        // fails while Saved is still stored as the path.
        assertTrue(old.mkdirs() && new File(chosen, "a.jpg").mkdirs() && new File(old, "a.jpg").createNewFile());
        pickFolderOnQ();
        assertEquals(chosen.getAbsolutePath(), Home.preferences.getString("mPath", null));
        assertTrue(new File(old, "a.jpg").isFile());
        assertEquals("Sorry we can't move file. try Other file!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerAndroidCantChangeThePath() {
        preference().performClick();
        assertEquals("You can't change the storage path", ShadowToast.getTextOfLatestToast());
    }

    private Preference pickFolderOnQ() {
        // The level is forced before Home is built, and the summary check below shows the API 29
        // behaviour.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        Preference preference = preference();
        assertEquals(old.getPath(), preference.getSummary().toString());
        return pick(preference, "Saved");
    }

    private Preference pick(Preference preference, String folder) {
        preference.performClick();
        // This idles the main looper so the dialog opened by the click exists before the latest
        // dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] folders = shadowOf(chooser).getItems();
        // The folder is picked by name, because the listing is sorted and holds every folder in
        // storage, so its index isn't fixed.
        shadowOf(chooser).clickOnItem(Arrays.asList(folders).indexOf(folder));
        return preference;
    }

    private Preference preference() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        PreferenceFragmentCompat settings = (PreferenceFragmentCompat)
                home.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Home puts SettingsFragment at android.R.id.content, which is where it is looked up.
        return settings.findPreference("setting_directory");
    }
}
