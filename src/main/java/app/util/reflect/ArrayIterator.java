package app.util.reflect;

import java.lang.reflect.Array;
import java.util.Iterator;

/**
 * Used to iterate over an array in cases where the array may be a primitive array.
 */
public class ArrayIterator implements Iterator<Object>
{
    public final Object array;
    public int index = 0;

    /**
     * Accepts primitive and object arrays. A null argument throws NullPointerException from
     * getClass, and a non-array throws IllegalArgumentException.
     */
    public ArrayIterator(Object array)
    {
        if (!array.getClass().isArray())
        {
            throw new IllegalArgumentException("not an array");
        }
        this.array = array;
    }

    @Override
    public boolean hasNext()
    {
        return index < Array.getLength(array);
    }

    @Override
    public Object next()
    {
        // Primitive elements come back boxed. Past the end, Array.get throws
        // ArrayIndexOutOfBoundsException.
        return Array.get(array, index++);
    }

    @Override
    public void remove()
    {
        throw new UnsupportedOperationException("cannot remove items from an array");
    }
}
