package activityAll.spinkit.animation;

import android.util.Property;

/**
 * An implementation of {@link android.util.Property} to be used with fields of type
 * <code>float</code>.
 */
public abstract class FloatProperty<T> extends Property<T, Float> {

    /**
     * A type-specific variant of {@link #set(Object, Float)} for fields of type
     * <code>float</code>.
     */
    public abstract void setValue(T object, float value);

    public FloatProperty(String name) {
        super(Float.class, name);
    }

    /**
     * Final, so subclasses implement only setValue. Unboxing happens here, so a null value throws
     * NullPointerException.
     */
    @Override
    final public void set(T object, Float value) {
        setValue(object, value);
    }

}
