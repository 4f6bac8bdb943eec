/*
 * Adapts an iterator of any values into one of Hamcrest SelfDescribing items by wrapping each
 * element from source in a new ValueDescriber; hasNext and remove delegate straight to source.
 */
package app.util.reflect;

import org.hamcrest.SelfDescribing;

import java.util.Iterator;

/**
 * An Iterator wrapper that returns self-describing values.
 *
 * @param <T> type
 */
public class MatcherIterator<T> implements Iterator<SelfDescribing>
{
    public Iterator<T> source;

    public MatcherIterator(Iterator<T> source)
    {
        this.source = source;
    }

    @Override
    public SelfDescribing next()
    {
        return new ValueDescriber<>(source.next());
    }

    @Override
    public boolean hasNext()
    {
        return source.hasNext();
    }

    @Override
    public void remove()
    {
        source.remove();
    }
}
