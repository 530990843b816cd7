package unnamed;

/**
 * Receives the quota reply, MBS0000191.
 */
public interface QuotaManageCallback {
	void onResponse(ResponseQuotaManage data);
}
