package z70;

import x70.a1_2;
import x70.d1_2;
import x70.m_2;
import x70.n0_2;
import x70.q;
import x70.r_2;
import x70.y_2;

public final class l_2 extends m_2 {
    public final a90.b_2 c;
    public final n0_2 q;
    public final r_2 d;

    /**
     * Element 1 is optional. When it is a y_2, its content fills d and q is read from index 2;
     * otherwise d is null and q comes from index 1.
     */
    public l_2(r_2 sequence) {
        this.c = a90.b_2.j(sequence.D(0));
        int i = 1;
        if (sequence.D(1) instanceof y_2) {
            this.d = r_2.A(y_2.A(sequence.D(1)).B());
            i = 2;
        } else {
            this.d = null;
        }
        this.q = n0_2.D(sequence.D(i));
    }

    public static l_2 j(Object obj) {
        if (obj instanceof l_2) {
            return (l_2) obj;
        }
        if (obj != null) {
            return new l_2(r_2.A(obj));
        }
        return null;
    }

    @Override // x70.m_2, x70.e_2
    public q d() {
        x70.f_2 vector = new x70.f_2(3);
        vector.a(this.c);
        r_2 tagged = this.d;
        // d is written only when present, wrapped in a d1_2 with 0, so the encoded element count
        // matches what was read.
        if (tagged != null) {
            vector.a(new d1_2(0, tagged));
        }
        vector.a(this.q);
        return new a1_2(vector);
    }
}
