/*
 * When a looked-up point is confirmed, copies merNode, merName and contact into mEditGatherNum,
 * mEditGatherName and mEditGathermanager, returns them with result code 5 and finishes the screen.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

class MerchantQueryConfirmCallback implements StringCallback {
  final MerchantQueryResultCallback parent;
  final AccountListResponse result;

  MerchantQueryConfirmCallback(MerchantQueryResultCallback parent, AccountListResponse result) {
    this.parent = parent;
    this.result = result;
  }

  @Override
  public void onValue(String value) {
    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    // Reading index 0 relies on MerchantQueryResultCallback creating this callback only after
    // finding listEntries non-null and non-empty.
    bundle.putString("mEditGatherNum", (String) result.listEntries[0].get("merNode"));
    bundle.putString("mEditGatherName", (String) result.listEntries[0].get("merName"));
    bundle.putString("mEditGathermanager", (String) result.listEntries[0].get("contact"));
    intent.putExtras(bundle);
    parent.activity.setResult(5, intent);
    parent.activity.finish();
  }
}
