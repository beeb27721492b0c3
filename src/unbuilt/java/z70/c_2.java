package z70;

import a90.n_2;

import x70.a1_2;
import x70.m_2;
import x70.q;
import x70.r_2;

/**
 * Holds an info header and a list of entries. The array is copied both on construction and on
 * read, so callers cannot change the stored entries.
 */
public final class c_2 extends m_2 {
    public final n_2[] d;
    public final t80.f_2 c;

    public c_2(r_2 sequence) {
        int i = 0;
        this.c = t80.f_2.j(sequence.D(0));
        // Element 1 is itself a sequence, and each of its elements becomes one entry in the same
        // order.
        r_2 entries = r_2.A(sequence.D(1));
        this.d = new n_2[entries.size()];
        while (true) {
            n_2[] items = this.d;
            if (i != items.length) {
                items[i] = n_2.j(entries.D(i));
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Returns the input as is when it is already a c_2, parses any other value, and maps null to
     * null.
     */
    public static c_2 l(Object obj) {
        if (obj instanceof c_2) {
            return (c_2) obj;
        }
        if (obj != null) {
            return new c_2(r_2.A(obj));
        }
        return null;
    }

    public n_2[] j() {
        n_2[] items = this.d;
        n_2[] copy = new n_2[items.length];
        System.arraycopy(items, 0, copy, 0, items.length);
        return copy;
    }

    @Override // x70.m_2, x70.e_2
    public q d() {
        x70.f_2 vector = new x70.f_2(2);
        vector.a(this.c);
        vector.a(new a1_2(this.d));
        return new a1_2(vector);
    }

    public c_2(t80.f_2 info, n_2[] items) {
        this.c = info;
        this.d = new n_2[items.length];
        System.arraycopy(items, 0, this.d, 0, items.length);
    }
}
