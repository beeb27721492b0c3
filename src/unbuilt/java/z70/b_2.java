package z70;

import x70.a1_2;
import x70.m_2;
import x70.o_2;
import x70.q;
import x70.r_2;
import x70.w0_2;

public final class b_2 extends m_2 {
    public final a90.b_2 c;
    public final o_2 d;

    /**
     * Reads only elements 0 and 1; any further elements are ignored.
     */
    public b_2(r_2 sequence) {
        this.c = a90.b_2.j(sequence.D(0));
        this.d = o_2.A(sequence.D(1));
    }

    /**
     * Wraps the given array as passed, whereas d_2 first runs it through eb0.a_2.b.
     */
    public b_2(a90.b_2 identifier, byte[] bytes) {
        this.c = identifier;
        this.d = new w0_2(bytes);
    }

    @Override // x70.m_2, x70.e_2
    public q d() {
        x70.f_2 vector = new x70.f_2(2);
        vector.a(this.c);
        vector.a(this.d);
        return new a1_2(vector);
    }
}
