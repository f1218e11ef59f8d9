// Stand-in for the storage-chooser library, which no registry here serves: called members only.
package c.c.a;

import android.util.Log;

/** The default select listener. */
public class j implements m.d_2 {
    public final m chooser;

    public j(m chooser) {
        this.chooser = chooser;
    }

    @Override
    public void a(String path) {
        Log.i("StorageChooser", "selected " + path);
    }
}
