/*
 * Builds fixed-size byte blocks from strings. packHexBytes turns a hex string into an 8-byte
 * length-prefixed block, parseHexTail reads twelve hex digits ending one character before the end
 * of a second string, and xorKeys XORs the two byte by byte. packStringPayload separately writes a
 * 24-byte block with a two-digit length header. packHexBytes, parseHexTail and packStringPayload
 * catch any exception and return their array as filled up to that point.
 */
package unnamed;

class KeyPacker {
    final RsaEncryptor source;
    
    KeyPacker(final RsaEncryptor source) {
        this.source = source;
    }
    
    // First byte holds the length, then hex pairs; an odd tail is padded with 'F', the rest with 0xFF
    private byte[] packHexBytes(final String s) {
        // Example: "12345" gives 5, 0x12, 0x34, 0x5F and four 0xFF bytes; "1234" gives 4, 0x12,
        // 0x34 and five 0xFF bytes.
        final int length = s.length();
        final byte[] packed = new byte[8];
        try {
            packed[0] = (byte) Integer.parseInt(new Integer(length).toString(), 10);
            if (length % 2 == 0) {
                int n = 1;
                for (int i = 0; i < length; i += 2) {
                    packed[n] = (byte) Integer.parseInt(s.substring(i, i + 2), 16);
                    if (i == length - 2 && n < 7) {
                        for (int j = n + 1; j < 8; ++j) {
                            packed[j] = -1;
                        }
                    }
                    ++n;
                }
            } else {
                int n = 1;
                for (int k = 0; k < length - 1; k += 2) {
                    packed[n] = (byte) Integer.parseInt(s.substring(k, k + 2), 16);
                    if (k == length - 3) {
                        packed[n + 1] = (byte) Integer.parseInt(String.valueOf(s.substring(length - 1)) + "F", 16);
                        if (n + 1 < 7) {
                            for (int l = n + 2; l < 8; ++l) {
                                packed[l] = -1;
                            }
                        }
                    }
                    ++n;
                }
            }
        } catch (Exception ex) {}
        return packed;
    }
    
    final byte[] xorKeys(final String s, String string) {
        final byte[] packHexBytes = this.packHexBytes(s);
        // Left-pads 11- and 12-character values to 13, so the start index length - 13 in
        // parseHexTail is zero; shorter values make that index negative and leave the tail zero
        // past its two leading bytes.
        if (string.length() == 11) {
            string = "00" + string;
        } else if (string.length() == 12) {
            string = "0" + string;
        }
        final byte[] hexTail = this.parseHexTail(string);
        final byte[] array = new byte[8];
        for (int i = 0; i < 8; ++i) {
            array[i] = (byte) (packHexBytes[i] ^ hexTail[i]);
        }
        return array;
    }
    
    // Two ASCII digits with the length, then the characters, padded with 0xFF
    final synchronized byte[] packStringPayload(final String s) {
        final int length = s.length();
        final byte[] payload = new byte[24];
        try {
            // A length of 15 gives '1' and '5'; lengths above 20 leave both header bytes at zero.
            if (length < 10) {
                payload[0] = 48;
                payload[1] = (byte) (length + 48);
            } else if (length < 20) {
                payload[0] = 49;
                payload[1] = (byte) (length + 48 - 10);
            } else if (length == 20) {
                payload[0] = 50;
                payload[1] = 48;
            }
            for (int i = 2; i < length + 2; ++i) {
                // Character.hashCode is the char value and the cast keeps its low 8 bits, e.g. 'A'
                // stores 0x41.
                payload[i] = (byte) new Character(s.charAt(i - 2)).hashCode();
                // Padding starts only when the last character is written, so an empty string
                // leaves "00" followed by zero bytes rather than 0xFF.
                if (i == length + 1 && i < 23) {
                    for (int j = length + 2; j < 24; ++j) {
                        payload[j] = -1;
                    }
                }
            }
        } catch (Exception ex) {}
        return payload;
    }
    
    private byte[] parseHexTail(final String s) {
        final int length = s.length();
        final byte[] tail = new byte[8];
        // Starts 13 characters from the end and reads six hex pairs, skipping the last character;
        // "1234567890123" gives 0, 0, 0x12, 0x34, 0x56, 0x78, 0x90, 0x12.
        int n = length - 13;
        try {
            tail[0] = 0;
            tail[1] = 0;
            for (int i = 2; i < 8; ++i) {
                tail[i] = (byte) Integer.parseInt(s.substring(n, n + 2), 16);
                n += 2;
            }
        } catch (Exception ex) {}
        return tail;
    }
}
