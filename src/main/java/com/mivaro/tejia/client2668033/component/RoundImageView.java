package com.mivaro.tejia.client2668033.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import unnamed.DensityUtil;
import unnamed.RoundedImageViewAttrs;

/** 圆形头像：图片裁成圆形，外面可有内、外两圈边框（border_thickness、border_inside_color、border_outside_color） */
public class RoundImageView extends ImageView {
	private int borderThickness;
	private int insideColor;
	private int outsideColor;
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public RoundImageView(Context context) {
		super(context);
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, RoundedImageViewAttrs.roundedimageview);
		// All three default to 0, which means no rings. The one-argument constructor also leaves
		// them at 0.
		borderThickness = a.getDimensionPixelSize(RoundedImageViewAttrs.roundedimageview_border_thickness, 0);
		insideColor = a.getColor(RoundedImageViewAttrs.roundedimageview_border_inside_color, 0);
		outsideColor = a.getColor(RoundedImageViewAttrs.roundedimageview_border_outside_color, 0);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawable = getDrawable();
		// Nothing is drawn without an image or before the view has a size.
		if (drawable == null || getWidth() == 0 || getHeight() == 0)
			return;
		Bitmap bitmap = DensityUtil.drawableToBitmap(drawable);
		if (bitmap == null)
			return;
		// A colour of 0 turns its ring off. Each ring that is on takes borderThickness from the
		// image radius.
		int rings = (insideColor != 0 ? 1 : 0) + (outsideColor != 0 ? 1 : 0);
		float cx = getWidth() / 2F, cy = getHeight() / 2F;
		// For example, a 100x80 view with thickness 4 and both rings on gives 40 - 8 = 32.
		float radius = Math.min(getWidth(), getHeight()) / 2F - rings * borderThickness;
		// 图片按短边缩放后居中裁成圆
		float scale = radius * 2 / Math.min(bitmap.getWidth(), bitmap.getHeight());
		Matrix matrix = new Matrix();
		matrix.setScale(scale, scale);
		// Centres the scaled bitmap on the view centre.
		matrix.postTranslate(cx - bitmap.getWidth() * scale / 2, cy - bitmap.getHeight() * scale / 2);
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		shader.setLocalMatrix(matrix);
		paint.setStyle(Paint.Style.FILL);
		paint.setShader(shader);
		canvas.drawCircle(cx, cy, radius, paint);
		// The shader must be cleared, or the rings would be painted with the image.
		paint.setShader(null);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(borderThickness);
		// The stroke is centred on this radius, so the inner edge of the first ring touches the
		// image.
		float ring = radius + borderThickness / 2F;
		if (insideColor != 0) {
			paint.setColor(insideColor);
			canvas.drawCircle(cx, cy, ring, paint);
			// The outer ring sits just outside the inner one. Without an inner ring it touches the
			// image directly.
			ring += borderThickness;
		}
		if (outsideColor != 0) {
			paint.setColor(outsideColor);
			canvas.drawCircle(cx, cy, ring, paint);
		}
	}
}
