// Stand-in for the storage-chooser library, which no registry here serves: called members only.
package c.c.a.s;

import android.app.FragmentManager;

public class a_2 {
    public FragmentManager a;
    public boolean b, c, e, f, g, h, i, j, k, l, m;
    public float d;
    public String o, p, r;
    public int[] q;
}
