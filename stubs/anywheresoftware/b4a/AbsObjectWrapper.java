// Replacement of the B4A runtime's AbsObjectWrapper: a typed holder of a native object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> {
	private Object object;

	@SuppressWarnings("unchecked")
	public T getObject() {
		if (object == null)
			throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
		return (T) object;
	}

	@SuppressWarnings("unchecked")
	public T getObjectOrNull() {
		return (T) object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	/** Puts o (or the object that o wraps) into the wrapper ow. */
	@SuppressWarnings("unchecked")
	public static <W extends AbsObjectWrapper<?>> W ConvertToWrapper(W ow, Object o) {
		((AbsObjectWrapper<Object>) ow).object = o instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) o).object : o;
		return ow;
	}
}
