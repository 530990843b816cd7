/*
 * Encrypts bytes with an RSA public key given as modulus and exponent, using Bouncy Castle's
 * RSAEngine wrapped in PKCS#1 v1.5 padding. Each entry point encrypts data of up to 100 bytes as
 * one block; longer data is split by BlockUtil, each piece is encrypted on its own, and the
 * results are joined. The two parallel paths differ only in how the key numbers arrive: decimal
 * strings or unsigned big-endian byte arrays. Any encryption failure surfaces as an
 * IllegalArgumentException carrying the cause.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.crypto.AsymmetricBlockCipher;
import org.bouncycastle.crypto.encodings.PKCS1Encoding;
import org.bouncycastle.crypto.engines.RSAEngine;
import org.bouncycastle.crypto.params.RSAKeyParameters;

public class RsaBlockCipher {
    public static final byte[] encryptWithModulus(final byte[] data, final String modulus, final String exponent) {
        byte[] result;
        // PKCS#1 v1.5 padding takes 11 bytes per block, so a 128-byte modulus fits at most 117
        // data bytes; a 100-byte limit keeps single-block input below that.
        if (data.length <= 100) {
            result = encryptBlock(data, modulus, exponent);
        } else {
            result = encryptChunks(data, modulus, exponent);
        }
        return result;
    }
    
    public static final byte[] encryptWithModulusBytes(final byte[] data, final byte[] modulus, final byte[] exponent) {
        byte[] result;
        if (data.length <= 100) {
            result = encryptBlockBytes(data, modulus, exponent);
        } else {
            result = encryptChunkBytes(data, modulus, exponent);
        }
        return result;
    }
    
    private static final byte[] encryptBlock(byte[] input, final String modulus, final String exponent) {
        final byte[] array = null;
        try {
            // The one-argument BigInteger constructor reads base-10 text.
            final BigInteger modulusValue = new BigInteger(modulus);
            final BigInteger exponentValue = new BigInteger(exponent);
            // false marks the parameters as a public key, so init(true, ...) encrypts with random
            // type-2 padding and each call gives different ciphertext.
            final RSAKeyParameters rsaKeyParameters = new RSAKeyParameters(false, modulusValue, exponentValue);
            final RSAEngine rsaEngine = new RSAEngine();
            final AsymmetricBlockCipher cipher = new PKCS1Encoding(rsaEngine);
            cipher.init(true, rsaKeyParameters);
            input = cipher.processBlock(input, 0, input.length);
        } catch (Exception ex) {
            throw new IllegalArgumentException("RSA block encryption failed", ex);
        }
        return input;
    }
    
    private static final byte[] encryptBlockBytes(byte[] input, final byte[] modulus, final byte[] exponent) {
        final byte[] array = null;
        try {
            // Signum 1 reads the arrays as unsigned magnitudes, so a leading byte of 0x80 or above
            // is not taken as negative.
            final BigInteger modulusValue = new BigInteger(1, modulus);
            final BigInteger exponentValue = new BigInteger(1, exponent);
            final RSAKeyParameters rsaKeyParameters = new RSAKeyParameters(false, modulusValue, exponentValue);
            final RSAEngine rsaEngine = new RSAEngine();
            final AsymmetricBlockCipher cipher = new PKCS1Encoding(rsaEngine);
            cipher.init(true, rsaKeyParameters);
            input = cipher.processBlock(input, 0, input.length);
        } catch (Exception ex) {
            throw new IllegalArgumentException("RSA block encryption failed", ex);
        }
        return input;
    }
    
    private static final byte[] encryptChunks(final byte[] data, final String modulus, final String exponent) {
        // Each encrypted piece is as long as the modulus, so the joined output is the piece count
        // times that length.
        final byte[][] splitBlocks = BlockUtil.splitBlocks(data);
        final byte[][] encrypted = new byte[splitBlocks.length][];
        for (int i = 0; i < splitBlocks.length; ++i) {
            encrypted[i] = encryptBlock(splitBlocks[i], modulus, exponent);
        }
        return BlockUtil.joinBlocks(encrypted);
    }
    
    private static final byte[] encryptChunkBytes(final byte[] data, final byte[] modulus, final byte[] exponent) {
        final byte[][] splitBlocks = BlockUtil.splitBlocks(data);
        final byte[][] encrypted = new byte[splitBlocks.length][];
        for (int i = 0; i < splitBlocks.length; ++i) {
            encrypted[i] = encryptBlockBytes(splitBlocks[i], modulus, exponent);
        }
        return BlockUtil.joinBlocks(encrypted);
    }
}
