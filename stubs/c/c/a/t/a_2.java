// Stand-in for the storage-chooser library, which no registry here serves: called members only.
package c.c.a.t;

import android.os.Bundle;

import c.c.a.r.b_2;

public class a_2 {
    /** Opens the folder list at path. */
    public static void a(String path, c.c.a.s.a_2 config) {
        b_2 dialog = new b_2();
        Bundle arguments = new Bundle();
        arguments.putString("path", path);
        dialog.setArguments(arguments);
        dialog.show(config.a, "storagechooser_dialog");
    }
}
