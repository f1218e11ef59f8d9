/*
 * Shows the settings screen from R.xml.settings and wires the storage-directory preference to
 * display the saved path and let the user change it.
 */
package app.storage.settings;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.preference.Preference;

import androidx.preference.PreferenceFragmentCompat;

import io.landavo.wastatussaver.R;
import io.landavo.wastatussaver.ui.Home;

public class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Falls back to a "WA Downloader" folder under external storage when no mPath is saved.
        // Home.preferences is a static field and must already be set when this view is created.
        final String mPath = Home.preferences.getString("mPath",
                Environment.getExternalStorageDirectory() + "/WA Downloader");

        Preference pathPreference = findPreference("setting_directory");
        // findPreference returns null when the key is absent from the XML; in that case no summary
        // or listener is set.
        if (pathPreference != null) {
            pathPreference.setSummary(mPath);
            pathPreference.setOnPreferenceClickListener(new StoragePathClickListener(this, pathPreference, mPath));
        }

    }
}
