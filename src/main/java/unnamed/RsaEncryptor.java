package unnamed;

import android.util.Log;

import java.math.BigInteger;
import java.security.SecureRandom;

public class RsaEncryptor
{
    int mode;
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_TRIM_LAST = 1;


    private BigInteger modulus;
    private BigInteger exponent;

    public RsaEncryptor(int inputMode, String inputModulus, String inputExponent)
    {
        mode = inputMode;
        modulus = new BigInteger(inputModulus);
        exponent = new BigInteger(inputExponent);
    }

    
    // Pads a byte array as specified by PKCS #1, v1.5 (used by RSA for padding of encryption data)
    private static byte[] padPkcs1(byte[] plainText, int len)
    {
        byte[] paddedText = null;
        int v = len - 3;

        if (plainText.length > v)
        {
            // the data is too big to fit in a 'len'-byte block
            paddedText = null;
        }
        else
        {
            // select the padding bytes randomly
            SecureRandom sr = new SecureRandom();
            paddedText = new byte[len];
            sr.nextBytes(paddedText);

            // leading zero byte, block type 2
            paddedText[0] = 0;
            paddedText[1] = 2;

            // fill block starting at 2nd padding byte
            int i = 2;

            // while there are i < (len - 1 - plainText.length) fill bytes with a non-zero value
            while (i < (len - 1 - plainText.length))
            {
                while (paddedText[i] == 0)
                {
                    paddedText[i] = (byte) sr.nextInt();
                }
                i++;
            }

            // the (len - plainText.length)'th byte is set to zero
            paddedText[i] = 0;

            // copy data after the zero separator
            System.arraycopy(plainText, 0, paddedText, i + 1, plainText.length);
        }

        return paddedText;
    }


    // Encrypt a key packed by KeyPacker with raw RSA using the stored modulus and exponent
    public String encrypt(String plainKey, String kaek, String packOpt)
    {
        byte[] packedKey = null;
        String resultString = "";

        if (AppUtil.isEmpty(plainKey)) {
            return null;
        }

        KeyPacker kp = new KeyPacker(this);

        if ("P".equals(packOpt))
        {
            packedKey = kp.xorKeys(plainKey, kaek);

        }
        else if ("I".equals(packOpt))
        {
            packedKey = kp.packStringPayload(plainKey);
        }
        else
        {
            Log.d("Test", "Error Encrypt Type!");
            return "";
        }

        byte[] paddedKeyPayload = padPkcs1(packedKey, 128);

        BigInteger temp = new BigInteger(paddedKeyPayload);
        BigInteger crypted;

        crypted = temp.modPow(exponent, modulus);
        byte[] cerData = crypted.toByteArray();

        // normalize the result to exactly 128 bytes
        if (cerData.length > 128)
        {
            byte[] rl = new byte[128];
            System.arraycopy(cerData, cerData.length-128 , rl , 0, 128);
            cerData = rl;
        }
        else if (cerData.length < 128)
        {
            byte[] rl = new byte[128];

            for(int i=0; i<128 - cerData.length;i++)
            {
                rl[i] = 0;
            }
            System.arraycopy(cerData, 0, rl, 128 - cerData.length, cerData.length);
            cerData = rl;
        }

        Base64Encoder enc = new Base64Encoder(this);
        resultString = enc.encodeToBase64(cerData);

        if (this.mode == MODE_TRIM_LAST
                && resultString.length() > 2 && resultString.length() % 2 == 0)
        {
            resultString = resultString.substring(0, resultString.length() - 1);
        }
        return resultString;
    }
}
