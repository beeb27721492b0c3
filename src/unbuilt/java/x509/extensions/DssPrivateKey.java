package x509.extensions;

import java.math.BigInteger;

import y50.f_2;
import y50.k_2;
import y50.m_2;
import y50.o;
import y50.q_2;
import y50.r_2;
import y50.v0_2;
import y50.z0_2;

/**
 * Sequence of an octet string followed by three integers and an optional fifth integer; field
 * order must match the encoding order.
 */
public final class DssPrivateKey extends m_2 {
    public final byte[] encodedKey;
    public final BigInteger prime,
            subprime,
            base,
            publicValue;

    /**
     * Accepts four or five elements; with four, publicValue stays null and the encoder then writes
     * four again.
     */
    public DssPrivateKey(r_2 sequence) {
        if (sequence.size() != 4 && sequence.size() != 5) {
            throw new IllegalArgumentException("invalid sequence: size = " + sequence.size());
        }
        // The key bytes are copied so this object does not share the parsed buffer.
        this.encodedKey = b90.a_2.b(o.z(sequence.B(0)).c);

        this.prime = k_2.z(sequence.B(1)).C();
        this.subprime = k_2.z(sequence.B(2)).C();
        this.base = k_2.z(sequence.B(3)).C();
        this.publicValue = sequence.size() == 5 ? k_2.z(sequence.B(4)).C() : null;
    }

    /**
     * Sets prime, subprime and base to zero, so only encodedKey and publicValue carry data.
     */
    public DssPrivateKey(byte[] encodedKey, int publicValue) {
        this(encodedKey, BigInteger.valueOf(0), BigInteger.valueOf(0), BigInteger.valueOf(0), BigInteger.valueOf(publicValue));
    }

    public DssPrivateKey(byte[] encodedKey, BigInteger prime, BigInteger subprime, BigInteger base, BigInteger publicValue) {
        this.encodedKey = b90.a_2.b(encodedKey);
        this.prime = prime;
        this.subprime = subprime;
        this.base = base;
        this.publicValue = publicValue;
    }

    /**
     * Returns an existing instance as is, parses anything else non-null as a sequence, and maps
     * null to null.
     */
    public static DssPrivateKey getInstance(Object object) {
        if (object instanceof DssPrivateKey) {
            return (DssPrivateKey) object;
        } else if (object != null) {
            return new DssPrivateKey(r_2.z(object));
        }
        return null;
    }

    @Override
    public final q_2 f() {
        f_2 v = new f_2(5);
        v.a(new v0_2(this.encodedKey));
        v.a(new k_2(this.prime));
        v.a(new k_2(this.subprime));
        v.a(new k_2(this.base));
        // Omitting a null publicValue keeps the output parseable by the four-element branch.
        if (this.publicValue != null) {
            v.a(new k_2(this.publicValue));
        }
        return new z0_2(v);
    }

    /**
     * Returns a copy, so callers cannot change the stored key.
     */
    public final byte[] getEncodedKey() {
        return b90.a_2.b(this.encodedKey);
    }
}
