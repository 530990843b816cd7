/*
 * Holds 44 Android resource ID constants with type byte 0x07, with entries ranging from 0x00 to
 * 0x2B, in no numeric order.
 */
package unnamed;

/**
 * Static Android resource IDs.
 */
public final class ResourceIdsD {
  /**
   * The type base is 0x7F000000 (2130706432) plus 0x070000 (458752), which is 2131165184. Entry
   * 0x0C is 12, so its value is 2131165196.
   */
  public static final int ID_7F07000C = 2131165196;
  public static final int ID_7F070014 = 2131165204;
  public static final int ID_7F07000E = 2131165198;
  public static final int ID_7F07000F = 2131165199;
  public static final int ID_7F070010 = 2131165200;
  public static final int ID_7F07001B = 2131165211;
  public static final int ID_7F070011 = 2131165201;
  public static final int ID_7F070017 = 2131165207;
  public static final int ID_7F070018 = 2131165208;
  public static final int ID_7F070019 = 2131165209;
  public static final int ID_7F07001A = 2131165210;
  public static final int ID_7F070004 = 2131165188;
  public static final int ID_7F070028 = 2131165224;
  public static final int ID_7F070027 = 2131165223;
  public static final int ID_7F070002 = 2131165186;
  public static final int ID_7F070021 = 2131165217;
  public static final int ID_7F07000B = 2131165195;
  public static final int ID_7F07000D = 2131165197;
  public static final int ID_7F070029 = 2131165225;
  public static final int ID_7F07002A = 2131165226;
  public static final int ID_7F070012 = 2131165202;
  public static final int ID_7F070013 = 2131165203;
  public static final int ID_7F07000A = 2131165194;
  public static final int ID_7F070006 = 2131165190;
  public static final int ID_7F070022 = 2131165218;
  public static final int ID_7F070001 = 2131165185;
  /**
   * Entry zero equals the type base itself.
   */
  public static final int ID_7F070000 = 2131165184;
  public static final int ID_7F070016 = 2131165206;
  public static final int ID_7F070015 = 2131165205;
  public static final int ID_7F070023 = 2131165219;
  public static final int ID_7F070025 = 2131165221;
  public static final int ID_7F070026 = 2131165222;
  public static final int ID_7F070024 = 2131165220;
  public static final int ID_7F07001C = 2131165212;
  public static final int ID_7F070020 = 2131165216;
  public static final int ID_7F07001F = 2131165215;
  public static final int ID_7F07001D = 2131165213;
  public static final int ID_7F07001E = 2131165214;
  /**
   * 0x2B is 43, the highest entry here: 2131165184 + 43 = 2131165227.
   */
  public static final int ID_7F07002B = 2131165227;
  public static final int ID_7F070005 = 2131165189;
  public static final int ID_7F070008 = 2131165192;
  public static final int ID_7F070007 = 2131165191;
  public static final int ID_7F070009 = 2131165193;
  /**
   * As compile-time constants, these values are copied into the classes that use them when those
   * classes are compiled.
   */
  public static final int ID_7F070003 = 2131165187;
}
