/*
 * Read-only view over another LazyStringList. The read methods get, size, getByteString and asList
 * pass straight to the wrapped list. The wrapped list is held by reference and not copied, so
 * changes made to it elsewhere show up through this view. AbstractList already rejects add, set
 * and remove by default. Only addByteString and the mutators of the two returned iterators need
 * their own overrides that throw UnsupportedOperationException.
 */
package app.rope;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableLazyStringList extends AbstractList<String> implements
        RandomAccess, LazyStringList {

    public final LazyStringList list;

    public UnmodifiableLazyStringList(LazyStringList l) {
        list = l;
    }

    @Override
    public String get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public ByteString2 getByteString(int index) {
        return list.getByteString(index);
    }

    @Override
    public void addByteString(ByteString2 element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Iterator<String> iterator() {
        // The delegate is wrapped so that remove throws here instead of reaching the wrapped list.
        return new Iterator<String>() {
            Iterator<String> delegate = list.iterator();

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public String next() {
                return delegate.next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new ListIterator<String>() {
            // The index is passed straight to the wrapped list's listIterator; navigation is
            // delegated, while set, add and remove throw.
            ListIterator<String> delegate = list.listIterator(index);

            @Override
            public boolean hasNext() {
                return delegate.hasNext();
            }

            @Override
            public String next() {
                return delegate.next();
            }

            @Override
            public boolean hasPrevious() {
                return delegate.hasPrevious();
            }

            @Override
            public String previous() {
                return delegate.previous();
            }

            @Override
            public int nextIndex() {
                return delegate.nextIndex();
            }

            @Override
            public int previousIndex() {
                return delegate.previousIndex();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }

            @Override
            public void set(String o) {
                throw new UnsupportedOperationException();
            }

            @Override
            public void add(String o) {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public List<?> asList() {
        // The wrapped list's asList is returned as is, so whether it can be written to depends on
        // that list.
        return list.asList();
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        // The view is already unmodifiable, so it returns itself instead of wrapping again.
        return this;
    }
}
