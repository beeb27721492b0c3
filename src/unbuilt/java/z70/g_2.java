package z70;

import java.io.IOException;

import x70.a1_2;
import x70.m_2;
import x70.q;
import x70.r_2;

public final class g_2 extends m_2 {
    public final i d;
    public final x70.e_2 c;

    /**
     * Requires exactly two elements; any other size throws IllegalArgumentException.
     */
    public g_2(r_2 sequence) {
        if (sequence.size() == 2) {
            x70.e_2 first = sequence.D(0);
            // An already-parsed first element is kept as is. Otherwise a nested two-element input
            // becomes b_2, and any other size becomes h_2.
            if ((first instanceof b_2) || (first instanceof h_2)) {
                this.c = first;
            } else {
                r_2 nested = r_2.A(first);
                if (nested.size() == 2) {
                    this.c = new b_2(r_2.A(nested));
                } else {
                    this.c = h_2.j(nested);
                }
            }
            x70.e_2 check = sequence.D(1);
            // The second element may already be an i, may be raw bytes to parse, or may be passed
            // to i's constructor. A null second element leaves d null.
            if (check instanceof i) {
                this.d = (i) check;
            } else if ((Object) check instanceof byte[]) {
                try {
                    // keeps the catch below legal when the parser declares no checked exception
                    if (false) {
                        throw (IOException) null;
                    }
                    this.d = new i(q.t((byte[]) (Object) check));
                } catch (IOException unused) {
                    // Parse failures surface as IllegalArgumentException instead of the checked
                    // IOException.
                    throw new IllegalArgumentException("Unable to parse integrity check details.");
                }
            } else {
                this.d = check != null ? new i(check) : null;
            }
        } else {
            throw new IllegalArgumentException("malformed sequence");
        }
    }

    @Override // x70.m_2, x70.e_2
    public q d() {
        x70.f_2 vector = new x70.f_2(2);
        vector.a(this.c);
        vector.a(this.d);
        return new a1_2(vector);
    }

    public g_2(b_2 first, i check) {
        this.c = first;
        this.d = check;
    }
}
