/*
 * An ImageView that flips or zooms its image when touched. On ACTION_DOWN it records how far the
 * touch lies from the centre and whether it falls in the middle third in both directions. A centre
 * touch sends message 1 to centerHandler, any other touch sends it to outerHandler, and ACTION_UP
 * sends 6 to whichever handler was chosen at down. Static accessors expose the handlers, the zoom
 * factor, the flip and bounds flags, and the scale and rotation methods to code outside the class.
 * The size is measured on the first onDraw, so it is zero until the view has drawn once.
 */
package com.bridetor.gx.util;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import unnamed.ImageFlipListener;
import unnamed.ScaleAnimHandler;
import unnamed.ZoomAnimHandler;

/**
 * 支持翻转和缩放的图片类
 */
public class MyImageView extends ImageView {

	 /**
	  * When false, gestures are ignored but still consumed, since onTouchEvent returns true either
	  * way.
	  */
	 private boolean touchEnabled = true;
	// 旋转幅度
	private int rotationStep = 10;
	
	// 第一次载入之时,需要初始化感应范围
	private boolean needsLayout = true;
	// 缩放系数
	private float zoomFactor = (float)0.95;
	
	/**
	 * One Camera is shared by every rotation; applyRotation wraps each use in save and restore so
	 * rotations do not add up.
	 */
	private Camera camera = new Camera();

	// 是否允许翻转
	private boolean allowFlip = true;

	// 是否越界
	private boolean outOfBounds = false;

	// 是否点击到中央区域
	private boolean centerTouch = false;

	/**
	 * 是否是水平方向翻转
	 */
	public boolean isHorizontal = false;

	/**
	 * Size without padding, set by initSize; every geometry calculation here uses these values.
	 */
	private int viewWidth;
	private int viewHeight;
	/**
	 * Centre minus touch point, set on each ACTION_DOWN: positive offsetX means the touch was left
	 * of centre, and positive offsetY means it was above.
	 */
	float offsetX = 0;
	float offsetY = 0;

	/**
	 * 翻转动画回调接口
	 */
	public ImageFlipListener flipListener = null;

	// 处理中央区域的缩放动画
	private Handler centerHandler = new ScaleAnimHandler(this);

	// 处理边缘区域的翻转动画
	private Handler outerHandler = new ZoomAnimHandler(this);

	public MyImageView(Context context) {
		super(context);
	}

	public MyImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 调整图片的缩放
	 * 
	 * @param operatedMn
	 * @param scale
	 */
	private synchronized void applyScale(Matrix operatedMn, float scale) {

		// Scales around the centre; the int casts truncate, so a width of 201 gives a pivot at x =
		// 100.
		operatedMn.postScale(scale, scale,
				(int) (viewWidth * 0.5F),
				(int) (viewHeight * 0.5F));
		setImageMatrix(operatedMn);
	}

	/**
	 * 调整图片的翻转
	 * 
	 * @param matrix
	 * @param h
	 * @param v
	 */
	private synchronized void applyRotation(Matrix matrix, float h, float v) {
		int halfWidthPadding = (int) (viewWidth * 0.5F);
		int halfHeightPadding = (int) (viewHeight * 0.5F);
		camera.save();
		// The sign depends on the touch side: touching above the centre turns about X by +v and
		// below by -v, while touching right of the centre turns about Y by +h and left by -h.
		camera.rotateX(offsetY > 0 ? v : -v);
		camera.rotateY(offsetX < 0 ? h : -h);
		camera.getMatrix(matrix);
		camera.restore();
		// 设置锚点
		if (offsetX > 0 && h != 0) {
			matrix.preTranslate(-viewWidth, -halfHeightPadding);
			matrix.postTranslate(viewWidth, halfHeightPadding);
		} else if (offsetY > 0 && v != 0) {
			matrix.preTranslate(-halfWidthPadding, -viewHeight);
			matrix.postTranslate(halfWidthPadding, viewHeight);
		} else if (offsetX < 0 && h != 0) {
			matrix.preTranslate(0, -halfHeightPadding);
			matrix.postTranslate(0, halfHeightPadding);
		} else if (offsetY < 0 && v != 0) {
			matrix.preTranslate(-halfWidthPadding, 0);
			matrix.postTranslate(halfWidthPadding, 0);
		}
		setImageMatrix(matrix);
	}

	public void initSize() {
		viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		// Requires the drawable to be a BitmapDrawable; anything else makes this cast throw.
		BitmapDrawable backgroundDrawable = (BitmapDrawable) getDrawable();
		backgroundDrawable.setAntiAlias(true);
	}

	public void setZoomFactor(float zoomFactor) {
		this.zoomFactor = zoomFactor;
	}

	public void setRotationStep(int rotationStep) {
		this.rotationStep = rotationStep;
	}

	public void setFlipListener(ImageFlipListener flipListener) {
		this.flipListener = flipListener;
	}

	public void setTouchEnabled(boolean touchEnable) {
		this.touchEnabled = touchEnable;
	}

	public int getRotationStep() {
		return rotationStep;
	}

	public float getZoomFactor() {
		return zoomFactor;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Measures only on the first draw, when getWidth and getHeight are known.
		if (needsLayout) {
			needsLayout = false;
			initSize();
		}
		// Turns on antialiasing and bitmap filtering for this canvas so that transformed images
		// are drawn smoothly.
		canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
				Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The base handling still runs first; returning true below keeps the MOVE and UP events
		// coming after a DOWN.
		super.onTouchEvent(event);
		if (touchEnabled) {
			switch (event.getAction() & MotionEvent.ACTION_MASK) {

			// 第一根手指接触屏幕
			case MotionEvent.ACTION_DOWN:
				float touchX = event.getX();
				float touchY = event.getY();
				// Example: with a width of 300 and a touch at x = 50, offsetX = 150 - 50 = 100, a
				// touch left of centre. The width is halved with integer division.
				offsetX = (float) (viewWidth / 2) - touchX;
				offsetY = (float) (viewHeight / 2) - touchY;
				// A tie between the two distances counts as vertical.
				isHorizontal = (Math.abs(offsetX) > Math.abs(offsetY));
				// The bounds are strict: with a width of 300 the centre band is 100 < x < 200, so
				// a touch at x = 100 goes to outerHandler.
				centerTouch = touchX > viewWidth / 3 && touchX < viewWidth * 2 / 3
						&& touchY > viewHeight / 3 && touchY < viewHeight * 2 / 3;
				// Reset on each new touch so a previous gesture's bounds state does not carry
				// over.
				outOfBounds = false;
				if (centerTouch) {
					centerHandler.sendEmptyMessage(1);
				} else {
					outerHandler.sendEmptyMessage(1);
				}
				break;
			case MotionEvent.ACTION_UP:
				if (centerTouch) {
					centerHandler.sendEmptyMessage(6);
				} else {
					outerHandler.sendEmptyMessage(6);
				}
				break;
			// 移动图片
			case MotionEvent.ACTION_MOVE:
				float x = event.getX();
				float y = event.getY();
				// 判断是否越界
				if (x > viewWidth || y > viewHeight || x < 0 || y < 0) {
					outOfBounds = true;
				} else {
					outOfBounds = false;
				}
			}
		}
		return true;
	}

	/**
	 * @return 返回outerHandler
	 */
	public static Handler getOuterHandler(MyImageView view) {
		return view.outerHandler;
	}

	/**
	 * @return 返回centerHandler
	 */
	public static Handler getCenterHandler(MyImageView view) {
		return view.centerHandler;
	}

	/**
	 * @return 返回zoomFactor
	 */
	public static float getZoomFactorOf(MyImageView view) {
		return view.zoomFactor;
	}

	/**
	 * @return 返回allowFlip
	 */
	public static boolean isAllowFlip(MyImageView view) {
		return view.allowFlip;
	}

	/**
	 * @param allowFlip
	 *            为此 allowFlip 赋值
	 */
	public static boolean setAllowFlip(MyImageView view, boolean allowFlip) {
		// Returns the value it was given, not the field's previous value.
		view.allowFlip = allowFlip;
		return allowFlip;
	}

	/**
	 * @return 返回outOfBounds
	 */
	public static boolean isOutOfBounds(MyImageView view) {
		return view.outOfBounds;
	}

	/**
	 * @param operatedMn
	 * @param scale
	 */
	public static void applyScaleTo(MyImageView view, Matrix operatedMn, float scale) {
		view.applyScale(operatedMn, scale);
	}

	/**
	 * @param matrix
	 * @param h
	 * @param v
	 */
	public static void applyRotationTo(MyImageView view, Matrix matrix, float h, float v) {
		view.applyRotation(matrix, h, v);
	}
}
