/*
 * Does the same as the close listener: once the splash ad closes, it starts Home and finishes the
 * SplashScreen.
 */
package app.ads;

import android.content.Intent;

import com.tapdaq.sdk.listeners.TMAdListener;

import io.landavo.wastatussaver.ui.Home;
import io.landavo.wastatussaver.ui.SplashScreen;

public class SplashAdDismissListener extends TMAdListener {

    public final SplashScreen screen;

    public SplashAdDismissListener(SplashScreen screen) {
        this.screen = screen;
    }

    @Override
    public void didClose() {
        super.didClose();
        Intent intent = new Intent(screen, Home.class);
        screen.startActivity(intent);
        // Finishing keeps the splash out of the back stack.
        screen.finish();
    }

}
