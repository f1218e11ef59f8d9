/*
 * Opens the private preferences file named intro and creates one Editor for it up front, so every
 * caller that uses editor shares that same instance.
 */
package app.status.saver.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The intro's own preferences file, with its editor.
 */
public class PrefManager {
    public final SharedPreferences pref;
    public final SharedPreferences.Editor editor;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences("intro", Context.MODE_PRIVATE);
        editor = pref.edit();
    }
}
