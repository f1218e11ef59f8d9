// Stand-in for the PIN lock-screen library, which no registry here serves: called members only.
package d.c.a.c;

/** A key store failure; a() is its error. */
public class f_2 extends Exception {
    public f_2(Throwable error) {
        super(error);
    }

    public Throwable a() {
        return getCause();
    }
}
