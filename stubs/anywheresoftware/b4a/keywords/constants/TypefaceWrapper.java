// Replacement of the B4A runtime's TypefaceWrapper: fonts from the assets folder.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
	public static Typeface LoadFromAssets(String fileName) {
		return Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
	}

	/** The icon font is not shipped: the default typeface stands in for it. */
	public static Typeface getMATERIALICONS() {
		return Typeface.DEFAULT;
	}
}
