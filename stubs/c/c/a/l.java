// Stand-in for the storage-chooser library, which no registry here serves: called members only.
package c.c.a;

public class l {
    public final m chooser;

    public l(m chooser) {
        this.chooser = chooser;
    }
}
