package z70;

import x70.a1_2;
import x70.m_2;
import x70.o_2;
import x70.q;
import x70.r_2;
import x70.w0_2;

/**
 * Three fields, identifier, parameters and bytes, read and encoded in that order.
 */
public final class j_2 extends m_2 {
    public final a90.b_2 c;
    public final t80.h_2 d;
    public final o_2 q;

    public j_2(r_2 sequence) {
        this.c = a90.b_2.j(sequence.D(0));
        this.d = t80.h_2.j(sequence.D(1));
        this.q = o_2.A(sequence.D(2));
    }

    /**
     * Passes a j_2 through unchanged, parses any other value, and returns null for null.
     */
    public static j_2 j(Object obj) {
        if (obj instanceof j_2) {
            return (j_2) obj;
        }
        if (obj != null) {
            return new j_2(r_2.A(obj));
        }
        return null;
    }

    @Override // x70.m_2, x70.e_2
    public q d() {
        x70.f_2 vector = new x70.f_2(3);
        vector.a(this.c);
        vector.a(this.d);
        vector.a(this.q);
        return new a1_2(vector);
    }

    /**
     * The bytes go through eb0.a_2.b before wrapping.
     */
    public j_2(a90.b_2 identifier, t80.h_2 parameters, byte[] bytes) {
        this.c = identifier;
        this.d = parameters;
        this.q = new w0_2(eb0.a_2.b(bytes));
    }
}
