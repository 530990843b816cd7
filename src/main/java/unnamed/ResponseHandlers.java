package unnamed;

/**
 * Static one-slot callback registry, with one field per response type. A second request of the
 * same type sent before the reply arrives overwrites the first callback. The fields are static, so
 * the instance is never needed to reach them.
 */
public class ResponseHandlers {
    /**
     * Same text as the fallback code from XmlResponseBuilder.mapRequestToResponseType for unknown
     * request types.
     */
    public static String oneCode = "111111";
    public static String zeroCode = "000000";
    private static ResponseHandlers instance;
    /**
     * Lazy and unsynchronized. Call it from one thread, or two instances may be created.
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
    public static ResultCallback2 transferHandler;
    public static TransferCallback2 recordHandler;
    public static BalanceCallback noticeHandler;
    public static QuickRemitCallback signHandler;
    public static AccountListCallback2 messageHandler;
    public static NewAccountAddCallback balanceQueryHandler;
    public static RemoveAccountCallback bindHandler;
    public static CardCallback unbindHandler;
    public static TransactionDetailsCallback passwordHandler;
    public static ChangePasswordListener cardListHandler;
    public static ActionCallback smsHandler;
    public static QuotaManageCallback orderHandler;
    public static TransferCallback detailHandler;
    public static OuterConfirmTransferCallback pointsHandler;
    public static DealListCallback2 historyHandler;
    public static PayeeCallback transferQueryHandler;
    public static NewGatherAddCallback reversalHandler;
    public static EditPayeeCallback refundHandler;
    public static DeleteCallback confirmHandler;
    public static RechargeCheckCallbackBase cancelHandler;
    public static RechargeQueryCallbackBase statementHandler;
    public static RechargeResultCallbackBase inquiryHandler;
    public static MobileBindCallback queryHandler;
    public static BankListCallback settingsHandler;
    public static ResponseCallback fallbackHandler;
    public static ResponseCallback sessionListHandler;
    public static ResponseCallback sessionHandler;
    public static NickNameCallback cardQueryHandler;
    public static ReservedMessageCallbackBase billHandler;
    public static ResultCallback paymentHandler;
    public static ConfirmCallback authHandler;
    public static VersionCallback statusHandler;
    public static VerifyCodeCallback sessionControlHandler;
    public static AccountInfoCallback accountInfoHandler;
    public static MobileBankCallback balanceHandler;
}
