package activityAll.spinkit.animation;

import android.util.Property;

/**
 * An implementation of {@link android.util.Property} to be used with fields of type
 * <code>int</code>. Subclasses implement {@link #setValue(Object, int)}; {@link #set(Object, Integer)}
 * forwards to it.
 *
 * @param <T> The class on which the Property is declared.
 */
public abstract class IntProperty<T> extends Property<T, Integer> {

    /**
     * The value type handed to Property is always Integer.class.
     */
    public IntProperty(String name) {
        super(Integer.class, name);
    }

    /**
     * A type-specific variant of {@link #set(Object, Integer)} for fields of type
     * <code>int</code>.
     */
    public abstract void setValue(T object, int value);

    /**
     * Final, so subclasses implement only setValue. The Integer is unboxed here, so passing null
     * throws NullPointerException.
     */
    @Override
    final public void set(T object, Integer value) {
        setValue(object, value);
    }

}
