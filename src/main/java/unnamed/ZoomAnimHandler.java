/*
 * Runs a step-wise rotation on a MyImageView, passing the step as the first angle when
 * isHorizontal is set and as the second otherwise. Message 1 starts at step 0, and message 2
 * climbs by 2 per message up to getRotationStep, then sets the allow-flip flag. Message 6 starts
 * at getRotationStep, and message 3 goes back down by 2, then sets the flag and notifies the flip
 * listener when the image is in bounds. Each message re-reads the image matrix first.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;

import com.bridetor.gx.util.MyImageView;

public class ZoomAnimHandler extends Handler {

	private Matrix matrix = new Matrix();
	private float step = 0;
	final MyImageView image;

	public ZoomAnimHandler(MyImageView myimageview) {
		super();
		image = myimageview;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		matrix.set(image.getImageMatrix());
		switch (message.what) {
		case 1:
			step = 0.0F;
			MyImageView.applyRotationTo(image, matrix,
					image.isHorizontal ? step : 0.0F, image.isHorizontal ? 0.0F
							: step);
			MyImageView.getOuterHandler(image).sendEmptyMessage(2);
			break;

		case 2:
			MyImageView.applyRotationTo(image, matrix, image.isHorizontal ? step : 0.0F,
					image.isHorizontal ? 0.0F : step);
			// With getRotationStep() at 10, steps 0, 2, …, 10 are applied and the run stops at 10,
			// the first value not below the limit.
			if (step < image.getRotationStep()) {
				MyImageView.getOuterHandler(image).sendEmptyMessage(2);
			}else
				MyImageView.setAllowFlip(image, true);
			step++;
			step++;
			break;

		case 3:
			MyImageView.applyRotationTo(image, matrix, image.isHorizontal ? step : 0.0F,
					image.isHorizontal ? 0.0F : step);
			// The run ends at the first step not above 0; starting from 9, the steps are 9, 7, 5,
			// 3, 1 and -1.
			if (step > 0) {
				MyImageView.getOuterHandler(image).sendEmptyMessage(3);
			}else{
				MyImageView.setAllowFlip(image, true);
				if (!MyImageView.isOutOfBounds(image) && image.flipListener != null)
					image.flipListener.onFlip();
			}
			step--;
			step--;
			break;

		case 6:
			step = image.getRotationStep();
			MyImageView.applyRotationTo(image, matrix, image.isHorizontal ? step : 0.0F,
					image.isHorizontal ? 0.0F : step);
			MyImageView.getOuterHandler(image).sendEmptyMessage(3);
			break;
		}
	}
}
