/*
 * Wraps JCA RSA operations: it generates 1024-bit key pairs into a map keyed by "RSAPublicKey" and
 * "RSAPrivateKey", reads keys from HexUtil-decoded X.509 or PKCS#8 bytes, and encrypts or decrypts
 * with either key. Keys move between methods as encoded byte arrays: getPublicKeyEncoded and
 * getPrivateKeyEncoded produce what the byte-key cipher methods parse back. runSelfTest chains
 * these steps as a round trip. The parse methods log failures and return null, while the cipher
 * methods pass exceptions to the caller.
 */
package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class RsaUtil {
    public static final String ALGORITHM = "RSA";
    public static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    public static final String PUBLIC_KEY_NAME = "RSAPublicKey";
    public static final String PRIVATE_KEY_NAME = "RSAPrivateKey";
    private static final int KEY_SIZE = 1024;
    
    public static PrivateKey parsePrivateKey(final String s) {
        PrivateKey generatePrivate = null;
        final byte[] decodeHex = HexUtil.decodeHex(s);
        // Returns null when the bytes are not a valid PKCS#8 RSA private key; the exception is
        // only logged.
        try {
            final PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(decodeHex);
            generatePrivate = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
        } catch (Exception ex) {
            Log.d("Test", "parsePrivateKey = " + ex.toString());
        }
        return generatePrivate;
    }
    
    /**
     * Expects a map from generateKeyPairMap; without an "RSAPrivateKey" entry the null lookup
     * throws NullPointerException.
     */
    public static byte[] getPrivateKeyEncoded(final Map map) {
        return ((Key) map.get("RSAPrivateKey")).getEncoded();
    }
    
    public static byte[] decryptWithPrivateKey(final byte[] data, final PrivateKey key) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        KeyFactory.getInstance("RSA");
        final Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        // Mode 2 is Cipher.DECRYPT_MODE.
        instance.init(2, key);
        // Data longer than one block is decrypted in 128-byte blocks
        final int blockCount = data.length / 128;
        byte[] doFinal;
        // A 1024-bit key gives 128-byte ciphertext blocks, so 128 bytes take one doFinal and 256
        // bytes take two.
        if (blockCount == 1) {
            doFinal = instance.doFinal(data);
        } else {
            final ByteBuffer wrap = ByteBuffer.wrap(data);
            // One buffer is reused for every block; the cipher resets after each doFinal, so it
            // can take the next block.
            byte[] block = new byte[128];
            final byte[][] blocks = new byte[blockCount][];
            for (int i = 0; i < blockCount; ++i) {
                wrap.get(block);
                blocks[i] = instance.doFinal(block);
            }
            wrap.clear();
            doFinal = BlockUtil.joinBlocks(blocks);
        }
        return doFinal;
    }
    
    public static byte[] encryptWithPkcs8(final byte[] data, final byte[] keyBytes) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        final KeyFactory instance = KeyFactory.getInstance("RSA");
        final PrivateKey generatePrivate = instance.generatePrivate(keySpec);
        // Naming only "RSA" leaves mode and padding to the provider default; decryptWithPublicKey
        // opens its cipher the same way, which pairs the two.
        final Cipher cipher = Cipher.getInstance(instance.getAlgorithm());
        cipher.init(1, generatePrivate);
        return cipher.doFinal(data);
    }
    
    public static PublicKey parsePublicKey(final String s) {
        PublicKey generatePublic = null;
        final byte[] decodeHex = HexUtil.decodeHex(s);
        try {
            final X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(decodeHex);
            generatePublic = KeyFactory.getInstance("RSA").generatePublic(x509EncodedKeySpec);
        } catch (Exception ex) {
            Log.d("Test", "parsePrivateKey = " + ex.toString());
        }
        return generatePublic;
    }
    
    public static Map generateKeyPairMap() throws NoSuchAlgorithmException {
        final KeyPairGenerator instance = KeyPairGenerator.getInstance("RSA");
        // 1024 bits gives the 128-byte blocks that decryptWithPrivateKey splits on.
        instance.initialize(1024);
        final KeyPair generateKeyPair = instance.generateKeyPair();
        final RSAPublicKey rsaPublicKey = (RSAPublicKey) generateKeyPair.getPublic();
        final RSAPrivateKey rsaPrivateKey = (RSAPrivateKey) generateKeyPair.getPrivate();
        // The literals match PUBLIC_KEY_NAME and PRIVATE_KEY_NAME, which the two getters look up.
        final HashMap hashMap = new HashMap<>(2);
        hashMap.put("RSAPublicKey", rsaPublicKey);
        hashMap.put("RSAPrivateKey", rsaPrivateKey);
        return hashMap;
    }
    
    public static byte[] getPublicKeyEncoded(final Map map) {
        return ((Key) map.get("RSAPublicKey")).getEncoded();
    }
    
    /**
     * Reverses encryptWithPublicKey, as both use RSA/ECB/PKCS1Padding; input longer than one
     * key-sized block makes doFinal throw, and decryptWithPrivateKey handles several blocks.
     */
    public static byte[] decryptWithPkcs8(final byte[] input, final byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(key);
        final PrivateKey generatePrivate = KeyFactory.getInstance("RSA").generatePrivate(keySpec);
        final Cipher instance = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        instance.init(2, generatePrivate);
        return instance.doFinal(input);
    }
    
    /**
     * PKCS#1 padding limits data to the key length minus 11 bytes, e.g. 117 for a 1024-bit key.
     */
    public static byte[] encryptWithPublicKey(final byte[] data, final byte[] keyBytes) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final X509EncodedKeySpec key = new X509EncodedKeySpec(keyBytes);
        final KeyFactory instance = KeyFactory.getInstance("RSA");
        final Key publicKey = instance.generatePublic(key);
        final Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(1, publicKey);
        return cipher.doFinal(data);
    }
    
    public static byte[] decryptWithPublicKey(final byte[] data, final byte[] keyBytes) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        final X509EncodedKeySpec key = new X509EncodedKeySpec(keyBytes);
        final KeyFactory instance = KeyFactory.getInstance("RSA");
        final Key publicKey = instance.generatePublic(key);
        final Cipher cipher = Cipher.getInstance(instance.getAlgorithm());
        cipher.init(2, publicKey);
        return cipher.doFinal(data);
    }
    
    /**
     * Generates a fresh pair, logs both encoded keys in hex, encrypts a fixed UTF-8 sample with
     * the public key and logs the text decrypted with the private key; matching text confirms both
     * paths.
     */
    public void runSelfTest() {
        try {
            final Map generateKeyPairMap = generateKeyPairMap();
            final byte[] publicKeyEncoded = getPublicKeyEncoded(generateKeyPairMap);
            final byte[] privateKeyEncoded = getPrivateKeyEncoded(generateKeyPairMap);
            Log.d("Test", "publicKey = " + HexUtil.encodeHex(publicKeyEncoded));
            Log.d("Test", "privateKey = " + HexUtil.encodeHex(privateKeyEncoded));
            final byte[] encryptWithPublicKey = encryptWithPublicKey("\u7528RSA\u52a0\u5bc6\u7b97\u6cd5\u52a0\u5bc6\u6570\u636e".getBytes("UTF-8"), publicKeyEncoded);
            Log.d("Test", "dataEncrypt = " + HexUtil.encodeHex(encryptWithPublicKey));
            final byte[] decryptWithPkcs8 = decryptWithPkcs8(encryptWithPublicKey, privateKeyEncoded);
            Log.d("Test", "text = " + new String(decryptWithPkcs8, "UTF-8"));
        } catch (Exception ex) {
            Log.d("Test", "RSA test Exception = " + ex.toString());
        }
    }
}
