// Replacement of the B4A runtime's LayoutBuilder: loads res/layout/<name>.xml into a panel, binds each
// view whose tag is its B4A name to the activity's field _<name>, and runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LayoutBuilder {
	private static final Pattern VARIANT = Pattern.compile("LS_(\\d+)x(\\d+)_1");
	private static double scaleRate;

	public static class ViewWrapperAndAnchor {
		public final ConcreteViewWrapper vw;

		ViewWrapperAndAnchor(View v) {
			vw = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v);
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** B4A's auto-scale: scale = 1 + rate * ((100%x + 100%y) / (320dip + 480dip) - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		double scale = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / (800 * dm.density) - 1);
		// Only each view's bounds are scaled, unlike B4A's auto-scale, which also scales the text
		// size of labels and buttons.
		for (ViewWrapperAndAnchor v : views.values()) {
			ConcreteViewWrapper w = v.vw;
			w.setLeft((int) (w.getLeft() * scale));
			w.setTop((int) (w.getTop() * scale));
			w.setWidth((int) (w.getWidth() * scale));
			w.setHeight((int) (w.getHeight() * scale));
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent) {
		name = name.toLowerCase(BA.cul);
		ViewGroup root = (ViewGroup) LayoutInflater.from(parent.getContext())
				.inflate(parent.getResources().getIdentifier(name, "layout", BA.applicationContext.getPackageName()), null);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
		while (root.getChildCount() > 0) {
			View v = root.getChildAt(0);
			root.removeViewAt(0);
			parent.addView(v);
			bind(v, ba, views);
		}
		ConcreteViewWrapper p = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), parent);
		try {
			Class<?> script = Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + name);
			DisplayMetrics dm = parent.getResources().getDisplayMetrics();
			Method best = script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
			double nearest = Double.MAX_VALUE;
			for (Method m : script.getMethods()) {
				Matcher size = VARIANT.matcher(m.getName());
				double d = size.matches() ? Math.hypot(Integer.parseInt(size.group(1)) - dm.widthPixels / dm.density,
						Integer.parseInt(size.group(2)) - dm.heightPixels / dm.density) : Double.MAX_VALUE;
				if (d < nearest) {
					nearest = d;
					best = m;
				}
			}
			best.invoke(null, views, p.getWidth(), p.getHeight(), Common.Density);
		} catch (ClassNotFoundException e) {
			// a layout without a designer script
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	private static void bind(View v, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		if (v.getTag() instanceof String) {
			String name = ((String) v.getTag()).toLowerCase(BA.cul);
			views.put(name, new ViewWrapperAndAnchor(v));
			try {
				Field f = ba.activity.getClass().getField("_" + name);
				Object o = f.getType().getDeclaredConstructor().newInstance();
				if (o instanceof AbsObjectWrapper) {
					AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) o, v);
					if (o instanceof ViewWrapper) {
						((ViewWrapper<?>) o).ba = ba;
						((ViewWrapper<?>) o).eventName = name;
					}
				} else {
					o.getClass().getMethod("_initialize", BA.class, String.class).invoke(o, ba, name);
					o.getClass().getMethod("_designercreateview", Object.class).invoke(o, v);
				}
				f.set(ba.activity, o);
			} catch (NoSuchFieldException e) {
				// a view that the module does not declare
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			if (ba.subExists(name + "_click"))
				v.setOnClickListener(x -> ba.raiseEvent(x, name + "_click"));
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba, views);
	}
}
