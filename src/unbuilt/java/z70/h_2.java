package z70;

import java.math.BigInteger;
import java.util.Date;

import x70.a1_2;
import x70.e1;
import x70.m_2;
import x70.q;
import x70.r0_2;
import x70.r_2;

/**
 * Same shape as e_2, but element 1 is an identifier and element 4 is an f_2 list. The optional
 * sixth text is read only when there are exactly six elements.
 */
public final class h_2 extends m_2 {
    public final String C1;
    public final f_2 y;
    public final a90.b_2 d;
    public final x70.i x;
    public final x70.i q;
    public final BigInteger c;

    public h_2(r_2 sequence) {
        this.c = x70.k_2.A(sequence.D(0)).E();
        this.d = a90.b_2.j(sequence.D(1));
        this.q = x70.i.E(sequence.D(2));
        this.x = x70.i.E(sequence.D(3));
        x70.e_2 entries = sequence.D(4);
        // An existing f_2 is reused, any other non-null value is parsed, and null stays null.
        this.y = entries instanceof f_2 ? (f_2) entries : entries != null ? new f_2(r_2.A(entries)) : null;
        this.C1 = sequence.size() == 6 ? e1.A(sequence.D(5)).e() : null;
    }

    public static h_2 j(Object obj) {
        if (obj instanceof h_2) {
            return (h_2) obj;
        }
        if (obj != null) {
            return new h_2(r_2.A(obj));
        }
        return null;
    }

    @Override // x70.m_2, x70.e_2
    public q d() {
        x70.f_2 vector = new x70.f_2(6);
        vector.a(new x70.k_2(this.c));
        vector.a(this.d);
        vector.a(this.q);
        vector.a(this.x);
        vector.a(this.y);
        if (this.C1 != null) {
            vector.a(new e1(this.C1));
        }
        return new a1_2(vector);
    }

    public h_2(a90.b_2 identifier, Date date, Date date2, f_2 entries) {
        // Instances built here always use number 1 and carry no optional text.
        this.c = BigInteger.valueOf(1);
        this.d = identifier;
        this.q = new r0_2(date);
        this.x = new r0_2(date2);
        this.y = entries;
        this.C1 = null;
    }
}
