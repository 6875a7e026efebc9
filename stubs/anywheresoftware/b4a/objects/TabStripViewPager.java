// Replacement of the B4A TabStripViewPager: a row of tab labels over pages, one page shown at a time.
// Tapping a tab shows its page and raises <name>_pageselected(position).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TabStripViewPager extends ViewWrapper<TabStripViewPager.TabStripView> {
	public void LoadLayout(String layout, CharSequence title) {
		TabStripView view = getObject();
		int tabHeight = Common.DipToCurrent(36), position = view.pages.getChildCount();
		BALayout page = new BALayout(view.getContext());
		view.pages.addView(page, new FrameLayout.LayoutParams(getWidth(), getHeight() - tabHeight));
		LayoutBuilder.loadLayout(layout, ba, page);
		TextView tab = new TextView(view.getContext());
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		// Pages change only when a tab is tapped, unlike B4A's TabStripViewPager, which also lets
		// the user swipe between pages.
		tab.setOnClickListener(v -> {
			if (view.select(position))
				ba.raiseEvent(this, eventName + "_pageselected", position);
		});
		view.tabStrip.tabsContainer.addView(tab, new LinearLayout.LayoutParams(-2, tabHeight));
		view.select(view.current);
	}

	public static class TabStripView extends LinearLayout {
		public final TabStrip tabStrip;
		final FrameLayout pages;
		int current;

		public TabStripView(Context context, AttributeSet attrs) {
			super(context, attrs);
			setOrientation(VERTICAL);
			tabStrip = new TabStrip(context);
			pages = new FrameLayout(context);
			addView(tabStrip, -1, -2);
			addView(pages, -1, -1);
		}

		/** Shows page position; false when it was already shown. */
		boolean select(int position) {
			for (int i = 0; i < pages.getChildCount(); i++) {
				pages.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
				tabStrip.tabsContainer.getChildAt(i).setSelected(i == position);
			}
			boolean changed = position != current;
			current = position;
			return changed;
		}
	}

	public static class TabStrip extends HorizontalScrollView {
		public final LinearLayout tabsContainer;

		TabStrip(Context context) {
			super(context);
			tabsContainer = new LinearLayout(context);
			addView(tabsContainer);
		}
	}
}
