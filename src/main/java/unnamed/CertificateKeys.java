package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;

public class CertificateKeys {

    static public boolean overDue;

    // Utility used to test for certificate expiry
    static public final boolean isExpired(Date deviceDate, Date certNotAfter)
    {
        return deviceDate.getTime() > certNotAfter.getTime();
    }

    //
    // Extracts a private key from the specified PKCS12 file
    //     :param pwd: password used to secure a PKCS12 file
    //     :param certStoreData: data containing a PKCS12 file
    //     :return: PrivateKey of the first key entry
    static public final PrivateKey loadPrivateKey(String pwd, byte[] certStoreData)
    {
        InputStream isPKCS12 = new ByteArrayInputStream(certStoreData);

        PrivateKey pkey = null;

        try
        {
            KeyStore keystore = KeyStore.getInstance("PKCS12");
            char[] pwdArray = pwd.toCharArray();
            keystore.load(isPKCS12, pwdArray);

            String aliaesName = null;
            Enumeration<String> aliases = keystore.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                if (keystore.isKeyEntry(alias)) {
                    aliaesName = alias;
                    break;
                }
            }
            AppUtil.log("key aliaesName = " + aliaesName);

            X509Certificate cert0 = (X509Certificate) keystore.getCertificate(aliaesName);

            Date certNotAfter = cert0.getNotAfter();
            AppUtil.log("Date NotAfter = " + certNotAfter);
            Date dateNow = Calendar.getInstance().getTime();
            AppUtil.log("Date Now = " + dateNow);
            overDue = isExpired(dateNow, certNotAfter);
            AppUtil.log("hasOverDue = " + overDue);

            AppUtil.log("PubKey = " + HexUtil.toHex(cert0.getPublicKey().getEncoded()));

            pkey = (PrivateKey) keystore.getKey(aliaesName, pwdArray);
            AppUtil.log("PrivateKey algorithm = " + pkey.getAlgorithm());
        }
        catch (Exception pke)
        {
            pke.printStackTrace();
            AppUtil.log("getPrivateKey Exception = " + pke.toString());
        }
        finally
        {
            try {
                isPKCS12.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return pkey;
    }

    //
    // Extracts a public key from the specified certificate
    //     :param cerData: data containing a certificate
    //     :return: PublicKey from the certificate
    static public final PublicKey parsePublicKey(byte[] cerData)
    {
        PublicKey publicKey = null;

        try {
            InputStream binCert = new ByteArrayInputStream(cerData);
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            X509Certificate cert  = (X509Certificate) cf.generateCertificate(binCert);

            publicKey = cert.getPublicKey();
        }
        catch (CertificateException pke)
        {
            AppUtil.log("CertificateException = " + pke.toString());
        }

        return publicKey;
    }

    //
    // Calculates the MAC of the data with a key derived from the three concatenated strings
    //     :param data: data to calculate the MAC for
    //     :return: the calculated MAC
    static public final byte[] calculateLocalMac(byte[] data, String keyPart1, String keyPart2, String keyPart3)
    {
        String keySource = keyPart1 + keyPart2 + keyPart3;
        byte[] keySourceBytes;
        try {
            keySourceBytes = keySource.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            AppUtil.log("UnsupportedEncodingException = " + e.toString());
            keySourceBytes = null;
        }
        byte[] macLocal = MacCalculator.calculateMac(data, Sha1Digest.sha1(keySourceBytes), new byte[8]);
        AppUtil.log("macLocal = " + HexUtil.toHex(macLocal));
        return macLocal;
    }

    // Splits a puzzle made of 8 blocks of 150 data bytes, each followed by one MAC byte,
    // and the remaining data bytes:
    //    :param puzzle: puzzle data
    //    :return: PuzzleData with the merged data and the 8 MAC bytes
    static public final PuzzleData splitPuzzle(byte[] puzzle)
    {
        PuzzleData depuzzledData = new PuzzleData();

        AppUtil.log("puzzleData = " + HexUtil.toHex(puzzle));
        byte[] macPuzzle = new byte[8];
        byte[] tmpByteArry = new byte[150];
        ByteBuffer bbTempMergedArray = ByteBuffer.allocate(puzzle.length - macPuzzle.length);
        ByteBuffer bbAllData = ByteBuffer.wrap(puzzle);
        for (int i = 0; i < macPuzzle.length; i++) {
            bbAllData.get(tmpByteArry);
            bbTempMergedArray.put(tmpByteArry);
            macPuzzle[i] = bbAllData.get();
        }
        byte[] tmpByteArry2 = new byte[puzzle.length - (macPuzzle.length * (tmpByteArry.length + 1))];
        bbAllData.get(tmpByteArry2);
        bbTempMergedArray.put(tmpByteArry2);
        bbTempMergedArray.flip();
        byte[] certPuzzle = bbTempMergedArray.array();

        depuzzledData.certData = certPuzzle;
        depuzzledData.mac = macPuzzle;

        AppUtil.log("CER DATA = " + HexUtil.toHex(depuzzledData.certData));
        AppUtil.log("MAC Puzzle = " + HexUtil.toHex(depuzzledData.mac));

        bbTempMergedArray.clear();
        bbAllData.clear();

        return depuzzledData;
    }

    // Logs the puzzle and returns an empty PuzzleData
    static public PuzzleData parsePuzzle(byte[] puzzle)
    {
        PuzzleData puzzleData = new PuzzleData();

        AppUtil.log("puzzleData = " + HexUtil.toHex(puzzle));
        return puzzleData;
    }

    public static final PrivateKey loadPrivateKeyFromPuzzle(String pwd, byte[] puzzleData)
    {
        PrivateKey key = null;
        PuzzleData parsedData = parsePuzzle(puzzleData);
        byte[] certData = parsedData.certData;
        AppUtil.log("CER DATA = " + HexUtil.toHex(certData));

        key = loadPrivateKey(pwd, certData);

        return key;
    }
}
