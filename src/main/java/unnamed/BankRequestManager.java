package unnamed;

import android.content.Context;

/**
 * Singleton that sends bank requests; the target class, account and type live in static fields
 * that the callbacks read back.
 */
public class BankRequestManager {
	
	private static final int DEFAULT_PAGE_SIZE = 100;
	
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
	 * Every call replaces the stored context, so callbacks start activities from the most recent
	 * caller.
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
	 * Callbacks keep this instance to read its dates and to store results on it.
	 */
	BalanceCallback accountDetailCallback = new AccountDetailCallback(this);
	
	TransferCallback childMsgCallback = new ChildMsgCallback(this);
	
	ResponseListener dealListCallback = new DealListCallback(this);
	
	public void queryAccountDetail(String acctSeq, Class pageCls) {
		targetClass = pageCls;
		// acctSeq must be numeric or this throws; GatherCallback compares it to TYPE_INNER (0) and
		// TYPE_OUTER (2) to pick the screen.
		selectedType = Integer.parseInt(acctSeq);
		CommonUtils.showCancelableProgress(appContext);
		
		CheckPayeeRequest cpRequest = new CheckPayeeRequest();
		cpRequest.accountType = acctSeq;
		RequestTaskManager.getInstance().execute21(cpRequest, gatherCallback);
	}

	public void transfer(String balAcct,String password, Class pageCls) {
		targetClass = pageCls;
		balanceAccount = balAcct;
		CommonUtils.showCancelableProgress(appContext);
		BalanceRequest bRequest = new BalanceRequest();
		bRequest.account = balAcct;
		bRequest.password = password;
		RequestTaskManager.getInstance().execute27(bRequest, accountDetailCallback);
	}
	
	public void queryChildAccounts(String account, Class pageCls) {
		targetClass = pageCls;	
		CommonUtils.showCancelableProgress(appContext);
		CheckPayeeRequest cpRequest = new CheckPayeeRequest();
		cpRequest.accountType = account;
		RequestTaskManager.getInstance().execute21(cpRequest, payeeCallback);
	}
	
	/**
	 * params holds account, begin date, end date, page start and page size in that order; fewer
	 * than five elements throws.
	 */
	public void queryDealList(final String[] params, Class pageCls) {
		targetClass = pageCls;
		balanceAccount = params[0];
		startDate = params[1];
		endDate = params[2];
		
		CommonUtils.showCancelableProgress(appContext);
		TransactionDetailsRequest tdRequest = new TransactionDetailsRequest();
		tdRequest.account = params[0];
		tdRequest.beginDate = params[1];
		tdRequest.endDate = params[2];
		startDate = params[1];
		endDate = params[2];
		tdRequest.pageStartPosition = params[3];
		tdRequest.pageSize = params[4];
		RequestTaskManager.getInstance().execute6(tdRequest, dealListCallback);
	}

	public void sendTransferInfo(TransferQueryRequest tQueryRequest) {
		CommonUtils.showCancelableProgress(appContext);
		balanceAccount = tQueryRequest.account;
		queryBeginDate = tQueryRequest.beginDate;
		queryEndDate = tQueryRequest.endDate;
		RequestTaskManager.getInstance().execute4(tQueryRequest, dealListCallback2);
	}
	
	public void sendRequest(TransferInnerConfirmRequest tRequest) {
		// Confirmation uses a non-cancelable progress dialog, unlike the queries.
		CommonUtils.showNonCancelableProgress(appContext);
		RequestTaskManager.getInstance().execute5(tRequest, transferCallback);
	}
	
	public void queryAccountInfo(String pactno, String password, Class pageCls) {
		targetClass = pageCls;
		balanceAccount = pactno;
		CommonUtils.showCancelableProgress(appContext);
		SubAccountRequest sRequest = new SubAccountRequest();
		sRequest.account = pactno;
		sRequest.queryPassword = password;
		sRequest.accountType = "";
		RequestTaskManager.getInstance().execute7(sRequest, childMsgCallback);
	}
	TransferQueryListener dealListCallback2 = new TransferQueryCallback(this);
	
	TransferCallback2 transferCallback = new TransferConfirmCallback(this);
	
	PayeeCallback gatherCallback = new GatherCallback(this);

	PayeeCallback payeeCallback = new ChildAccountsCallback(this);

	public void queryAccountList(int flag, Class pageCls) {
		flagTransfer = flag;
		targetClass = pageCls;
		CommonUtils.showCancelableProgress(appContext);
		AcctSwitchRequest acctSwitchRequest = new AcctSwitchRequest();
		acctSwitchRequest.flag = "false";
		RequestTaskManager.getInstance().execute30(acctSwitchRequest, accountListCallback);
	}
	
	AccountListCallback2 accountListCallback = new AccountListCallback(this);
}
