/*
 * Immutable singly linked list whose nodes each hold an element, the rest of the list and a cached
 * size. EMPTY has size 0 and null links, and without and drop return existing nodes wherever the
 * result shares a suffix.
 */
package util.persistent;

import java.util.Iterator;

public final class PersistentList<E> implements Iterable<E> {
    public static final PersistentList<Object> EMPTY = new PersistentList<>();

    public final int size;
    public final E head;
    public final PersistentList<E> tail;

    public PersistentList() {
        size = 0;
        head = null;
        tail = null;
    }

    public PersistentList(E h, PersistentList<E> t) {
        head = h;
        tail = t;
        size = tail.size + 1;
    }

    public final PersistentList<E> without(Object key) {
        if (size == 0) return this;

        // Removes only the first element equal to key; elements must be non-null because equals is
        // called on them.
        if (head.equals(key)) return tail;

        PersistentList<E> newTail = tail.without(key);
        // When key is absent each level returns its own node, so the original list comes back;
        // removing b from [a, b, c] builds one new node for a and shares [c].
        if (newTail == tail) return this;

        return new PersistentList<>(head, newTail);
    }

    public final PersistentList<E> drop(int length) {
        // Counts from 0 up to size are accepted; drop(size) reaches the empty end.
        if (length < 0 || length > size) {
            throw new IndexOutOfBoundsException();
        }
        if (length == 0) return this;

        return tail.drop(length - 1);
    }

    @Override
    public final Iterator<E> iterator() {
        return new PersistentListIterator<>(drop(0));
    }

    public static final class PersistentListIterator<E> implements Iterator<E> {
        public PersistentList<E> node;

        public PersistentListIterator(PersistentList<E> list) {
            this.node = list;
        }

        @Override
        public final boolean hasNext() {
            return node.size > 0;
        }

        @Override
        public final E next() {
            E element = node.head;
            node = node.tail;
            return element;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }
}
