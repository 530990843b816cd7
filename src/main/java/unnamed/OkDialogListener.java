package unnamed;

import android.content.DialogInterface;

final class OkDialogListener implements DialogInterface.OnClickListener {
	
	final StringCallback listener;
	
	OkDialogListener(StringCallback listener) {
		if (listener != null) {
			this.listener = listener;
		} else
			this.listener = null;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(listener!=null)
		{
			// The callback fires first, then the dialog closes; without a callback only the close
			// happens.
			listener.onValue("确定");
		}
		dialog.cancel();
	}

}
