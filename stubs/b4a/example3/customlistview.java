// Replacement of the CustomListView B4X library: a scrolling list of item panels, vertical or, when the
// designer's base LinearLayout is horizontal, horizontal. A tap raises <name>_itemclick(index, value).
package b4a.example3;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class customlistview {
	private BA ba;
	private String eventName;
	private LinearLayout base;
	private LinearLayout items;

	public String _initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		return "";
	}

	/**
	 * Only the base view is taken; a B4X custom view's DesignerCreateView also gets the designer's
	 * label and a map of its properties, which this stub does without.
	 */
	public String _designercreateview(Object base) {
		this.base = (LinearLayout) base;
		items = new LinearLayout(this.base.getContext());
		items.setOrientation(this.base.getOrientation());
		android.widget.FrameLayout scroll = this.base.getOrientation() == LinearLayout.HORIZONTAL
				? new HorizontalScrollView(this.base.getContext()) : new ScrollView(this.base.getContext());
		scroll.addView(items);
		this.base.addView(scroll, -1, -1);
		return "";
	}

	public String _add(B4XViewWrapper pnl, Object value) {
		int index = items.getChildCount();
		items.addView(pnl.getObject(), new LinearLayout.LayoutParams(pnl.getWidth(), pnl.getHeight()));
		pnl.getObject().setOnClickListener(v -> ba.raiseEvent(this, eventName + "_itemclick", index, value));
		return "";
	}

	public B4XViewWrapper _asview() {
		return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
	}
}
