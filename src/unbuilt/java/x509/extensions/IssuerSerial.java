package x509.extensions;

import y50.f_2;
import y50.k_2;
import y50.m_2;
import y50.o;
import y50.q_2;
import y50.r_2;
import y50.v0_2;
import y50.z0_2;

/**
 * Pairs an issuer octet string with a serial integer, encoded as a two-element sequence in that
 * order.
 */
public final class IssuerSerial extends m_2 {
    public o issuer;
    public k_2 serialNumber;

    /**
     * Reads element 0 as the issuer and element 1 as the serial; a sequence with other types fails
     * the casts.
     */
    public IssuerSerial(r_2 outClass) {
        this.issuer = (o) outClass.B(0);
        this.serialNumber = (k_2) outClass.B(1);
    }

    /**
     * The issuer bytes are copied before wrapping, so later changes to the caller's array do not
     * reach this object.
     */
    public IssuerSerial(byte[] issuer, int serialNumber) {
        this.issuer = new v0_2(b90.a_2.b(issuer));
        this.serialNumber = new k_2(serialNumber);
    }

    @Override
    public final q_2 f() {
        f_2 v = new f_2(2);
        v.a(this.issuer);
        v.a(this.serialNumber);
        return new z0_2(v);
    }
}
