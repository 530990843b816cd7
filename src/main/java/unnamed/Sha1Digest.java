/*
 * Computes SHA-1 digests in two ways: the static sha1 delegates to MessageDigest, while the
 * instance methods hash by hand. digest runs processMessage, which loads the initial values into
 * state, pads the input with padMessage, and for every 64-byte block fills 16 schedule words
 * big-endian and calls compressBlock. The five state words, written big-endian, form the 20-byte
 * result. state and schedule are per-instance fields overwritten on each call, so one instance
 * serves one digest at a time.
 */
package unnamed;

import java.security.MessageDigest;

public class Sha1Digest {
    /**
     * The five SHA-1 initial hash words, copied into state at the start of every message.
     */
    private final int[] INITIAL_STATE = { 1732584193, -271733879, -1732584194, 271733878, -1009589776 };
    private int[] state;
    private int[] schedule;
    
    public Sha1Digest() {
        this.state = new int[5];
        this.schedule = new int[80];
    }
    
    /**
     * Distance is 1, 5 or 30 here, so the right shift by 32 - distance stays within 2 to 31.
     */
    private int rotateLeft(final int value, final int distance) {
        return value << distance | value >>> 32 - distance;
    }
    
    /**
     * Each bit comes from y where x is 1 and from z where x is 0; used in rounds 0 to 19.
     */
    private int choose(final int x, final int y, final int z) {
        return (x & y) | (~x & z);
    }
    
    private int parity(final int x, final int y, final int z) {
        return x ^ y ^ z;
    }
    
    /**
     * Sets each bit that at least two inputs share; used in rounds 40 to 59, while parity serves
     * rounds 20 to 39 and 60 to 79.
     */
    private int majority(final int x, final int y, final int z) {
        return (x & y) | (x & z) | (y & z);
    }
    
    private void compressBlock() {
        // Expands the 16 loaded words to 80, each new word being the rotated XOR of four earlier
        // ones.
        for (int i = 16; i <= 79; ++i) {
            this.schedule[i] = this.rotateLeft(this.schedule[i - 3] ^ this.schedule[i - 8] ^ this.schedule[i - 14] ^ this.schedule[i - 16], 1);
        }
        // Rounds run on a copy, so state keeps the previous chaining value until the sums are
        // added at the end.
        final int[] work = new int[5];
        for (int i = 0; i < work.length; ++i) {
            work[i] = this.state[i];
        }
        for (int j = 0; j <= 19; ++j) {
            final int temp = this.rotateLeft(work[0], 5) + this.choose(work[1], work[2], work[3]) + work[4] + this.schedule[j] + 1518500249;
            work[4] = work[3];
            work[3] = work[2];
            work[2] = this.rotateLeft(work[1], 30);
            work[1] = work[0];
            work[0] = temp;
        }
        for (int k = 20; k <= 39; ++k) {
            final int temp = this.rotateLeft(work[0], 5) + this.parity(work[1], work[2], work[3]) + work[4] + this.schedule[k] + 1859775393;
            work[4] = work[3];
            work[3] = work[2];
            work[2] = this.rotateLeft(work[1], 30);
            work[1] = work[0];
            work[0] = temp;
        }
        for (int l = 40; l <= 59; ++l) {
            // The later two round constants exceed Integer.MAX_VALUE and so appear as negative
            // ints; int addition wraps modulo 2^32 as SHA-1 requires.
            final int temp = this.rotateLeft(work[0], 5) + this.majority(work[1], work[2], work[3]) + work[4] + this.schedule[l] - 1894007588;
            work[4] = work[3];
            work[3] = work[2];
            work[2] = this.rotateLeft(work[1], 30);
            work[1] = work[0];
            work[0] = temp;
        }
        for (int round = 60; round <= 79; ++round) {
            final int temp = this.rotateLeft(work[0], 5) + this.parity(work[1], work[2], work[3]) + work[4] + this.schedule[round] - 899497514;
            work[4] = work[3];
            work[3] = work[2];
            work[2] = this.rotateLeft(work[1], 30);
            work[1] = work[0];
            work[0] = temp;
        }
        for (int i = 0; i < work.length; ++i) {
            this.state[i] += work[i];
        }
        // Clearing is harmless for the next block, whose words 0 to 15 are reloaded and 16 to 79
        // recomputed.
        for (int i = 0; i < this.schedule.length; ++i) {
            this.schedule[i] = 0;
        }
    }
    
    private int readBigEndianInt(final byte[] array, final int offset) {
        return (array[offset] & 0xFF) << 24 | (array[offset + 1] & 0xFF) << 16 | (array[offset + 2] & 0xFF) << 8 | (array[offset + 3] & 0xFF);
    }
    
    private void writeBigEndianInt(final int value, final byte[] array, final int offset) {
        array[offset] = (byte) (value >>> 24);
        array[offset + 1] = (byte) (value >>> 16);
        array[offset + 2] = (byte) (value >>> 8);
        array[offset + 3] = (byte) value;
    }
    
    public static byte[] sha1(final byte[] array) {
        // Any exception leaves the result null.
        byte[] digest = null;
        try {
            final MessageDigest instance = MessageDigest.getInstance("SHA1");
            instance.update(array);
            digest = instance.digest();
        } catch (Exception ex) {}
        return digest;
    }
    
    private static String byteToHex(final byte b) {
        final char[] array = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
        // Masking the sign-extended shift with 0xF gives the high nibble even for negative bytes,
        // e.g. -1 gives "FF".
        return new String(new char[] { array[b >>> 4 & 0xF], array[b & 0xF] });
    }
    
    /**
     * Two uppercase hex digits per byte, so a 20-byte digest becomes 40 characters.
     */
    private static String toHexString(final byte[] array) {
        String s = "";
        for (int i = 0; i < array.length; ++i) {
            s = String.valueOf(s) + byteToHex(array[i]);
        }
        return s;
    }
    
    private int processMessage(final byte[] array) {
        // Resetting state first lets one instance hash several messages in turn.
        System.arraycopy(this.INITIAL_STATE, 0, this.state, 0, this.INITIAL_STATE.length);
        final byte[] padMessage = this.padMessage(array);
        // padMessage returns a multiple of 64 bytes, so length / 64 counts the blocks exactly.
        for (int length = padMessage.length, n = 0; n < length / 64; ++n) {
            for (int i = 0; i < 16; ++i) {
                this.schedule[i] = this.readBigEndianInt(padMessage, n * 64 + i * 4);
            }
            this.compressBlock();
        }
        return 20;
    }
    
    // Appends 0x80, zero bytes and the 64-bit big-endian bit length
    private byte[] padMessage(final byte[] array) {
        final int length = array.length;
        final int remainder = length % 64;
        int zeroCount;
        int paddedLength;
        // Below 56 the current block still holds 0x80 and the 8 length bytes; e.g. 3 bytes get 52
        // zeros and pad to 64, and empty input pads to 64.
        if (remainder < 56) {
            zeroCount = 55 - remainder;
            paddedLength = length - remainder + 64;
        } else if (remainder == 56) {
            zeroCount = 63;
            paddedLength = length + 8 + 64;
        } else {
            zeroCount = 63 - remainder + 56;
            paddedLength = length + 64 - remainder + 64;
        }
        final byte[] padded = new byte[paddedLength];
        System.arraycopy(array, 0, padded, 0, length);
        // -128 is the 0x80 marker, a single 1 bit after the message.
        padded[length] = -128;
        int n = length + 1;
        for (int i = 0; i < zeroCount; ++i, ++n) {
            padded[n] = 0;
        }
        // The long multiplication keeps lengths above 2^28 bytes from overflowing; the eight bytes
        // are written most significant first.
        final long bitLength = length * 8L;
        final byte lowByte = (byte) (0xFFL & bitLength);
        final byte secondByte = (byte) (bitLength >> 8 & 0xFFL);
        padded[n++] = (byte) (bitLength >> 56);
        padded[n++] = (byte) (bitLength >> 48 & 0xFFL);
        padded[n++] = (byte) (bitLength >> 40 & 0xFFL);
        padded[n++] = (byte) (bitLength >> 32 & 0xFFL);
        padded[n++] = (byte) (bitLength >> 24 & 0xFFL);
        padded[n++] = (byte) (bitLength >> 16 & 0xFFL);
        padded[n++] = secondByte;
        padded[n] = lowByte;
        return padded;
    }
    
    public byte[] digest(final byte[] array) {
        this.processMessage(array);
        final byte[] result = new byte[20];
        for (int i = 0; i < this.state.length; ++i) {
            this.writeBigEndianInt(this.state[i], result, i * 4);
        }
        return result;
    }
    
    public String digestHex(final byte[] array) {
        final byte[] digest = this.digest(array);
        return toHexString(digest);
    }
}
