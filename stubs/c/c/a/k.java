// Stand-in for the storage-chooser library, which no registry here serves: called members only.
package c.c.a;

public class k {
    public final m chooser;

    public k(m chooser) {
        this.chooser = chooser;
    }
}
