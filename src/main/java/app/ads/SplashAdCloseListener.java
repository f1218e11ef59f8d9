/*
 * When the splash ad closes, starts Home and finishes the SplashScreen, so leaving Home does not
 * return to the splash.
 */
package app.ads;

import android.content.Intent;

import com.tapdaq.sdk.listeners.TMAdListener;

import io.landavo.wastatussaver.ui.Home;
import io.landavo.wastatussaver.ui.SplashScreen;

public class SplashAdCloseListener extends TMAdListener {
    public final SplashScreen screen;

    public SplashAdCloseListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void didClose() {
        super.didClose();
        Intent intent = new Intent(screen, Home.class);
        screen.startActivity(intent);
        // Finishing removes the splash from the back stack after Home starts.
        screen.finish();
    }
}
