/*
 * ASN.1 sequence holding at most one OCTET STRING. A missing value is stored as null.
 */
package x509.extensions;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

public final class OptionalOctets extends ASN1Object {
    public ASN1OctetString value;

    public OptionalOctets(ASN1Sequence outClass) {
        // Only a one-element sequence sets the value. Empty or longer sequences leave it null.
        this.value = outClass.size() == 1 ? (ASN1OctetString) outClass.getObjectAt(0) : null;
    }

    public OptionalOctets(byte[] value) {
        this.value = new DEROctetString(value);
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        ASN1EncodableVector v = new ASN1EncodableVector(1);
        ASN1OctetString asn1OctetString = this.value;
        // A null value encodes as an empty sequence, which the parsing constructor turns back into
        // null.
        if (asn1OctetString != null) {
            v.add(asn1OctetString);
        }
        return new DERSequence(v);
    }
}
