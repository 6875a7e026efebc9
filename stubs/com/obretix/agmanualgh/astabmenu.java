// Replacement of the AS TabMenu B4X library: a bar of icon tabs on the designer's base LinearLayout.
// A tap raises <name>_tabclick(position).
package com.obretix.agmanualgh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

public class astabmenu {
	private BA ba;
	private String eventName;
	private LinearLayout bar;

	public String _initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
		return "";
	}

	public String _designercreateview(Object base) {
		bar = (LinearLayout) base;
		return "";
	}

	/**
	 * text and selectedText are ignored and only the icon is drawn, while AS TabMenu also shows
	 * each tab's text.
	 */
	public String _addtab(int backgroundColor, String text, Bitmap icon, String selectedText) {
		int position = bar.getChildCount();
		ImageView tab = new ImageView(bar.getContext());
		tab.setBackgroundColor(backgroundColor);
		tab.setImageBitmap(icon);
		tab.setScaleType(ImageView.ScaleType.CENTER);
		tab.setOnClickListener(v -> ba.raiseEvent(this, eventName + "_tabclick", position));
		bar.addView(tab, new LinearLayout.LayoutParams(0, -1, 1));
		return "";
	}

	/** Draws text, a glyph of the icon font (assets/fontawesome.ttf, Font Awesome 4.7), centred on a square bitmap. */
	public Bitmap _fonttobitmap(String text, boolean bold, float fontSize, int color) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(Common.DipToCurrent((int) fontSize));
		paint.setColor(color);
		paint.setTypeface(Typeface.create(TypefaceWrapper.LoadFromAssets("fontawesome.ttf"), bold ? Typeface.BOLD : Typeface.NORMAL));
		paint.setTextAlign(Paint.Align.CENTER);
		int size = Common.DipToCurrent((int) (fontSize * 1.5f));
		Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		new Canvas(b).drawText(text, size / 2f, (size - paint.ascent() - paint.descent()) / 2, paint);
		return b;
	}
}
