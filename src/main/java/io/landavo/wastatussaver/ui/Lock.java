package io.landavo.wastatussaver.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.lifecycle.MutableLiveData;

import app.status.saver.lock.LockObserver;
import app.status.saver.lock.LockScreenListener;

import d.c.a.b.f_2;
import d.c.a.c.g_2;

import androidx.appcompat.app.AppCompatActivity;

import io.landavo.wastatussaver.R;

public class Lock extends AppCompatActivity {
    public boolean isLocked;

    /**
     * Left empty so the back button cannot dismiss the lock screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock);

        new d.c.a.d.a();
        MutableLiveData passcodeKeyExists = new d.c.a.c.j.a<>();

        d.c.a.c.c securityHelper = g_2.b.a;
        // Both the result and the caught exception are wrapped in a d_2 and handed to
        // passcodeKeyExists, so failure yields a value just like success.
        try {
            boolean exists = securityHelper.a.a(PASSCODE_KEY_ALIAS);
            passcodeKeyExists.setValue(new d.c.a.c.d_2(exists));
        } catch (d.c.a.c.f_2 e) {
            passcodeKeyExists.setValue(new d.c.a.c.d_2(e.a()));
        }
        passcodeKeyExists.observe(this, new LockObserver(this));
    }

    private static final String PASSCODE_KEY_ALIAS = "fp_pin_lock_screen_key_store";

    public final f_2.g_2 authCallback = new f_2.g_2() {};

    public final f_2.h_2 pinCallback = new f_2.h_2() {};

    public static void showAuthFragment(Lock main, boolean hasPasscode){
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(main);
        // title, code length and fingerprint option of the lock screen
        final d.c.a.a.b promptInfoBuilder = new d.c.a.a.b(main);
        // The title and the mode flag below must follow the same hasPasscode test.
        promptInfoBuilder.e = hasPasscode ? "Unlock with Pin or Fingerprint" : "Create Passcode";


        promptInfoBuilder.g = 4;
        // Fingerprint is offered unless finger_auth has been explicitly stored as false.
        promptInfoBuilder.c = sharedPrefs.getBoolean("finger_auth", true);

        final f_2 fragment = new f_2();
        fragment.r = new LockScreenListener(main);


        // mode flag: 1 when unlocking, 0 when creating a passcode
        promptInfoBuilder.f = hasPasscode ? 1 : 0;

        if (hasPasscode) {
            // The stored passcode is read only in unlock mode. It is null if none was ever saved.
            SharedPreferences prefs = main.getSharedPreferences("pref_app", MODE_PRIVATE);
            String passcode = prefs.getString("passCode", null);
            fragment.n = passcode;

            fragment.k = main.pinCallback;
        }

        fragment.a(fragment.o = new d.c.a.a(promptInfoBuilder, null));

        fragment.j = main.authCallback;


        // replace keeps a single lock fragment in hostFragment even if this runs again.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.hostFragment, fragment).commit();
    }

    public static void proceedToHome(Lock lock) {
      // Without fromSettings, the user goes on to Home and any CopyContent is forwarded. With it,
      // this screen just closes and returns to the caller.
      if (lock.getIntent().getStringExtra("fromSettings") == null) {
            // not opened from settings: continue to the home screen
            Intent goHome = new Intent(lock, Home.class);
            // Use the copied message if it exist in the intent
            if (lock.getIntent().getStringExtra("CopyContent") != null)
            goHome.putExtra("CopyContent", lock.getIntent().getStringExtra("CopyContent"));
            lock.startActivity(goHome);
            lock.finish();
        } else {
           if (lock.getIntent().getStringExtra("fromSettings") != null) {
                lock.finish();
           }
        }
        }
    }
