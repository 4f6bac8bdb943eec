package app.util.reflect;

import org.hamcrest.Description;
import org.hamcrest.SelfDescribing;

/**
 * Wraps a value with the ability to describe itself.
 *
 * @param <T> type
 */
public class ValueDescriber<T> implements SelfDescribing
{
    public T value;
    public ValueDescriber(T value)
    {
        this.value = value;
    }

    @Override
    public void describeTo(Description description)
    {
        // appendValue renders the value the Hamcrest way, for example with strings quoted.
        description.appendValue(value);
    }


}
