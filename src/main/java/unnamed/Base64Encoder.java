/*
 * Converts a byte array to standard Base64 text. encodeToBase64 walks the input three bytes at a
 * time, toUnsigned widens each byte to 0..255, and encodeSextet maps every 6-bit group to its
 * alphabet character; a one- or two-byte tail gets '=' padding. The stored source is only handed
 * on to new instances.
 */
package unnamed;

class Base64Encoder {
    private static final int ALPHABET_LENGTH = 26;
    private static final int DIGIT_START = 52;
    private static final int PLUS_VALUE = 62;
    private static final int SLASH_VALUE = 63;
    private static final int MAX_VALUE = 63;
    final RsaEncryptor source;
    
    Base64Encoder(final RsaEncryptor source) {
        this.source = source;
    }
    
    /**
     * Maps 0..25 to 'A'..'Z', 26..51 to 'a'..'z', 52..61 to '0'..'9', then 62 and 63 to '+' and
     * '/'. Callers mask with 0x3F, so values stay in range; e.g. 19 gives 'T'.
     */
    private char encodeSextet(final byte b) {
        char c;
        if (b < ALPHABET_LENGTH) {
            c = (char) (b + 65);
        } else if (b < DIGIT_START) {
            c = (char) (b - ALPHABET_LENGTH + 97);
        } else if (b < PLUS_VALUE) {
            c = (char) (b - DIGIT_START + 48);
        } else if (b == PLUS_VALUE) {
            c = '+';
        } else if (b == SLASH_VALUE) {
            c = '/';
        } else {
            throw new IllegalArgumentException("Byte " + new Integer(b)
                    + " is not a valid Base64 value");
        }
        return c;
    }
    
    private String encodeBytes(final byte[] array) {
        return new Base64Encoder(source).encodeToBase64(array);
    }
    
    /**
     * Adds 256 to negative bytes, e.g. -1 becomes 255, so shifting a byte into the 24-bit group
     * cannot sign-extend over the bits of earlier bytes.
     */
    private int toUnsigned(final byte b) {
        int n;
        if (b >= 0) {
            n = b;
        } else {
            n = b + 256;
        }
        return n;
    }
    
    String encodeToBase64(final byte[] array) {
        // Reserves about four characters per three input bytes plus slack; e.g. 3 bytes give (4 +
        // 4) * 77 / 76 = 8.
        final int capacity = (array.length * 4 / 3 + 4) * 77 / 76;
        final StringBuffer buffer = new StringBuffer(capacity);
        final int length = array.length;
        int i;
        // Encodes three bytes at a time; a one- or two-byte tail is padded with '='
        for (i = 0; i < length - 2; ++i) {
            int first = this.toUnsigned(array[i++]);
            int second = this.toUnsigned(array[i++]);
            int third = this.toUnsigned(array[i]);
            final int triple = (first << 8 | second) << 8 | third;
            final int shifted = triple >> 6;
            final int shiftedTwice = shifted >> 6;
            buffer.append(this.encodeSextet((byte) (shiftedTwice >> 6 & 0x3F)));
            buffer.append(this.encodeSextet((byte) (shiftedTwice & 0x3F)));
            buffer.append(this.encodeSextet((byte) (shifted & 0x3F)));
            buffer.append(this.encodeSextet((byte) (triple & 0x3F)));
        }
        if (i == length - 1) {
            // One leftover byte becomes 12 bits and two sextets; 'M' (0x4D) gives 0x4D0, i.e. 19
            // and 16, written as "TQ==".
            final int lastBits = this.toUnsigned(array[i]) << 4;
            buffer.append(this.encodeSextet((byte) (lastBits >> 6 & 0x3F)));
            buffer.append(this.encodeSextet((byte) (lastBits & 0x3F)));
            buffer.append("==");
            ++i;
        }
        if (i == length - 2) {
            final int first = this.toUnsigned(array[i++]);
            final int second = this.toUnsigned(array[i]);
            // Two leftover bytes become 18 bits and three sextets; "Ma" gives 19, 22 and 4,
            // written as "TWE=".
            final int pair = (first << 8 | second) << 2;
            final int pairShifted = pair >> 6;
            buffer.append(this.encodeSextet((byte) (pairShifted >> 6 & 0x3F)));
            buffer.append(this.encodeSextet((byte) (pairShifted & 0x3F)));
            buffer.append(this.encodeSextet((byte) (pair & 0x3F)));
            buffer.append("=");
        }
        return buffer.toString();
    }
}
