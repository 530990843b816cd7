/*
 * Confirm-dialog callback that ignores its value and calls addMerchant on the parent listener's
 * activity.
 */
package unnamed;

class MerchantDelConfirmCallback implements StringCallback {
  final MerchantDelConfirmClickListener parent;

  MerchantDelConfirmCallback(MerchantDelConfirmClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onValue(String value) {
    parent.activity.addMerchant();
  }
}
