package x509.extensions;

import y50.f_2;
import y50.m_2;
import y50.o;
import y50.q_2;
import y50.r_2;
import y50.v0_2;
import y50.z0_2;

/**
 * Holds at most one octet string, encoded as a sequence that is empty when the value is absent.
 */
public final class OptionalOctets extends m_2 {
    public o value;

    public OptionalOctets(r_2 outClass) {
        // Any size other than exactly one leaves the value null rather than failing.
        this.value = outClass.size() == 1 ? (o) outClass.B(0) : null;
    }

    public OptionalOctets(byte[] value) {
        this.value = new v0_2(value);
    }

    @Override
    public final q_2 f() {
        f_2 v = new f_2(1);
        o asn1OctetString = this.value;
        // A null value yields an empty sequence, which the parsing constructor reads back as null.
        if (asn1OctetString != null) {
            v.a(asn1OctetString);
        }
        return new z0_2(v);
    }
}
