package z70;

import x70.a1_2;
import x70.m_2;
import x70.n_2;
import x70.o_2;
import x70.q;
import x70.r_2;
import x70.w0_2;

/**
 * Pair of an n_2 identifier and byte content, encoded in that order.
 */
public final class k_2 extends m_2 {
    public final n_2 c;
    public final o_2 d;

    public k_2(r_2 sequence) {
        this.c = n_2.E(sequence.D(0));
        this.d = o_2.A(sequence.D(1));
    }

    @Override // x70.m_2, x70.e_2
    public q d() {
        x70.f_2 vector = new x70.f_2(2);
        vector.a(this.c);
        vector.a(this.d);
        return new a1_2(vector);
    }

    /**
     * The bytes go through eb0.a_2.b before wrapping.
     */
    public k_2(n_2 identifier, byte[] bytes) {
        this.c = identifier;
        this.d = new w0_2(eb0.a_2.b(bytes));
    }
}
