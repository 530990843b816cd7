/*
 * Runs a step-wise zoom on a MyImageView through messages: 1 starts zooming in by the image's zoom
 * factor, 6 starts zooming out by its reciprocal, and 2 applies one more step. The allow-flip flag
 * marks a run in progress. Each message first copies the image's current matrix, so each step
 * builds on the last.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;

import com.bridetor.gx.util.MyImageView;

public class ScaleAnimHandler extends Handler {

	private Matrix matrix = new Matrix();
	private float scale = 0;
	int count = 0;
	final MyImageView image;

	public ScaleAnimHandler(MyImageView myimageview) {
		super();
		image = myimageview;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		matrix.set(image.getImageMatrix());
		switch (message.what) {
		case 1:
			if (MyImageView.isAllowFlip(image)) {
				MyImageView.setAllowFlip(image, false);
				count = 0;
				// Fourth root of the zoom factor, e.g. a factor of 16 gives 2; it is applied once
				// here and three more times in case 2 (count 0 to 2).
				scale = (float) Math.sqrt(Math.sqrt(MyImageView.getZoomFactorOf(image)));
				MyImageView.applyScaleTo(image, matrix, scale);
				MyImageView.getCenterHandler(image).sendEmptyMessage(2);
			}
			break;

		case 2:
			MyImageView.applyScaleTo(image, matrix, scale);
			// The four steps multiply back to the full factor, e.g. 2 × 2 × 2 × 2 = 16. The flip
			// listener is told only when the image ends within bounds.
			if (count < 2) {
				MyImageView.getCenterHandler(image).sendEmptyMessage(2);
			}else{
				MyImageView.setAllowFlip(image, true);
				if (!MyImageView.isOutOfBounds(image) && image.flipListener != null)
					image.flipListener.onFlip();
			}
			count++;
			break;

		case 6:
				// Message 1 is ignored while a run is in progress, but message 6 re-sends itself
				// until the flag is free.
				if (MyImageView.isAllowFlip(image)){
					MyImageView.setAllowFlip(image, false);
					count = 0;
					scale = (float) Math.sqrt(Math.sqrt(1/MyImageView.getZoomFactorOf(image)));
					MyImageView.applyScaleTo(image, matrix, scale);
					MyImageView.getCenterHandler(image).sendEmptyMessage(2);
				}else
					MyImageView.getCenterHandler(image).sendEmptyMessage(6);
			break;
		}
	}
}
