// Replacement of the B4A runtime's ViewWrapper: position and size live in the view's layout params.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings("deprecation")
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	public BA ba;
	public String eventName;

	private ViewGroup.LayoutParams lp() {
		if (getObject().getLayoutParams() == null)
			getObject().setLayoutParams(new AbsoluteLayout.LayoutParams(0, 0, 0, 0));
		return getObject().getLayoutParams();
	}

	private AbsoluteLayout.LayoutParams alp() {
		return (AbsoluteLayout.LayoutParams) lp();
	}

	public int getLeft() {
		return alp().x;
	}

	public void setLeft(int left) {
		alp().x = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return alp().y;
	}

	public void setTop(int top) {
		alp().y = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return lp().width < 0 ? getObject().getWidth() : lp().width;
	}

	public void setWidth(int width) {
		lp().width = width;
		getObject().requestLayout();
	}

	public int getHeight() {
		return lp().height < 0 ? getObject().getHeight() : lp().height;
	}

	public void setHeight(int height) {
		lp().height = height;
		getObject().requestLayout();
	}

	/** Moves and sizes the view; the animation ends at once where it is asked to. */
	public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
		// The duration argument is never read, so the view takes the new bounds at once, where B4A
		// animates the change over that many milliseconds.
		setLeft(left);
		setTop(top);
		setWidth(width);
		setHeight(height);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setElevation(float elevation) {
		getObject().setElevation(elevation);
	}

	public void Invalidate() {
		getObject().invalidate();
	}
}
