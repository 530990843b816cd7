/*
 * Checks that a public key built by RsaUtil from the string pks can drive the platform's "RSA"
 * cipher, by encrypting 24 bytes of random data seeded from the current time.
 */
package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaSelfTest
{
    public static void main(String[] args)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        long time = System.currentTimeMillis();
        Random r = new Random(time);
        int sz = 24;
        byte[] data = new byte[sz];
        r.nextBytes(data);

        String pks = null;
        PublicKey pk = RsaUtil.parsePublicKey(pks);
        Cipher cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.ENCRYPT_MODE, pk);
        // The ciphertext is thrown away, so the check passes only in the sense that no exception
        // escapes main.
        cipher.doFinal(data);
    }
}
