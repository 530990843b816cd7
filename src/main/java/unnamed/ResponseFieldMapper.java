/*
 * Converts positional response rows to field-name maps and back, using three fixed name lists:
 * account fields, menu 1 share fields and menu 0 transaction fields. Query callbacks read each
 * Hashtable entry into an array with the toArrayFromTable methods. They then format dates and
 * amounts with toMap or toMapForMenu and store the maps for display. Item click listeners pull
 * values back out in name order with toArray or toArrayForMenu. A name's position in its list is
 * its row index, so reordering a list changes every conversion.
 */
package unnamed;

import java.util.HashMap;
import java.util.Hashtable;

/** 响应报文字段名称和下标的映射 */
public class ResponseFieldMapper {
	/** 单例 */
	public static ResponseFieldMapper instance;
	/** 响应报文第一层字段名称 */
	public String[] acctFieldNames = { "stockAcct", "merchAcct", "investNum", "stockBgnDt", "openBrchNm" };
	/** 菜单1的字段名称 */
	public String[] shareFieldNames = { "shareDt", "yearShareDt", "allShareAmt", "shareRatio", "addInvestNum", "addInvestRatio",
			"cashShareAmt", "cashShareRatio", "proFlg" };
	/** 交易类别字段名称 */
	public String[] tranFieldNames = { "tranDt", "shareAmt", "stockTranAmt", "remark", "proFlg", "stockBal" };

	/** @return ResponseFieldMapper的实例 */
	public static ResponseFieldMapper getInstance() {
		// Returns the static instance if one is set, otherwise a new mapper; the name lists are
		// set per object, so both hold the same names.
		return instance == null ? new ResponseFieldMapper() : instance;
	}

	/** 根据返回字段值，返回第一层字段名称和值的映射 */
	public HashMap toMap(String[] right) {
		HashMap map = new HashMap();
		// right must hold at least five values in acctFieldNames order; a shorter array throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < acctFieldNames.length; i++) {

			// Index 3 is stockBgnDt, the only account field reformatted, through
			// AppUtil.formatDateHyphen; the other four are stored as received.
			if (i == 3) {
				map.put(acctFieldNames[i], AppUtil.formatDateHyphen(right[i]));// 开户日期
			} else {
				map.put(acctFieldNames[i], right[i]);
			}

		}
		return map;
	}

	/** 根据返回字段值，返回第一层字段名称和值的映射 */
	public HashMap toMapForMenu(String[] right, int menu) {
		HashMap map = new HashMap();
		System.out.println("menuid==>>>>>" + menu);
		// Menu 0 fills the six transaction names and menu 1 the nine share names; any other menu
		// returns an empty map. Amounts go through AppUtil.formatMoney, and some also get the yuan
		// suffix, so screens can show them as they are.
		switch (menu) {
		case 0:
			map.put(tranFieldNames[0], AppUtil.formatDateHyphen(right[0]));
			map.put(tranFieldNames[1], AppUtil.formatMoney(right[1]) + "元");
			map.put(tranFieldNames[2], AppUtil.formatMoney(right[2]));
			map.put(tranFieldNames[3], right[3]); // 备注
			map.put(tranFieldNames[4], right[4]);
			map.put(tranFieldNames[5], AppUtil.formatMoney(right[5]));
			break;
		case 1:
			// In menu 1, indexes 2, 4 and 6 are amounts with the yuan suffix, while the ratios,
			// the year date and the flag at index 8 pass through unchanged.
			map.put(shareFieldNames[0], AppUtil.formatDateHyphen(right[0]));
			map.put(shareFieldNames[1], right[1]);
			map.put(shareFieldNames[2], AppUtil.formatMoney(right[2]) + "元");
			map.put(shareFieldNames[3], right[3]);
			map.put(shareFieldNames[4], AppUtil.formatMoney(right[4]) + "元");
			map.put(shareFieldNames[5], right[5]);
			map.put(shareFieldNames[6], AppUtil.formatMoney(right[6]) + "元");
			map.put(shareFieldNames[7], right[7]);
			map.put(shareFieldNames[8], right[8]);
			System.out.println(shareFieldNames[8] + "right[8]" + right[8]);
			break;
		default:
			break;
		}

		return map;
	}

	/** 根据第一层字段名称和值的映射，返回字段值 */
	public String[] toArray(HashMap map) {
		// Values come back in acctFieldNames order; a name missing from the map gives a null
		// entry.
		String[] array = new String[acctFieldNames.length];
		for (int i = 0; i < acctFieldNames.length; i++) {
			array[i] = (String) map.get(acctFieldNames[i]);
		}
		return array;
	}

	/** 根据第一层字段名称和值的映射，返回字段值 */
	public String[] toArrayForMenu(HashMap map, int menu) {
		String[] fieldName;
		// Any menu other than 0 reads the share names, whereas toMapForMenu returns an empty map
		// for menus other than 0 and 1.
		if (menu == 0) {
			fieldName = tranFieldNames;
		} else {
			fieldName = shareFieldNames;
		}
		String[] array = new String[fieldName.length];
		for (int i = 0; i < fieldName.length; i++) {
			array[i] = (String) map.get(fieldName[i]);
		}
		return array;
	}

	/** 根据hash表中的字段名称和值的映射，返回字段值 */
	public String[] toArrayFromTable(Hashtable map) {
		// Same lookup as toArray, but over a Hashtable, which is the type of each response list
		// entry.
		String[] array = new String[acctFieldNames.length];
		for (int i = 0; i < acctFieldNames.length; i++) {
			array[i] = (String) map.get(acctFieldNames[i]);
		}
		return array;
	}

	/** 根据hash表中的字段名称和值的映射，返回字段值 */
	public String[] toArrayFromTableForMenu(Hashtable map, int menu) {
		System.out.println("menuid111111111111111==>>>>>" + menu);
		String[] fieldMenuName;
		String[] array;
		// Each branch sizes the array to the chosen name list and reads in its order, so menu 0
		// yields 6 values and any other menu 9.
		if (menu == 0) {
			fieldMenuName = tranFieldNames;
			array = new String[fieldMenuName.length];
			for (int i = 0; i < fieldMenuName.length; i++) {
				array[i] = (String) map.get(fieldMenuName[i]);
			}
		} else {
			fieldMenuName = shareFieldNames;
			array = new String[fieldMenuName.length];
			for (int i = 0; i < fieldMenuName.length; i++) {
				array[i] = (String) map.get(fieldMenuName[i]);
			}
		}
		return array;
	}

}
