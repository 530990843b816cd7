package unnamed;

/**
 * Receives the reply to a password change, MBS0000181.
 */
public interface ChangePasswordListener {
	void onResponse(ResponsePassWordManage data);
}
