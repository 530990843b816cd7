/*
 * Callback for the empty-list confirm dialog; it finishes the gather activity held by the given
 * WelfareGatherCallback.
 */
package unnamed;

/**
 * 查询经办中的账户结束处理对话点击关闭后 返回上一级
 *
 */
class GatherDismissListener implements StringCallback{
	final WelfareGatherCallback gather;
	GatherDismissListener(WelfareGatherCallback gather){
		this.gather = gather;
	}
	@Override
	public void onValue(String value) {
		gather.gatherActivity.finish();
	}
}
