// Replacement of the JavaObject library: calls on an object, or on a class for static members.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
	public void InitializeContext(BA ba) {
		setObject(ba.context);
	}

	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	/**
	 * A null params array throws here and in RunMethod, as fits reads its length; the JavaObject
	 * library takes Null as a call with no arguments.
	 */
	public void InitializeNewInstance(String className, Object[] params) throws ReflectiveOperationException {
		for (Constructor<?> c : Class.forName(className).getConstructors())
			if (fits(c, params)) {
				setObject(c.newInstance(params));
				return;
			}
		throw new NoSuchMethodException(className);
	}

	private Class<?> type() {
		return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
	}

	private Object target() {
		return getObject() instanceof Class ? null : getObject();
	}

	public Object GetField(String field) throws ReflectiveOperationException {
		return type().getField(field).get(target());
	}

	public Object RunMethod(String method, Object[] params) throws ReflectiveOperationException {
		for (Method m : type().getMethods())
			if (m.getName().equals(method) && fits(m, params))
				return m.invoke(target(), params);
		throw new NoSuchMethodException(method);
	}

	private static boolean fits(Executable e, Object[] params) {
		Class<?>[] types = e.getParameterTypes();
		if (types.length != params.length)
			return false;
		for (int i = 0; i < types.length; i++)
			if (params[i] != null && !(types[i].isPrimitive() || types[i].isInstance(params[i])))
				return false;
		return true;
	}
}
