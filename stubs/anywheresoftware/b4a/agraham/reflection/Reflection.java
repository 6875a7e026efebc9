// Replacement of the Reflection library's members that the app calls.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

public class Reflection {
	public Object Target;

	public BA GetActivityBA(BA ba) {
		return ba.activityBA();
	}

	public Object GetField(String name) throws ReflectiveOperationException {
		for (Class<?> c = Target.getClass(); ; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(Target);
			} catch (NoSuchFieldException e) {
				if (c.getSuperclass() == null)
					throw e;
			}
		}
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws ReflectiveOperationException {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = Class.forName(types[i]);
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}
}
