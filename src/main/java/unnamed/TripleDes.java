/*
 * Encrypts and decrypts with Triple DES from raw key bytes. encrypt and decrypt follow the same
 * path: expandKey widens a key shorter than 24 bytes, toDesedeKey turns the bytes into a
 * SecretKey, and a Cipher from the provider named in providerName runs one doFinal over the whole
 * input. generateKey makes fresh 24-byte keys and toByteArray turns unsigned values into signed
 * bytes. None of the methods keeps state.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

public class TripleDes
{
    public static final String tripleDesAlgorithm  = "DESede";

    public static final String tripleDesTransform  = tripleDesAlgorithm + "/ECB/PKCS5Padding";
    public static final String providerName = "BC";

    // Generate a new key for the DESede (Triple DES) encryption algorithm
    public static byte[] generateKey() throws NoSuchAlgorithmException, NoSuchProviderException
    {
        byte[] result = null;
        SecretKey key = null;

        KeyGenerator keyGenerator = KeyGenerator.getInstance(tripleDesAlgorithm, providerName);
        // 192 is the DESede key size counting parity bits, so the encoded key below is 24 bytes
        // and can go to encrypt without expansion.
        keyGenerator.init(192);

        key = keyGenerator.generateKey();
        result = key.getEncoded();

        return result;
    }

    // Expands a 16-byte DESede key to 24 bytes by appending its first 8 bytes
    public static byte[] expandKey(byte[] inputKey)
    {
        byte[] outputKey = new byte[24];

        byte[] buf8 = new byte[8];
        ByteBuffer bbAllData = ByteBuffer.wrap(inputKey);
        bbAllData.get(buf8);
        bbAllData.clear();

        // The buffer is fixed at 24 bytes, so a 16-byte key K becomes K[0..15] followed by
        // K[0..7], giving key parts 1, 2, 1. An input under 8 bytes fails at the get above, and
        // one over 16 bytes overflows here.
        ByteBuffer bbTempMergedArray = ByteBuffer.allocate(outputKey.length);
        bbTempMergedArray.put(inputKey);
        bbTempMergedArray.put(buf8);
        bbTempMergedArray.flip();

        // array() returns the whole backing array whatever the buffer's position, so for an input
        // of 8 to 15 bytes the unused tail stays zero.
        outputKey = bbTempMergedArray.array();

        bbTempMergedArray.clear();

        return outputKey;
    }

    // Encrypt data using DESede (Triple DES) and the specified key
    // A key shorter than 24 bytes is expanded first
    public static byte[] encrypt(byte[] data, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException,
            InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        Key tripleDesKey = null;
        byte[] encBuffer = null;
        byte[] keyBytes = null;

        // Keys of 17 to 23 bytes also take this branch and overflow expandKey's 24-byte buffer.
        // Keys of 24 bytes or more are used as they are.
        if (key.length < 24) {
            keyBytes = expandKey(key);
        } else {
            keyBytes = key;
        }

        tripleDesKey = toDesedeKey(keyBytes);
        // Only the algorithm name is given, so the mode and padding are the provider's defaults
        // for DESede.
        Cipher cipher =  Cipher.getInstance(tripleDesAlgorithm, providerName);
        cipher.init(Cipher.ENCRYPT_MODE, tripleDesKey);

        encBuffer = cipher.doFinal(data);

        return encBuffer;
    }

    // Decrypt data using DESede (Triple DES) and the specified key
    // A key shorter than 24 bytes is expanded first
    public static byte[] decrypt(byte[] data, byte[] key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException,
            InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        Key tripleDesKey = null;
        byte[] result = null;
        byte[] keyBytes = null;

        if (key.length < 24) {
            keyBytes = expandKey(key);
        } else {
            keyBytes = key;
        }

        tripleDesKey = toDesedeKey(keyBytes);
        Cipher cipher =  Cipher.getInstance(tripleDesAlgorithm, providerName);
        cipher.init(Cipher.DECRYPT_MODE, tripleDesKey);

        result = cipher.doFinal(data);

        return result;
    }

    // Convert an array of integers to an array of bytes
    public static byte[] toByteArray(int[] inp)
    {
        byte[] out = new byte[inp.length];
        for (int i = 0; i < out.length; i++)
        {
            // Maps 0..255 onto signed bytes: for example, 200 becomes 200 - 256 = -56, and 127
            // stays 127.
            if (inp[i] > 127) {
                out[i] = (byte)(inp[i] - 256);
            } else {
                out[i] = (byte)inp[i];
            }
        }
        return out;
    }

    // Converts a byte array to a DESede (Triple DES) key
    private static final Key toDesedeKey(byte[] byteKey) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException
    {
        // DESedeKeySpec uses the first 24 bytes and throws InvalidKeyException if fewer are given.
        // This factory comes from the default provider, not from providerName.
        DESedeKeySpec desedeKeySpec = new DESedeKeySpec(byteKey);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(tripleDesAlgorithm);
        Key key = keyFactory.generateSecret(desedeKeySpec);
        return key;
    }

}
