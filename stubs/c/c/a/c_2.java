// Stand-in for the storage-chooser library, which no registry here serves: called members only.
package c.c.a;

/** Array ids. */
public class c_2 {
    public static final int default_light = R.array.default_light;
}
