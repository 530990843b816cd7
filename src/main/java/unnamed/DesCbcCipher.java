package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DesCbcCipher
{
    public static final String desCbcTransform = "DES/CBC/NoPadding";

    //
    // Encrypt data using DES/CBC/NoPadding and the specified key and initialization vector:
    //    :param arg_enc: data to encrypt
    //    :param arg_key: key used to encrypt data
    //    :param arg_iv: initialization vector used to encrypt data
    //    :return: data encrypted
    //
    public static final byte[] encrypt(byte[] arg_enc, byte[] arg_key, byte[] arg_iv)
    {
        byte[] result = null;

        try
        {
            final Cipher cipher = Cipher.getInstance(desCbcTransform);
            final IvParameterSpec iv = new IvParameterSpec(arg_iv);
            final SecretKeySpec secretKeySpec = new SecretKeySpec(arg_key, "DES");

            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv);

            result = cipher.doFinal(arg_enc);
        }
        catch (Exception e)
        {
            throw new IllegalStateException("DES/CBC encryption failed", e);
        }

        return result;
    }

    //
    // Decrypt data using DES/CBC/NoPadding and the specified key and initialization vector:
    //     :param arg_dec: encrypted data
    //     :param arg_key: key used to decrypt the data
    //     :param arg_iv: initialization vector used to decrypt the data
    //     :return: data decrypted
    //
    public static final byte[] decrypt(byte[] arg_dec, byte[] arg_key, byte[] arg_iv)
    {
        byte[] result = null;

        try
        {
            final Cipher cipher = Cipher.getInstance(desCbcTransform);
            final IvParameterSpec iv = new IvParameterSpec(arg_iv);
            final SecretKeySpec secretKeySpec = new SecretKeySpec(arg_key, "DES");

            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv);

            result = cipher.doFinal(arg_dec);
        }
        catch (Exception e)
        {
            throw new IllegalStateException("DES/CBC decryption failed", e);
        }

        return result;
    }
}
