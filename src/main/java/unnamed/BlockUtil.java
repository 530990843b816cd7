package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Splits data into the blocks one RSA operation takes and joins the results.
 */
public class BlockUtil {
	/** The most one PKCS#1 block of a 1024-bit key holds. */
	private static final int BLOCK_SIZE = 117;

	public static byte[][] splitBlocks(byte[] data) {
		int count = (data.length + BLOCK_SIZE - 1) / BLOCK_SIZE;
		byte[][] blocks = new byte[count][];
		for (int i = 0; i < count; i++) {
			int from = i * BLOCK_SIZE;
			blocks[i] = java.util.Arrays.copyOfRange(data, from, Math.min(data.length, from + BLOCK_SIZE));
		}
		return blocks;
	}

	public static byte[] joinBlocks(byte[][] blocks) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (byte[] block : blocks) {
			out.write(block, 0, block.length);
		}
		return out.toByteArray();
	}
}
