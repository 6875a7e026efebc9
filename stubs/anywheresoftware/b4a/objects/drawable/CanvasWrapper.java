// Replacement of the B4A runtime's Canvas, Bitmap and Rect objects that the app calls.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.IOException;
import java.io.OutputStream;

public class CanvasWrapper {
	public Canvas canvas;

	/** Draws on a new bitmap that becomes the view's background. */
	public void Initialize(View view) {
		Bitmap b = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
		view.setBackground(new BitmapDrawable(view.getResources(), b));
		canvas = new Canvas(b);
	}

	public void Initialize2(Bitmap bitmap) {
		canvas = new Canvas(bitmap);
	}

	public void DrawBitmap(Bitmap bitmap, Rect src, Rect dest) {
		canvas.drawBitmap(bitmap, src, dest, null);
	}

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void InitializeMutable(int width, int height) {
			setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		}

		/**
		 * The format is Android's CompressFormat here, while the B4A Bitmap takes it as the string
		 * "JPEG" or "PNG".
		 */
		public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) throws IOException {
			getObject().compress(format, quality, out);
			out.flush();
		}
	}

	public static class RectWrapper extends AbsObjectWrapper<Rect> {
		public void Initialize(int left, int top, int right, int bottom) {
			setObject(new Rect(left, top, right, bottom));
		}
	}
}
