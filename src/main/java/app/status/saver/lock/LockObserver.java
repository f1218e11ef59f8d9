/*
 * Hands a Lock the mode for its lock fragment. onChanged passes true to Lock.showAuthFragment only
 * when the result has no b and its a is TRUE.
 */
package app.status.saver.lock;

import androidx.lifecycle.Observer;

import d.c.a.c.d_2;

import io.landavo.wastatussaver.ui.Lock;

/**
 * Hears whether the passcode key exists and shows the lock fragment in the matching mode; an error
 * counts as no key.
 */
public class LockObserver implements Observer<d_2> {
    public final Lock lock;

    public LockObserver(Lock lock) {
        this.lock = lock;
    }

    @Override
    public void onChanged(d_2 result) {
        // Boolean.TRUE.equals treats a null a as false, and it never unboxes a null.
        Lock.showAuthFragment(lock, result.b == null && Boolean.TRUE.equals(result.a));
    }
}
