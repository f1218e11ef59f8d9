/*
 * On Android 10 (Q) and earlier, a click configures and opens a storage chooser limited to
 * directories. A chosen folder is saved as mPath in the private "PREFS" preferences, shown as the
 * summary, and receives the files moved from the previous folder through FileMover. The path field
 * tracks the current folder across picks. On newer versions a toast refuses the change, and every
 * click returns false.
 */
package app.storage.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.preference.Preference;

import androidx.fragment.app.FragmentActivity;

import c.c.a.i;
import c.c.a.j;
import c.c.a.k;
import c.c.a.l;

import java.io.IOException;

public class StoragePathClickListener implements Preference.OnPreferenceClickListener {

    public final SettingsFragment fragment;
    public final Preference preference;
    /**
     * Not final, because each selection replaces it with the chosen folder so the next move starts
     * from there.
     */
    public String path;

    /**
     * path is the folder files are moved out of when a new one is chosen; the chosen one takes its
     * place.
     */
    public StoragePathClickListener(SettingsFragment fragment, Preference preference, String path) {
        this.fragment = fragment;
        this.preference = preference;
        this.path = path;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {

        // Covers API levels up to and including 29 (Q); later versions go to the refusal toast.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            // Configure the storage chooser as a directory picker
            c.c.a.s.a_2 config = new c.c.a.s.a_2();
            // getActivity() returns null when the fragment is detached, so this branch relies on
            // the fragment being attached while the click runs.
            FragmentActivity activity = fragment.getActivity();
            config.a = fragment.getActivity().getFragmentManager();
            config.e = false;
            config.b = true;
            config.c = false;
            config.f = true;
            config.g = false;
            config.h = false;
            config.i = false;
            config.j = false;
            config.k = false;
            config.p = null;
            config.r = null;
            config.d = 2.0F;
            config.l = false;
            config.m = false;
            config.o = "dir";
            config.q = activity.getResources().getIntArray(c.c.a.c_2.default_light);

            c.c.a.m chooser = new c.c.a.m(activity, config);
            c.c.a.m.c = new Dialog(chooser.b, i.DialogTheme);
            // These static handlers are filled only when empty, so handlers left by an earlier
            // click are kept.
            if (c.c.a.m.e == null) {
                c.c.a.m.e = new j(chooser);
            }
            if (c.c.a.m.f == null) {
                c.c.a.m.f = new k(chooser);
            }
            if (c.c.a.m.g == null) {
                c.c.a.m.g = new l(chooser);
            }

            // Show the chooser
            // Where the chooser opens: the saved path if enabled and set, else the external
            // storage root if enabled, else a dialog tagged "storagechooser_dialog".
            if (c.c.a.m.d.k && c.c.a.m.h != null) {
                c.c.a.t.a_2.a(c.c.a.m.h, c.c.a.m.d);
            } else if (c.c.a.m.d.i) {
                c.c.a.t.a_2.a(Environment.getExternalStorageDirectory().getAbsolutePath(), c.c.a.m.d);
            } else {
                new c.c.a.r.b_2().show(c.c.a.m.d.a, "storagechooser_dialog");
            }

            // Overwrites the static handler set above with one that saves and moves. It is
            // assigned after the chooser has been shown.
            c.c.a.m.e = new c.c.a.m.d_2() {
                @Override
                public void a(String chosenPath) {

                    Log.e("SELECTED_PATH", chosenPath);

                    // apply() writes the preference asynchronously and reports no failure.
                    SharedPreferences.Editor editor = fragment.getActivity().getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit();
                    editor.putString("mPath", chosenPath);
                    editor.apply();

                    // Qualified to name the field, because the click parameter with the same name
                    // is in scope. The summary and saved path change before the move, so they show
                    // the new folder even if the move fails.
                    StoragePathClickListener.this.preference.setSummary(chosenPath);
                    // The old folder is captured before path is overwritten. Example: the default
                    // folder, then /a, then /b moves default to /a on the first pick and /a to /b
                    // on the second.
                    String from = path;
                    path = chosenPath;

                    try {

                        // Moves from the previous folder to the chosen one; an IOException leaves the
                        // files in place and only shows a toast.
                        FileMover.move(
                                fragment.getContext(),
                                from, chosenPath
                        );


                        Toast.makeText(fragment.getContext(), "Moved Successful.", Toast.LENGTH_SHORT).show();
                    } catch (IOException ex) {
                        Log.e("TAG", "onSelect: ", ex);
                        Toast.makeText(fragment.getContext(), "Sorry we can't move file. try Other file!", Toast.LENGTH_LONG).show();
                    }
                }
            };
        } else {
            Toast.makeText(fragment.getContext(), "You can't change the storage path", Toast.LENGTH_SHORT).show();
        }
        // Returning false leaves the click unhandled, so the preference's own default click action
        // can still run.
        return false;
    }
}
