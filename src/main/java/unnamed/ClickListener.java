/*
 * Click listener that only checks AppUtil.isDoubleClick on each click.
 */
package unnamed;

import android.view.View;

public class ClickListener implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		if(AppUtil.isDoubleClick())
		{
			
		}
	}
}
