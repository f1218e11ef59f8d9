// Stand-in for the PIN lock-screen library, which no registry here serves: called members only.
package d.c.a.c;

/** Holds the pin-code helper. */
public class g_2 {
    public static final g_2 b = new g_2();

    public final c a = new c();
}
