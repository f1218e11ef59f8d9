// Stand-in for the PIN lock-screen library, which no registry here serves: called members only.
package d.c.a.c;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;

/**
 * The key store. An in-memory JCE key store stands for Android's, which Robolectric lacks, so the
 * keys last as long as the process.
 */
public class e {
    private static final KeyStore.PasswordProtection PROTECTION =
            new KeyStore.PasswordProtection("pin".toCharArray());

    private KeyStore store;

    /** Whether the key alias exists. */
    public boolean a(String alias) throws f_2 {
        try {
            if (store == null) {
                store = KeyStore.getInstance("PKCS12");
                store.load(null, null);
            }
            return store.containsAlias(alias);
        } catch (Exception ex) {
            throw new f_2(ex);
        }
    }

    /** The key alias, made when missing. */
    public Key b(String alias) throws f_2 {
        boolean exists = a(alias);
        try {
            if (!exists) {
                store.setEntry(alias, new KeyStore.SecretKeyEntry(
                        KeyGenerator.getInstance("HmacSHA256").generateKey()), PROTECTION);
            }
            return store.getKey(alias, PROTECTION.getPassword());
        } catch (Exception ex) {
            throw new f_2(ex);
        }
    }
}
