// Stand-in for the storage-chooser library, which no registry here serves: called members only.
package c.c.a;

/** Style ids. */
public class i {
    public static final int DialogTheme = R.style.DialogTheme;
}
