/*
 * Holds four consecutive resource ID constants, entries 0 to 3 of type byte 0x04.
 */
package unnamed;

/**
 * Static Android resource IDs.
 */
public final class ResourceIdsB {
  public static final int ID_7F040000 = 2130968576;
  public static final int ID_7F040001 = 2130968577;
  public static final int ID_7F040002 = 2130968578;
  public static final int ID_7F040003 = 2130968579;
}
