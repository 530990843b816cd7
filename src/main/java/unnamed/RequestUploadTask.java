/*
 * Sends one encrypted request in the background and hands the parsed reply to a one-shot callback.
 * doInBackground turns the Request into XML and posts it through HttpConnector to the host URL
 * plus logonPath or cryptoPath. It then parses the encrypted reply bytes into a Hashtable, or
 * returns null when no bytes came back. On the UI thread onPostExecute passes that table to
 * handleResponse. handleResponse either shows an error dialog or picks a static ResponseHandlers
 * field by the reply's serviceType, calls it and clears it. RequestTaskManager.mode picks the
 * error text and is reset to 0 at the end.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import com.bridetor.gx.ui.ActivityLogo;
import com.bridetor.gx.util.MyApplication;

import java.util.Hashtable;

/**
 * Declared as a raw AsyncTask, so its callbacks take Object; the two overrides at the bottom cast
 * to Request[] and Hashtable and forward to the typed methods above.
 */
class RequestUploadTask extends AsyncTask {

    final RequestTaskManager manager;

    RequestUploadTask(RequestTaskManager manager) {
        super();
        this.manager = manager;
    }

    /**
     * 执行请求
     * 
     * @param params
     */
    protected Hashtable doInBackground(Request... params) {
        Hashtable result = null;
        // Only the first Request is sent and any further ones in the array are ignored; an empty
        // array throws ArrayIndexOutOfBoundsException.
        Request txnData = params[0];
        String serviceType = txnData.getServiceType();
        String xmlData = txnData.toXml();
        AppUtil.log("RequestManager.upload = " + xmlData);
        // Needs ActivityLogo.currentActivity to be set and its application context to be a MyApplication,
        // because baseUrl is read from there.
        MyApplication app = (MyApplication) ActivityLogo.currentActivity
                .getApplicationContext();
        // Stays null when the connector returns nothing, which makes the result null and leads to
        // the error dialog in handleResponse.
        byte[] response = null;
        // Only service type MBS0000050 goes to hostUrl plus logonPath; every other type goes to
        // hostUrl plus cryptoPath, with the same XML and the same encrypted send method.
        if ("MBS0000050".equals(serviceType)) {
            response = HttpConnector.getInstance().sendEncryptedRequest(
                    app.activityStack.hostUrl + HttpConnector.logonPath, xmlData);
        } else {
            response = HttpConnector
                    .getInstance()
                    .sendEncryptedRequest(
                            app.activityStack.hostUrl + HttpConnector.cryptoPath, xmlData);
        }
        // A null response skips parsing, so the method returns null; handleResponse treats that as
        // a timeout or network failure.
        if (response != null)
            result = XmlHelper.parseEncryptedXml(response);
        AppUtil.log("texttexttexttext>>>>>   " + response);
        return result;
    }

    /**
     * 解析返回值
     * 
     * @param result
     */
    protected void handleResponse(Hashtable result) {
        // Runs from onPostExecute, so it is on the UI thread after doInBackground has finished;
        // the dialogs and callbacks below rely on that. The super call is AsyncTask's empty
        // default.
        super.onPostExecute(result);
        // Null means no reply bytes came back. The progress indicator is dismissed here and no
        // callback runs, so any registered handler stays set.
        if (result == null) {
            AppUtil.dismissProgress();
            // Mode 1 gets the timeout text, which sends the user to the transfer query menu to
            // check the outcome; any other mode gets the network error text.
            if (RequestTaskManager.mode == 1)
                AppUtil.showMessageDialog(ActivityLogo.currentActivity, "提示",
                        "交易超时，请通过［转账查询］菜单查证交易结果");
            else
                AppUtil.showMessageDialog(ActivityLogo.currentActivity, "提示",
                        "连接错误，请检查网络！");
        } else {
            // The reply must carry a serviceType entry, because equals is called on it below; a
            // missing one throws NullPointerException before any handler runs or mode is reset.
            String serviceType = (String) result.get("serviceType");
            AppUtil.log("serviceType = " + serviceType);
            // Each branch parses the table into its own response type, passes it to one static
            // handler and then sets that handler to null. A handler therefore serves exactly one
            // reply and must be registered again before the next request of that kind. Example:
            // serviceType MBS0000051 builds a ResponseLogin, calls loginHandler, then clears
            // loginHandler.
            if (serviceType.equals("MBS0000051")) {
                ResponseLogin data = ResponseLogin.parse(result);
                ResponseHandlers.loginHandler.onResponse(data);
                ResponseHandlers.loginHandler = null;

            } else if (serviceType.equals("MBS1000121")) {
                TransferResponse data = TransferResponse.fromHashtable(result);
                ResponseHandlers.transferConfirmHandler.onResponse(data);
                ResponseHandlers.transferConfirmHandler = null;
            } else if (serviceType.equals("MBS0000431")) {
                TransferResponse data = TransferResponse.fromHashtable(result);
                ResponseHandlers.transferConfirmHandler.onResponse(data);
                ResponseHandlers.transferConfirmHandler = null;
            } else if (serviceType.equals("MBS0000031")) {
                BalanceResponse data = BalanceResponse.parse(result);
                ResponseHandlers.balanceHandler.onResponse(data);
                ResponseHandlers.balanceHandler = null;
            } else if (serviceType.equals("MBS0000071")) {
                AccountListDetailResponse data = AccountListDetailResponse
                        .parse(result);
                ResponseHandlers.accountListHandler
                        .onResponse(data);
                // Only this account-list branch logs messageDescription; the MBS0000091 branch
                // below feeds the same handler without logging.
                Log.i("RequestManager", data.messageDescription);
                ResponseHandlers.accountListHandler = null;
            } else if (serviceType.equals("MBS0000021")) {
                AccountAddResponse data = AccountAddResponse.parse(result);
                ResponseHandlers.accountAddHandler
                        .onResponse(data);
                ResponseHandlers.accountAddHandler = null;
            } else if (serviceType.equals("MBS0000221")) {
                AccountDelResponse data = AccountDelResponse.parse(result);
                ResponseHandlers.accountRemoveHandler.onResponse(data);
                ResponseHandlers.accountRemoveHandler = null;
            } else if (serviceType.equals("MBS00000211")) {
                AccountEditResponse data = AccountEditResponse.parse(result);
                ResponseHandlers.cardHandler.onResponse(data);
                ResponseHandlers.cardHandler = null;
            } else if (serviceType.equals("MBS0000061")) {
                ResponseTransactionDetails data = ResponseTransactionDetails
                        .parse(result);
                ResponseHandlers.transactionDetailsHandler
                        .onResponse(data);
                ResponseHandlers.transactionDetailsHandler = null;
            } else if (serviceType.equals("MBS0000181")) {
                ResponsePassWordManage data = ResponsePassWordManage
                        .parse(result);
                ResponseHandlers.passwordChangeHandler
                        .onResponse(data);
                ResponseHandlers.passwordChangeHandler = null;
            } else if (serviceType.equals("MBS9000111")) {
                AccountLossResponse data = AccountLossResponse
                        .parse(result);
                ResponseHandlers.lossReportHandler.onResponse(data);
                ResponseHandlers.lossReportHandler = null;
            } else if (serviceType.equals("MBS0000191")) {
                ResponseQuotaManage data = ResponseQuotaManage
                        .parse(result);
                ResponseHandlers.quotaHandler.onResponse(data);
                ResponseHandlers.quotaHandler = null;
            } else if (serviceType.equals("MBS0000041")) {
                ResponseSubAccount data = ResponseSubAccount
                        .parse(result);
                ResponseHandlers.subAccountsHandler
                        .onResponse(data);
                ResponseHandlers.subAccountsHandler =null;
            } else if (serviceType.equals("MBS1000221")) {
                ResponseBankRemit data = ResponseBankRemit.parse(result);
                ResponseHandlers.outerConfirmHandler
                        .onResponse(data);
                ResponseHandlers.outerConfirmHandler =null;
            } else if (serviceType.equals("MBS0000231")) {
                TransferQueryResponse data = TransferQueryResponse
                        .fromHashtable(result);
                ResponseHandlers.transferQueryHandler.onResponse(data);
                ResponseHandlers.transferQueryHandler = null;
            } else if (serviceType.equals("MBS0000111")) {
                ResponseCheckPayee data = ResponseCheckPayee.parse(result);
                ResponseHandlers.payeeListHandler
                        .onResponse(data);
                ResponseHandlers.payeeListHandler = null;
            } else if (serviceType.equals("MBS0000121")) {
                AddPayeeResponse data = AddPayeeResponse.parse(result);
                ResponseHandlers.payeeAddHandler
                        .onResponse(data);
                ResponseHandlers.payeeAddHandler = null;
            } else if (serviceType.equals("MBS0000131")) {
                ResponseEditPayee data = ResponseEditPayee.parse(result);
                ResponseHandlers.payeeEditHandler.onResponse(data);
                ResponseHandlers.payeeEditHandler = null;
            } else if (serviceType.equals("MBS0000141")) {
                ResponseDeletePayee data = ResponseDeletePayee.parse(result);
                ResponseHandlers.payeeDeleteHandler
                        .onResponse(data);
                ResponseHandlers.payeeDeleteHandler = null;
            } else if (serviceType.equals("MBS2000111")) {
                ResponseCallChargeItems data = ResponseCallChargeItems
                        .parse(result);
                ResponseHandlers.rechargeCheckHandler
                        .onResponse(data);
                ResponseHandlers.rechargeCheckHandler = null;
            } else if (serviceType.equals("MBS2000121")) {
                ResponseCallCharge data = ResponseCallCharge.parse(result);
                ResponseHandlers.rechargeHoldHandler
                        .onResponse(data);
                ResponseHandlers.rechargeHoldHandler = null;
            } else if (serviceType.equals("MBS0000091")) {
                AccountListDetailResponse data = AccountListDetailResponse
                        .parse(result);
                ResponseHandlers.accountListHandler
                        .onResponse(data);
                ResponseHandlers.accountListHandler = null;
            } else if (serviceType.equals("MBS0000161")) {
                ResponseSmsCode data = ResponseSmsCode.parse(result);
                ResponseHandlers.smsCodeHandler
                        .onResponse(data);
                ResponseHandlers.smsCodeHandler = null;
            } else if (serviceType.equals("MBS0000171")) {
                ResponseMobileBank data = ResponseMobileBank.parse(result);
                ResponseHandlers.mobileBankHandler.onResponse(data);
                ResponseHandlers.mobileBankHandler = null;
            } else if (serviceType.equals("MBS0000301")) {
                ResponseAccountAddBasic data = ResponseAccountAddBasic
                        .parse(result);
                ResponseHandlers.nickNameHandler
                        .onResponse(data);
                ResponseHandlers.nickNameHandler = null;
            } else if (serviceType.equals("MBS0000351")) {
                ResponseAccountAddSimple data = ResponseAccountAddSimple
                        .parse(result);
                ResponseHandlers.reservedMessageHandler.onResponse(data);
                ResponseHandlers.reservedMessageHandler = null;
            } else if (serviceType.equals("MBS1000111")) {
                ResponseTransferInnerFee data = ResponseTransferInnerFee
                        .parse(result);
                ResponseHandlers.transferFeeHandler
                        .onResponse(data);
                ResponseHandlers.transferFeeHandler = null;
            } else if (serviceType.equals("MBS0000421")) {
                ResponseTransferInnerFee data = ResponseTransferInnerFee
                        .parse(result);
                ResponseHandlers.transferFeeHandler
                        .onResponse(data);
                ResponseHandlers.transferFeeHandler = null;
            } else if (serviceType.equals("MBS1000211")) {
                ResponseTransferInner data = ResponseTransferInner
                        .parse(result);
                ResponseHandlers.outerFeeHandler.onResponse(data);
                ResponseHandlers.outerFeeHandler = null;
            } else if (serviceType.equals("MBS2000131")) {
                ResponseCallChargeSimple data = ResponseCallChargeSimple
                        .parse(result);
                ResponseHandlers.rechargeResultHandler
                        .onResponse(data);
                ResponseHandlers.rechargeResultHandler = null;
            } else if (serviceType.equals("MBS0000011")) {
                ResponseAccountList data = ResponseAccountList.parse(result);
                ResponseHandlers.bankBranchHandler
                        .onResponse(data);
                ResponseHandlers.bankBranchHandler = null;
            }
            else if (serviceType.equals("MBS5000111")) {
                AccountListResponse data = AccountListResponse.parse(result);
                ResponseHandlers.withdrawalPointsHandler.onResponse(data);
                ResponseHandlers.withdrawalPointsHandler = null;
            }
            else if (serviceType.equals("MBS5000311")) {
                AccountListResponse data = AccountListResponse.parse(result);
                ResponseHandlers.shareAccountsHandler
                        .onResponse(data);
                ResponseHandlers.shareAccountsHandler = null;
            }
            else {
                // Any serviceType not listed above lands here, including 111111, which
                // mapRequestToResponseType returns for unknown request types. It is parsed as
                // AccountListResponse and given to fallbackHandler, which must be set beforehand.
                AccountListResponse data = AccountListResponse.parse(result);
                ResponseHandlers.fallbackHandler.onResponse(data);
                ResponseHandlers.fallbackHandler = null;
            }
        }
        // Reached on both the null path and the dispatch path, so a mode of 1 applies to one reply
        // only; an exception thrown by a handler skips this reset.
        RequestTaskManager.mode = 0;
    }

    /**
     * Bridge for the raw AsyncTask signature. The cast succeeds only when the argument array's
     * runtime type is Request[], so callers have to pass such an array, not a plain Object[].
     */
    @Override
    protected Object doInBackground(Object[] params) {
        return doInBackground((Request[]) params);
    }

    /**
     * Runs on the UI thread with whatever doInBackground returned, null included; a cancelled task
     * gets onCancelled instead and never reaches handleResponse.
     */
    @Override
    protected void onPostExecute(Object result) {
        handleResponse((Hashtable) result);
    }
}
