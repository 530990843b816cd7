/*
 * Turns bytes into two hex characters each through AppUtil's digit table, and back; toHex simply
 * calls encodeHex.
 */
package unnamed;

/**
 * Hexadecimal text of bytes, for keys and the log.
 */
public class HexUtil {
	public static String encodeHex(byte[] data) {
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (byte b : data) {
			// Masking after the shift drops sign extension, so byte -1 indexes 15 twice instead of
			// a negative index.
			sb.append(AppUtil.HEX_DIGITS[(b >> 4) & 0xF]).append(AppUtil.HEX_DIGITS[b & 0xF]);
		}
		return sb.toString();
	}

	public static String toHex(byte[] data) {
		return encodeHex(data);
	}

	public static byte[] decodeHex(String hex) {
		byte[] out = new byte[hex.length() / 2];
		for (int i = 0; i < out.length; i++) {
			// Odd-length text drops its last character: length 5 gives 2 bytes.
			out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return out;
	}
}
