// Replacement of the B4A runtime's PanelWrapper: a BALayout that holds views at absolute positions.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

@SuppressWarnings("deprecation")
public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		setObject(new BALayout(ba.context));
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		// Only a click handler is attached here; a B4A Panel also raises its LongClick and Touch
		// events when subs for them exist.
		if (ba.subExists(this.eventName + "_click"))
			getObject().setOnClickListener(v -> ba.raiseEvent(v, this.eventName + "_click"));
	}

	public void LoadLayout(String layout, BA ba) {
		LayoutBuilder.loadLayout(layout, ba, getObject());
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	public int getSize() {
		return getObject().getChildCount();
	}

	public View Get(int index) {
		return getObject().getChildAt(index);
	}
}
