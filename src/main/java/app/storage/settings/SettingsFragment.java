package app.storage.settings;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.preference.Preference;

import b.q.f_2;

import io.landavo.wastatussaver.ui.Home;

public class SettingsFragment extends f_2 {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Falls back to "WA Downloader" under external storage when no "mPath" has been saved yet.
        final String mPath = Home.preferences.getString("mPath",
                Environment.getExternalStorageDirectory() + "/WA Downloader");

        Preference pathPreference = a("setting_directory");
        // The key may be missing from the preference screen, so the summary and listener are
        // optional.
        if (pathPreference != null) {
            pathPreference.a((CharSequence) mPath);
            pathPreference.e = new StoragePathClickListener(this, pathPreference, mPath);
        }

    }
}
