// Stand-in for the PIN lock-screen library, which no registry here serves: called members only.
package d.c.a.c.j;

import androidx.lifecycle.MutableLiveData;

/** The live data the lock screen's checks are posted to. */
public class a<T> extends MutableLiveData<T> {
}
