package z70;

import java.util.Iterator;

import x70.a1_2;
import x70.m_2;
import x70.q;
import x70.r_2;

/**
 * Ordered list of e_2 entries. Each input element is converted with e_2.l, and iteration follows
 * the input order.
 */
public final class f_2 extends m_2 implements Iterable {
    public final x70.e_2[] c;

    public f_2(r_2 sequence) {
        this.c = new x70.e_2[sequence.size()];
        int i = 0;
        while (true) {
            x70.e_2[] items = this.c;
            if (i != items.length) {
                items[i] = e_2.l(sequence.D(i));
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Copies into a new array, so later changes to the caller's array do not affect this list.
     */
    public f_2(e_2[] entries) {
        x70.e_2[] items = new x70.e_2[entries.length];
        this.c = items;
        System.arraycopy(entries, 0, items, 0, entries.length);
    }

    @Override // x70.m_2, x70.e_2
    public q d() {
        return new a1_2(this.c);
    }

    @Override // java.lang.Iterable
    public Iterator<x70.e_2> iterator() {
        return new eb0.a_2.a_3<>(this.c);
    }
}
