// Stand-in for the PIN lock-screen library, which no registry here serves: called members only.
package d.c.a.c;

/** A result: a value (a) or an error (b). */
public class d_2 {
    public final Object a;
    public final Throwable b;

    public d_2(Object value) {
        a = value;
        b = null;
    }

    public d_2(Throwable error) {
        a = null;
        b = error;
    }
}
