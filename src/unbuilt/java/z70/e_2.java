package z70;

import java.math.BigInteger;
import java.util.Date;

import x70.a1_2;
import x70.e1;
import x70.m_2;
import x70.o_2;
import x70.q;
import x70.r0_2;
import x70.r_2;
import x70.w0_2;

/**
 * Five required fields plus an optional sixth text field. Encoding writes them in the order they
 * are read and omits the sixth when C1 is null.
 */
public final class e_2 extends m_2 {
    public final String C1;
    public final BigInteger c;
    public final String d;
    public final o_2 y;
    public final x70.i q;
    public final x70.i x;

    public e_2(r_2 sequence) {
        this.c = x70.k_2.A(sequence.D(0)).E();
        this.d = e1.A(sequence.D(1)).e();
        this.q = x70.i.E(sequence.D(2));
        this.x = x70.i.E(sequence.D(3));
        this.y = o_2.A(sequence.D(4));
        // The sixth element is read only when the input has exactly six elements. Any other size
        // leaves C1 null.
        this.C1 = sequence.size() == 6 ? e1.A(sequence.D(5)).e() : null;
    }

    /**
     * Passes an e_2 through unchanged, parses any other value, and returns null for null.
     */
    public static e_2 l(Object obj) {
        if (obj instanceof e_2) {
            return (e_2) obj;
        }
        if (obj != null) {
            return new e_2(r_2.A(obj));
        }
        return null;
    }

    public byte[] j() {
        return eb0.a_2.b(this.y.c);
    }

    @Override // x70.m_2, x70.e_2
    public q d() {
        x70.f_2 vector = new x70.f_2(6);
        vector.a(new x70.k_2(this.c));
        vector.a(new e1(this.d));
        vector.a(this.q);
        vector.a(this.x);
        vector.a(this.y);
        if (this.C1 != null) {
            vector.a(new e1(this.C1));
        }
        return new a1_2(vector);
    }

    /**
     * Instances built here never carry the optional text, so they always encode as five elements.
     */
    public e_2(BigInteger number, String text, Date date, Date date2, byte[] bytes) {
        this.c = number;
        this.d = text;
        this.q = new r0_2(date);
        this.x = new r0_2(date2);
        this.y = new w0_2(eb0.a_2.b(bytes));
        this.C1 = null;
    }
}
