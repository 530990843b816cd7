/*
 * Holds one static callback slot per kind of server reply. RequestUploadTask reads the slot that
 * matches a reply's serviceType, calls it once and sets it back to null, so callers fill a slot
 * before sending the matching request. The singleton instance carries no state, because every slot
 * is a static field reached through the class.
 */
package unnamed;

public class ResponseHandlers {
    /**
     * Same value that mapRequestToResponseType returns for an unknown request type.
     */
    public static String oneCode = "111111";
    public static String zeroCode = "000000";
    private static ResponseHandlers instance;
    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static ResponseHandlers getInstance()
    {
        if(instance == null)
            instance = new ResponseHandlers();
        return instance;
    }
    private ResponseHandlers()
    {
    }
    public static ResultCallback2 loginHandler;
    public static TransferCallback2 transferConfirmHandler;
    public static BalanceCallback balanceHandler;
    public static QuickRemitCallback quickRemitHandler;
    public static AccountListCallback2 accountListHandler;
    public static NewAccountAddCallback accountAddHandler;
    public static RemoveAccountCallback accountRemoveHandler;
    public static CardCallback cardHandler;
    public static TransactionDetailsCallback transactionDetailsHandler;
    public static ChangePasswordListener passwordChangeHandler;
    public static ActionCallback lossReportHandler;
    public static QuotaManageCallback quotaHandler;
    public static TransferCallback subAccountsHandler;
    public static OuterConfirmTransferCallback outerConfirmHandler;
    public static DealListCallback2 transferQueryHandler;
    public static PayeeCallback payeeListHandler;
    public static NewGatherAddCallback payeeAddHandler;
    public static EditPayeeCallback payeeEditHandler;
    public static DeleteCallback payeeDeleteHandler;
    public static RechargeCheckCallbackBase rechargeCheckHandler;
    public static RechargeQueryCallbackBase rechargeHoldHandler;
    public static RechargeResultCallbackBase rechargeResultHandler;
    public static MobileBindCallback mobileBindHandler;
    public static BankListCallback bankBranchHandler;
    /**
     * Receives every reply whose serviceType matches no other branch in handleResponse, parsed as
     * AccountListResponse.
     */
    public static ResponseCallback fallbackHandler;
    public static ResponseCallback shareAccountsHandler;
    public static ResponseCallback withdrawalPointsHandler;
    public static NickNameCallback nickNameHandler;
    public static ReservedMessageCallbackBase reservedMessageHandler;
    /**
     * Shared by replies MBS1000111 and MBS0000421.
     */
    public static ResultCallback transferFeeHandler;
    public static ConfirmCallback outerFeeHandler;
    public static VersionCallback versionHandler;
    public static VerifyCodeCallback verifyCodeHandler;
    public static AccountInfoCallback smsCodeHandler;
    public static MobileBankCallback mobileBankHandler;
}
