/*
 * Rewrites an amount field with exactly two decimal places once the field loses focus, using US
 * symbols so the decimal separator is a dot.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

final class AmountFocusListener implements View.OnFocusChangeListener {
	
	final EditText editText;
	
	AmountFocusListener(EditText editText){
		this.editText = editText;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(AppUtil.isValidDecimalFormat(editText.getText().toString())){
			// Formatting only on focus loss leaves the text alone while the user types; for
			// example "5" becomes "5.00", ".5" becomes "0.50" and "3.456" becomes "3.46".
			if (!hasFocus) {
				if (!AppUtil.isEmpty(editText.getText().toString())) {
					String tranAmnt = editText.getText().toString();
					DecimalFormat df = new DecimalFormat("##0.00", new DecimalFormatSymbols(Locale.US));
					String str = df.format(Double.parseDouble(tranAmnt));
					editText.setText(str);
				}
			}
		}
	}
}
