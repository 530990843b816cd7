/*
 * Holds a parsed response as a single value, a list, a map or an IntObjectSparseArray detail.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class ResponseData
{

    // 单个value
    public Object value;

    // ArrayList集合
    public ArrayList items;

    // map集合
    public HashMap map;

    public IntObjectSparseArray detail;

}
