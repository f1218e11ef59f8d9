// Stand-in for the storage-chooser library, which no registry here serves: called members only.
package c.c.a;

import android.app.Activity;
import android.app.Dialog;

import c.c.a.s.a_2;

public class m {
    public static Dialog c;
    public static a_2 d;
    public static d_2 e;
    public static k f;
    public static l g;
    public static String h;

    public final Activity b;

    public m(Activity activity, a_2 config) {
        b = activity;
        d = config;
    }

    public interface d_2 {
        void a(String path);
    }
}
