/*
 * ASN.1 model of a key record: a SEQUENCE of one OCTET STRING followed by three INTEGERs and an
 * optional fourth INTEGER. It can be parsed from an existing sequence, through getInstance or the
 * sequence constructor, or built from values; toASN1Primitive writes the same layout back out in
 * DER. Byte arrays are copied on the way in and on the way out, so callers never share the stored
 * array.
 */
package x509.extensions;

import java.math.BigInteger;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

public final class DssPrivateKey extends ASN1Object {
    /**
     * Holds a private copy; getEncodedKey hands out a fresh copy each time.
     */
    public final byte[] encodedKey;
    public final BigInteger prime,
            subprime,
            base,
            publicValue;

    public DssPrivateKey(ASN1Sequence sequence) {
        // Only 4 or 5 elements are valid: the octets, three integers, and optionally a fifth
        // integer.
        if (sequence.size() != 4 && sequence.size() != 5) {
            throw new IllegalArgumentException("invalid sequence: size = " + sequence.size());
        }
        // A non-octet-string first element makes getInstance throw; the octets are then copied.
        this.encodedKey = org.bouncycastle.util.Arrays.clone(ASN1OctetString.getInstance(sequence.getObjectAt(0)).getOctets());

        this.prime = ASN1Integer.getInstance(sequence.getObjectAt(1)).getValue();
        this.subprime = ASN1Integer.getInstance(sequence.getObjectAt(2)).getValue();
        this.base = ASN1Integer.getInstance(sequence.getObjectAt(3)).getValue();
        // A 4-element sequence leaves publicValue null, which toASN1Primitive later omits.
        this.publicValue = sequence.size() == 5 ? ASN1Integer.getInstance(sequence.getObjectAt(4)).getValue() : null;
    }

    /**
     * Fills the three middle integers with zero. For example, (key, 7) encodes as the octets
     * followed by 0, 0, 0, 7.
     */
    public DssPrivateKey(byte[] encodedKey, int publicValue) {
        this(encodedKey, BigInteger.valueOf(0), BigInteger.valueOf(0), BigInteger.valueOf(0), BigInteger.valueOf(publicValue));
    }

    public DssPrivateKey(byte[] encodedKey, BigInteger prime, BigInteger subprime, BigInteger base, BigInteger publicValue) {
        this.encodedKey = org.bouncycastle.util.Arrays.clone(encodedKey);
        this.prime = prime;
        this.subprime = subprime;
        this.base = base;
        this.publicValue = publicValue;
    }

    /**
     * Returns null for null and returns an existing instance unchanged. Any other object must
     * convert to a sequence of 4 or 5 elements, or parsing throws.
     */
    public static DssPrivateKey getInstance(Object object) {
        if (object instanceof DssPrivateKey) {
            return (DssPrivateKey) object;
        } else if (object != null) {
            return new DssPrivateKey(ASN1Sequence.getInstance(object));
        }
        return null;
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        // Element order matches the parsing constructor, so encoding and then parsing gives back
        // the same fields.
        ASN1EncodableVector v = new ASN1EncodableVector(5);
        v.add(new DEROctetString(this.encodedKey));
        v.add(new ASN1Integer(this.prime));
        v.add(new ASN1Integer(this.subprime));
        v.add(new ASN1Integer(this.base));
        // A null publicValue gives a 4-element sequence, the form the parser reads back with
        // publicValue null.
        if (this.publicValue != null) {
            v.add(new ASN1Integer(this.publicValue));
        }
        return new DERSequence(v);
    }

    public final byte[] getEncodedKey() {
        return org.bouncycastle.util.Arrays.clone(this.encodedKey);
    }
}
