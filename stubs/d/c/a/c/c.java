// Stand-in for the PIN lock-screen library, which no registry here serves: called members only.
package d.c.a.c;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;

/**
 * The pin-code helper: encodes a passcode with the key "fp_pin_lock_screen_key_store", which it
 * makes on first use.
 */
public class c {
    private static final String KEY_ALIAS = "fp_pin_lock_screen_key_store";

    public final e a = new e();

    public String b(String code) throws f_2 {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(a.b(KEY_ALIAS));
            return Base64.encodeToString(mac.doFinal(code.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException ex) {
            throw new f_2(ex);
        }
    }
}
