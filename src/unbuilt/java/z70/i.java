package z70;

import x70.d1_2;
import x70.m_2;
import x70.q;
import x70.r_2;
import x70.y_2;

/**
 * Holds one of two check forms. c is 0 for a j_2 built from a sequence or a j_2, and 1 for an l_2
 * taken from inside a y_2.
 */
public final class i extends m_2 implements x70.d_2 {
    public final int c;
    public final m_2 d;

    public i(x70.e_2 value) {
        m_2 check;
        if ((value instanceof r_2) || (value instanceof j_2)) {
            this.c = 0;
            check = j_2.j(value);
        } else if (value instanceof y_2) {
            this.c = 1;
            check = l_2.j(((y_2) value).B());
        } else {
            // Any other input type is rejected with IllegalArgumentException.
            throw new IllegalArgumentException("Unknown check object in integrity check.");
        }
        this.d = check;
    }

    @Override // x70.m_2, x70.e_2
    public q d() {
        m_2 check = this.d;
        // The l_2 form is encoded inside a d1_2 with 0, while the j_2 form is encoded directly.
        if (check instanceof l_2) {
            return new d1_2(0, check);
        }
        return check.d();
    }
}
