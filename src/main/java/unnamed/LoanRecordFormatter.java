package unnamed;

import java.util.HashMap;
import java.util.Hashtable;

/**
 * 格式化贷款查询结果
 */
public class LoanRecordFormatter {
	
	/**
	 * Nothing here assigns this field, so getInstance creates a new formatter on every call.
	 */
	public static LoanRecordFormatter instance;
	
	/**
	 * One row of response keys per query type. Row flag-1 sets both the map keys and the element
	 * order of every array built below.
	 */
	String[][] fieldNames = new String[][]{
	{"repayCardAcctNb","repayDt","repayAmt","payCapAmt","repayIntrst","penalAmt",
		"repayPenalIntrst","cycleIntrst","repayModeNm"},
	{"loanTerm","repayDt","repayAmt","ctrctPayCapAmt","ctrctPayIntrst","leftCapAmt",
		"stlFlg"},
	{"ctrctRepayDt","repayTerm","ctrctRepayAmt","ctrctPayCapAmt","ctrctPayIntrst",
			"ctrctRepayPenalIntrst","cycleIntrst","penalAmt"}
	};
	
	public static LoanRecordFormatter getInstance(){
		return  instance == null ? new LoanRecordFormatter() : instance;
	}
	
	/**
	 * get a human readable displayable map from raw datas.
	 * @param flag accordding to different types of inquiry.
	 */
	public HashMap formatRecord(String[] rawValues,int flag){
		
		// rawValues must follow the key order of row flag-1. For flag 2, index 0 is the term, which
		// the details screen shows with "月". A flag outside 1–3 returns an empty map.
		HashMap map = new HashMap();
		int index = flag-1;//array index starts from zero.
		
		switch (flag) {
		case 1://按还款记录查询
			map.put(fieldNames[index][0], rawValues[0]);//卡号
			map.put(fieldNames[index][1], AppUtil.formatDateHyphen(rawValues[1]));//还款日
			map.put(fieldNames[index][2], AppUtil.formatMoney(rawValues[2]) + "元");//还款金额
			map.put(fieldNames[index][3], AppUtil.formatMoney(rawValues[3]) + "元");//支付本金金额
			map.put(fieldNames[index][4], AppUtil.formatMoney(rawValues[4]) + "元");//支付利息合计金额
			map.put(fieldNames[index][5], AppUtil.formatMoney(rawValues[5]) + "元");//支付罚息合计金额
			map.put(fieldNames[index][6], AppUtil.formatMoney(rawValues[6]) + "元");//支付罚息利息合计金额
			map.put(fieldNames[index][7], AppUtil.formatMoney(rawValues[7]) + "元");//支付复利合计金额
			map.put(fieldNames[index][8], rawValues[8]);//还款方式
			break;
		case 2://按本金变更查询
			map.put(fieldNames[index][0], rawValues[0]);//期数
			map.put(fieldNames[index][1], AppUtil.formatDateHyphen(rawValues[1]));//还款日
			map.put(fieldNames[index][2], AppUtil.formatMoney(rawValues[2]) + "元");//还款金额
			map.put(fieldNames[index][3], AppUtil.formatMoney(rawValues[3]) + "元");//合同偿还本金金额
			map.put(fieldNames[index][4],AppUtil.formatMoney(rawValues[4]) + "元");//合同偿还利息金额
			map.put(fieldNames[index][5], AppUtil.formatMoney(rawValues[5]) + "元");//剩余本金金额
			map.put(fieldNames[index][6], rawValues[6]);//结清标志
			break;
		case 3://按还款计划查询
			map.put(fieldNames[index][0], AppUtil.formatDateHyphen(rawValues[0]));//应还款日期
			map.put(fieldNames[index][1], rawValues[1]);//还款期次
			map.put(fieldNames[index][2], AppUtil.formatMoney(rawValues[2]) + "元");//合同归还金额
			map.put(fieldNames[index][3], AppUtil.formatMoney(rawValues[3]) + "元");//合同归还本金金额
			map.put(fieldNames[index][4], AppUtil.formatMoney(rawValues[4]) + "元");//合同归还利息金额
			
			map.put(fieldNames[index][5], AppUtil.formatMoney(rawValues[5]) + "元");//合同归还罚息金额
			map.put(fieldNames[index][6],AppUtil.formatMoney(rawValues[6]) + "元");//合同归还罚息利息金额
			map.put(fieldNames[index][7], AppUtil.formatMoney(rawValues[7]) + "元");//合同归还复利金额
			
			break;
		default:
			break;
		}
		
		return map;
	}
	
	/**
	 * return a String array.for displaying detailed info.
	 * @param map  a map object which contains all info of a record.
	 */
	public String[] toArrayFromMap(HashMap map,int flag){
		int index = flag - 1;
		// flag must be 1–3, or fieldNames[index] throws. A key missing from the map gives a null
		// entry.
		String[] array = new String[fieldNames[index].length];
		
		for(int i = 0; i <fieldNames[index].length;i ++){
			array[i] = (String) map.get(fieldNames[index][i]);
		}
		return array;
	}
	
	/**
	 * Same as toArrayFromMap but reads a Hashtable. Values come out raw, in row order, which is
	 * the input formatRecord expects.
	 */
	public String[] toArrayFromTable(Hashtable table,int flag){
		int index = flag - 1;
		String[] array = new String[fieldNames[index].length];
		
		for(int i = 0; i <fieldNames[index].length;i ++){
			array[i] = (String) table.get(fieldNames[index][i]);
		}
		return array;
	}
}
