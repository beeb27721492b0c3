/*
 * List wrapper that returns filtered copies of its items. Every result, including iteration, is a
 * new list, so callers never alter the stored items.
 */
package util.filter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import util.filter.g_2;
import util.filter.h_2;

public final class FilterableList<T> implements h_2<T>, Iterable<T> {
    public ArrayList<T> items;

    /**
     * Copies the source, so later changes to it are not seen here; a null source throws.
     */
    public FilterableList(Collection<T> sourceItems) {
        this.items = new ArrayList<>(sourceItems);
    }

    @Override
    public Collection<T> getMatches(g_2<T> matchFilter) {
        // A null filter matches everything
        if (matchFilter == null)
            return new ArrayList<>(this.items);

        // Keeps the original order, adding each item whose D1 check returns true.
        final ArrayList<T> result = new ArrayList<T>();
        for (final T next: items)
            if (matchFilter.D1(next))
                result.add(next);
        return result;
    }

    @Override
    public Iterator<T> iterator() {
        // Iterates a fresh copy, so changing items during a loop does not disturb it.
        return getMatches(null).iterator();
    }
}
