/*
 * Signs and verifies byte arrays with SHA1withRSA through java.security.Signature. Neither method
 * throws: a failure is logged under the tag "Test", after which verify reports false and sign
 * returns null, so callers of sign must check for null.
 */
package unnamed;

import android.util.Log;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;

public class RsaSigner {
    public static final boolean verify(final byte[] array, final PublicKey key, final byte[] signature) {
        boolean verify = false;
        try {
            // A fresh Signature per call means no state is shared between calls.
            final Signature instance = Signature.getInstance("SHA1withRSA");
            instance.initVerify(key);
            instance.update(array);
            verify = instance.verify(signature);
        } catch (Exception ex) {
            Log.d("Test", "verify Exception = " + ex.toString());
        }
        return verify;
    }
    
    public static final byte[] sign(final byte[] array, final PrivateKey key) {
        byte[] sign = null;
        try {
            final Signature instance = Signature.getInstance("SHA1withRSA");
            instance.initSign(key);
            instance.update(array);
            sign = instance.sign();
            return sign;
        } catch (Exception ex) {
            Log.d("Test", "Sign Exception = " + ex.toString());
        }
        return sign;
    }
}
