/*
 * Carries the lock fragment's callbacks back to the Lock it was built with, which decides where
 * the user goes next.
 */
package app.status.saver.lock;

import android.content.Context;

import d.c.a.b.f_2;

import io.landavo.wastatussaver.ui.Lock;

/**
 * What the lock fragment reports to: a new passcode is stored in "pref_app", and a created code or
 * a right PIN lets the user go on. A wrong PIN keeps the user on Lock.
 */
public class LockScreenListener implements f_2.i_2 {
    public final Lock lock;

    public LockScreenListener(Lock lock) {
        this.lock = lock;
    }

    @Override
    public void onCodeCreated(String encodedCode) {
        // The code is put in the private pref_app file before proceedToHome runs. apply updates
        // the in-memory preferences at once, so code that reads them next already sees the new
        // passCode.
        lock.getSharedPreferences("pref_app", Context.MODE_PRIVATE).edit().putString("passCode", encodedCode).apply();
        Lock.proceedToHome(lock);
    }

    @Override
    public void onPinSuccess() {
        Lock.proceedToHome(lock);
    }

    @Override
    public void onPinFailure() {
    }
}
