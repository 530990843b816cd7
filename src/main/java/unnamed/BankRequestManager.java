/*
 * Singleton that sends bank requests through RequestTaskManager, each paired with a callback that
 * turns the reply into a screen launch or an error dialog. Request methods show a progress dialog
 * and write shared static state (appContext, targetClass, balanceAccount, flagTransfer,
 * selectedType) that the callbacks read when the reply arrives. A second request sent before the
 * first reply therefore overwrites what the first callback will see. getInstance must run before
 * any request because it sets appContext.
 */
package unnamed;

import android.content.Context;

public class BankRequestManager {
	
	private static final int DEFAULT_PAGE_SIZE = 100;
	
	/**
	 * Compared with selectedType in GatherCallback: 0 opens the inner payee screen, 2 the outer
	 * one, and the initial 222 matches neither.
	 */
	final static int TYPE_INNER = 0;//本行
	final static int TYPE_OUTER = 2;//他行
	
	static Context appContext;
	
	static Class targetClass = null;
	public static String balanceAccount;
	
	String queryBeginDate;
	
	String queryEndDate;
	
	String startDate;
	
	String endDate;
	
	public static int flagTransfer = 0;
	
	public static int selectedType = 222;
	
	public static int otherType = 333;
	
	AccountDealItem[] dealItems;
	
	private static BankRequestManager instance;
	
	private BankRequestManager(){
		
	}
	
	/**
	 * Each call replaces appContext even when the instance already exists, so callbacks use the
	 * latest caller's context.
	 */
	public static BankRequestManager getInstance(Context contx) {
		appContext = contx;
		if (instance == null)
		{
			instance =  new BankRequestManager();
		}
		return instance;
	}
	/**
	 * Field initializers run during construction, so every callback holds this single instance as
	 * its owner.
	 */
	BalanceCallback accountDetailCallback = new AccountDetailCallback(this);
	
	TransferCallback childMsgCallback = new ChildMsgCallback(this);
	
	TransactionDetailsCallback dealListCallback = new DealListCallback(this);
	
	/**
	 * acctSeq must be numeric, or parseInt throws before any request is sent. Its value, e.g. "2",
	 * becomes selectedType and makes GatherCallback open the outer payee screen.
	 */
	public void queryAccountDetail(String acctSeq, Class pageCls) {
		targetClass = pageCls;
		selectedType = Integer.parseInt(acctSeq);
		AppUtil.showCancelableProgress(appContext);
		
		CheckPayeeRequest cpRequest = new CheckPayeeRequest();
		cpRequest.accountType = acctSeq;
		RequestTaskManager.getInstance().execute(cpRequest, gatherCallback);
	}

	public void transfer(String balAcct,String password, Class pageCls) {
		targetClass = pageCls;
		balanceAccount = balAcct;
		AppUtil.showCancelableProgress(appContext);
		BalanceRequest bRequest = new BalanceRequest();
		bRequest.account = balAcct;
		bRequest.password = password;
		RequestTaskManager.getInstance().execute(bRequest, accountDetailCallback);
	}
	
	/**
	 * selectedType is not updated here, so GatherCallback picks the screen from the last
	 * queryAccountDetail call.
	 */
	public void queryChildAccounts(String account, Class pageCls) {
		targetClass = pageCls;	
		AppUtil.showCancelableProgress(appContext);
		CheckPayeeRequest cpRequest = new CheckPayeeRequest();
		cpRequest.accountType = account;
		RequestTaskManager.getInstance().execute(cpRequest, payeeCallback);
	}
	
	/**
	 * params holds account, begin date, end date, page start and page size in that order; fewer
	 * than five elements throws ArrayIndexOutOfBoundsException. The dates stay on the instance for
	 * DealListCallback to pass on.
	 */
	public void queryDealList(final String[] params, Class pageCls) {
		targetClass = pageCls;
		balanceAccount = params[0];
		startDate = params[1];
		endDate = params[2];
		
		AppUtil.showCancelableProgress(appContext);
		TransactionDetailsRequest tdRequest = new TransactionDetailsRequest();
		tdRequest.account = params[0];
		tdRequest.beginDate = params[1];
		tdRequest.endDate = params[2];
		startDate = params[1];
		endDate = params[2];
		tdRequest.pageStartPosition = params[3];
		tdRequest.pageSize = params[4];
		RequestTaskManager.getInstance().execute(tdRequest, dealListCallback);
	}

	public void sendTransferInfo(TransferQueryRequest tQueryRequest) {
		AppUtil.showCancelableProgress(appContext);
		balanceAccount = tQueryRequest.account;
		queryBeginDate = tQueryRequest.beginDate;
		queryEndDate = tQueryRequest.endDate;
		RequestTaskManager.getInstance().execute(tQueryRequest, dealListCallback2);
	}
	
	public void sendRequest(TransferInnerConfirmRequest tRequest) {
		AppUtil.showNonCancelableProgress(appContext);
		RequestTaskManager.getInstance().execute(tRequest, transferCallback);
	}
	
	/**
	 * The account type is sent as an empty string; ChildMsgCallback reads the account back from
	 * balanceAccount.
	 */
	public void queryAccountInfo(String pactno, String password, Class pageCls) {
		targetClass = pageCls;
		balanceAccount = pactno;
		AppUtil.showCancelableProgress(appContext);
		SubAccountRequest sRequest = new SubAccountRequest();
		sRequest.account = pactno;
		sRequest.queryPassword = password;
		sRequest.accountType = "";
		RequestTaskManager.getInstance().execute(sRequest, childMsgCallback);
	}
	DealListCallback2 dealListCallback2 = new TransferQueryCallback(this);
	
	// sendRequest has no caller and no TransferCallback2 of its own: this slot stays empty.
	TransferCallback2 transferCallback;
	
	PayeeCallback gatherCallback = new GatherCallback(this);

	PayeeCallback payeeCallback = new GatherCallback(this);

	public void queryAccountList(int flag, Class pageCls) {
		flagTransfer = flag;
		targetClass = pageCls;
		AppUtil.showCancelableProgress(appContext);
		AccountListRequest acctSwitchRequest = new AccountListRequest();
		acctSwitchRequest.filter = "false";
		RequestTaskManager.getInstance().execute(acctSwitchRequest, accountListCallback);
	}
	
	AccountListCallback2 accountListCallback = new AccountListCallback(this);
}
