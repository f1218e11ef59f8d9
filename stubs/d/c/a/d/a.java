// Stand-in for the PIN lock-screen library, which no registry here serves: called members only.
package d.c.a.d;

import androidx.lifecycle.ViewModel;

/** The lock screen's view model. */
public class a extends ViewModel {
}
