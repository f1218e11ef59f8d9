// Stand-in for the PIN lock-screen library, which no registry here serves: called members only.
package d.c.a;

import android.content.Context;

/** The lock screen's configuration, taken from its builder b. */
public class a {
    public final boolean c;
    public final String e;
    public final int f;
    public final int g;

    public a(b builder, Object unused) {
        c = builder.c;
        e = builder.e;
        f = builder.f;
        g = builder.g;
    }

    public static class b {
        public boolean c;
        public String e;
        /** The mode: 0 creates a passcode, 1 unlocks. */
        public int f;
        public int g;

        public b(Context context) {
        }
    }
}
