package unnamed;

/**
 * Helper class containing an empty, static integer array.
 */
public final class EmptyIntArrays {
  /**
   * Empty, static integer array.
   */
  public static final int[] EMPTY = new int[0];
}
