package unnamed;

import android.os.AsyncTask;

public class RequestTaskManager {

	public static AsyncTask currentTask;
	private static RequestTaskManager instance = null;
	// set to 1 by some requests, reset to 0 by cancel()
	public static int mode = 0;

	private RequestTaskManager() {
	}

	public static RequestTaskManager getInstance() {
		if (null == instance) {
			instance = new RequestTaskManager();
		}
		return instance;
	}

	public final void execute(ServiceRequest serviceRequest, ResponseCallback callback) {
		ResponseHandlers.fallbackHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{serviceRequest});
	}

	public final void execute(ServiceRequest serviceRequest, AccountListCallback2 callback) {
		ResponseHandlers.messageHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{serviceRequest});
	}

	public final void execute(NewAccountAddRequest request, NewAccountAddCallback callback) {
		ResponseHandlers.balanceQueryHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(RemoveAccountRequest request, RemoveAccountCallback callback) {
		ResponseHandlers.bindHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(CardRequest request, CardCallback callback) {
		ResponseHandlers.unbindHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(AccountListRequest request, AccountListCallback2 callback) {
		ResponseHandlers.messageHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(ActionRequest request, ActionCallback callback) {
		ResponseHandlers.smsHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(NewGatherAddRequest request, NewGatherAddCallback callback) {
		ResponseHandlers.reversalHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(BalanceRequest request, BalanceCallback callback) {
		ResponseHandlers.noticeHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(BankLimitRequest request, BankListCallback callback) {
		ResponseHandlers.settingsHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(OuterConfirmTransferRequest request, OuterConfirmTransferCallback callback) {
		ResponseHandlers.pointsHandler = callback;
		mode = 1;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(RechargeRequest request, RechargeQueryCallbackBase callback) {
		ResponseHandlers.statementHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(RechargeCheckRequest request, RechargeCheckCallbackBase callback) {
		ResponseHandlers.cancelHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(RechargeResultRequest request, RechargeResultCallbackBase callback) {
		ResponseHandlers.inquiryHandler = callback;
		mode = 1;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(CheckPayeeRequest request, PayeeCallback callback) {
		ResponseHandlers.transferQueryHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(DeletePayeeRequest request, DeleteCallback callback) {
		ResponseHandlers.confirmHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(EditPayeeRequest request, EditPayeeCallback callback) {
		ResponseHandlers.refundHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(TransferInnerRequest request, ResultCallback callback) {
		ResponseHandlers.paymentHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(LoginRequest request, ResultCallback2 callback) {
		ResponseHandlers.transferHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(AccountAddRequest request, ReservedMessageCallbackBase callback) {
		ResponseHandlers.billHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(MobileBankRequest request, MobileBankCallback callback) {
		ResponseHandlers.balanceHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(MobileBindRequest request, MobileBindCallback callback) {
		ResponseHandlers.queryHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(AccountAddWithNameRequest request, NickNameCallback callback) {
		ResponseHandlers.cardQueryHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(TransferInnerExtRequest request, ConfirmCallback callback) {
		ResponseHandlers.authHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(PasswordManageRequest request, ChangePasswordListener callback) {
		ResponseHandlers.cardListHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(QuickRemitRequest request, QuickRemitCallback callback) {
		ResponseHandlers.signHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(QuotaManageRequest request, QuotaManageCallback callback) {
		ResponseHandlers.orderHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(SmsCodeRequest request, AccountInfoCallback callback) {
		ResponseHandlers.accountInfoHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(SubAccountRequest request, TransferCallback callback) {
		ResponseHandlers.detailHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(TransactionDetailsRequest request, TransactionDetailsCallback callback) {
		ResponseHandlers.passwordHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(TransferInnerConfirmRequest request, TransferCallback2 callback) {
		ResponseHandlers.recordHandler = callback;
		mode = 1;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(TransferQueryRequest request, DealListCallback2 callback) {
		ResponseHandlers.historyHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(ClientInfoRequest request, VersionCallback callback) {
		ResponseHandlers.statusHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(VerifyCodeRequest request, VerifyCodeCallback callback) {
		ResponseHandlers.sessionControlHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void executeAlternate(ServiceRequest serviceRequest, ResponseCallback handler) {
		ResponseHandlers.sessionListHandler = handler;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{serviceRequest});
	}

	public final boolean cancel() {
		AppUtil.dismissed = false;
		mode = 0;
		try {
			if (null != currentTask) {
				currentTask.cancel(true);
				currentTask = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public final void executeWithCallback(ServiceRequest serviceRequest, ResponseCallback handler) {
		ResponseHandlers.sessionHandler = handler;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{serviceRequest});
	}

}
