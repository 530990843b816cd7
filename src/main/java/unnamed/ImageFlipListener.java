package unnamed;

/**
 * Told when a MyImageView has been flipped.
 */
public interface ImageFlipListener {
	void onFlip();
}
