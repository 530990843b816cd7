package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;

public class MacCalculator
{
    //
    // Calculate a MAC value for a given byte array of data using the specified key.
    //     :param arg_data: data to calculate the MAC for
    //     :param arg_EncKEY: 16-byte key, split into two 8-byte DES keys
    //     :param arg_iv: initialization vector used by the DES operations
    //     :return: a list of size 8 reprensenting the calculated MAC
    //
    public static final byte[] calculateMac(byte[] arg_data, byte[] arg_EncKEY, byte[] arg_iv)
    {
        byte[] left          = null;
        byte[] right		 = null;
        byte[] subBlock1 	 = new byte[8];
        byte[] subBlock2	 = new byte[8];
        byte[] bytesTemp	 = null;
        byte[] macResult 	 = null;

        try
        {
            bytesTemp            = arg_data;
            if (arg_data.length % 8 != 0)
            {
                int addedSize     = 8 - arg_data.length % 8;
                byte[] paddedByte = new byte[addedSize];
                ByteBuffer bbPaddedMacData = ByteBuffer.allocate(arg_data.length + paddedByte.length);
                bbPaddedMacData.put(arg_data);
                bbPaddedMacData.put(paddedByte);
                bbPaddedMacData.flip();

                bytesTemp = bbPaddedMacData.array();

                bbPaddedMacData.clear();
            }

            ByteBuffer bb = ByteBuffer.wrap(arg_EncKEY);
            bb.get(subBlock1);
            bb.get(subBlock2);
            bb.clear();

            left = DesCbcCipher.encrypt(bytesTemp, subBlock1, arg_iv);

            // last 8-byte block of the CBC result
            ByteBuffer bbAllData = ByteBuffer.wrap(left);
            byte[] tmp = new byte[left.length - 8];
            byte[] right1  = new byte[8];

            bbAllData.get(tmp);
            bbAllData.get(right1);

            right = DesCbcCipher.decrypt(right1, subBlock2, arg_iv);

            bbAllData.clear();

            macResult = DesCbcCipher
                    .encrypt(right, subBlock1, arg_iv);
        }
        catch (Exception e)
        {
            Log.e("Test", "getMAC Exception = " +  e.toString());
        }

        return macResult;
    }
}
