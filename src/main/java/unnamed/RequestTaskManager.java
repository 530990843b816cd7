/*
 * Starts each server request as a background RequestUploadTask and records where its reply should
 * go. Each execute overload, and each of the two specially named methods, stores the given
 * callback in a static ResponseHandlers field chosen by the parameter types. It then runs a new
 * task with the single request and keeps the task in currentTask for cancel(). All fields are
 * static, so a later request of the same kind replaces an earlier callback, and only the newest
 * task can be cancelled.
 */
package unnamed;

import android.os.AsyncTask;

public class RequestTaskManager {

	public static AsyncTask currentTask;
	private static RequestTaskManager instance = null;
	// set to 1 by some requests, reset to 0 by cancel()
	public static int mode = 0;

	private RequestTaskManager() {
	}

	/**
	 * Lazily creates the one instance; the constructor is private.
	 */
	public static RequestTaskManager getInstance() {
		if (null == instance) {
			instance = new RequestTaskManager();
		}
		return instance;
	}

	/**
	 * Every overload follows the same two steps: store the callback in its ResponseHandlers slot,
	 * then start a task wrapping the request. Java picks the overload from the static types of
	 * both arguments. A request declared as ServiceRequest with a ResponseCallback therefore lands
	 * in fallbackHandler, even if its runtime class has its own overload.
	 */
	public final void execute(ServiceRequest serviceRequest, ResponseCallback callback) {
		ResponseHandlers.fallbackHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{serviceRequest});
	}

	/**
	 * Shares accountListHandler with the AccountListRequest overload, so a later call to either
	 * replaces the callback stored by the earlier one.
	 */
	public final void execute(ServiceRequest serviceRequest, AccountListCallback2 callback) {
		ResponseHandlers.accountListHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{serviceRequest});
	}

	public final void execute(NewAccountAddRequest request, NewAccountAddCallback callback) {
		ResponseHandlers.accountAddHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(RemoveAccountRequest request, RemoveAccountCallback callback) {
		ResponseHandlers.accountRemoveHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	/**
	 * Each slot holds one callback. A second card request started before the first finishes
	 * replaces the first request's callback.
	 */
	public final void execute(CardRequest request, CardCallback callback) {
		ResponseHandlers.cardHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(AccountListRequest request, AccountListCallback2 callback) {
		ResponseHandlers.accountListHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(ActionRequest request, ActionCallback callback) {
		ResponseHandlers.lossReportHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(NewGatherAddRequest request, NewGatherAddCallback callback) {
		ResponseHandlers.payeeAddHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(BalanceRequest request, BalanceCallback callback) {
		ResponseHandlers.balanceHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(BankLimitRequest request, BankListCallback callback) {
		ResponseHandlers.bankBranchHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	/**
	 * One of three overloads that set mode before starting, together with the
	 * RechargeResultRequest and TransferInnerConfirmRequest ones. Only cancel() in this class sets
	 * it back.
	 */
	public final void execute(OuterConfirmTransferRequest request, OuterConfirmTransferCallback callback) {
		ResponseHandlers.outerConfirmHandler = callback;
		mode = 1;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(RechargeRequest request, RechargeQueryCallbackBase callback) {
		ResponseHandlers.rechargeHoldHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(RechargeCheckRequest request, RechargeCheckCallbackBase callback) {
		ResponseHandlers.rechargeCheckHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	/**
	 * Sets mode like the outer-confirm and inner-confirm overloads.
	 */
	public final void execute(RechargeResultRequest request, RechargeResultCallbackBase callback) {
		ResponseHandlers.rechargeResultHandler = callback;
		mode = 1;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(CheckPayeeRequest request, PayeeCallback callback) {
		ResponseHandlers.payeeListHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(DeletePayeeRequest request, DeleteCallback callback) {
		ResponseHandlers.payeeDeleteHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(EditPayeeRequest request, EditPayeeCallback callback) {
		ResponseHandlers.payeeEditHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(TransferInnerRequest request, ResultCallback callback) {
		ResponseHandlers.transferFeeHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(LoginRequest request, ResultCallback2 callback) {
		ResponseHandlers.loginHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(AccountAddRequest request, ReservedMessageCallbackBase callback) {
		ResponseHandlers.reservedMessageHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(MobileBankRequest request, MobileBankCallback callback) {
		ResponseHandlers.mobileBankHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(MobileBindRequest request, MobileBindCallback callback) {
		ResponseHandlers.mobileBindHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(AccountAddWithNameRequest request, NickNameCallback callback) {
		ResponseHandlers.nickNameHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(TransferInnerExtRequest request, ConfirmCallback callback) {
		ResponseHandlers.outerFeeHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(PasswordManageRequest request, ChangePasswordListener callback) {
		ResponseHandlers.passwordChangeHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(QuickRemitRequest request, QuickRemitCallback callback) {
		ResponseHandlers.quickRemitHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(QuotaManageRequest request, QuotaManageCallback callback) {
		ResponseHandlers.quotaHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(SmsCodeRequest request, AccountInfoCallback callback) {
		ResponseHandlers.smsCodeHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(SubAccountRequest request, TransferCallback callback) {
		ResponseHandlers.subAccountsHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(TransactionDetailsRequest request, TransactionDetailsCallback callback) {
		ResponseHandlers.transactionDetailsHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	/**
	 * Third of the overloads that set mode to 1; the value stays 1 until cancel() runs.
	 */
	public final void execute(TransferInnerConfirmRequest request, TransferCallback2 callback) {
		ResponseHandlers.transferConfirmHandler = callback;
		mode = 1;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(TransferQueryRequest request, DealListCallback2 callback) {
		ResponseHandlers.transferQueryHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(ClientInfoRequest request, VersionCallback callback) {
		ResponseHandlers.versionHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	public final void execute(VerifyCodeRequest request, VerifyCodeCallback callback) {
		ResponseHandlers.verifyCodeHandler = callback;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{request});
	}

	/**
	 * Needs its own name because an execute overload with these same parameter types already
	 * exists and fills fallbackHandler. This one fills shareAccountsHandler instead.
	 */
	public final void executeShareAccounts(ServiceRequest serviceRequest, ResponseCallback handler) {
		ResponseHandlers.shareAccountsHandler = handler;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{serviceRequest});
	}

	/**
	 * Clears AppUtil.dismissed and mode, then cancels the latest task with mayInterruptIfRunning
	 * true, so a running background thread is interrupted. Returns false only if cancelling
	 * throws. With no task running, it still resets both flags and returns true.
	 */
	public final boolean cancel() {
		AppUtil.dismissed = false;
		mode = 0;
		try {
			if (null != currentTask) {
				currentTask.cancel(true);
				// Dropping the reference turns a repeated cancel() into a flag reset only.
				currentTask = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Same pattern as executeShareAccounts, with its own slot, withdrawalPointsHandler, for the
	 * same parameter types.
	 */
	public final void executeWithdrawalPoints(ServiceRequest serviceRequest, ResponseCallback handler) {
		ResponseHandlers.withdrawalPointsHandler = handler;
		currentTask = new RequestUploadTask(this).execute(new BaseRequest[]{serviceRequest});
	}

}
