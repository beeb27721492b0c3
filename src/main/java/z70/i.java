package z70;

import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

/**
 * Holds one of two check forms. c is 0 for a j_2 built from a sequence or a j_2, and 1 for an l_2
 * taken from inside a ASN1TaggedObject.
 */
public final class i extends ASN1Object implements org.bouncycastle.asn1.ASN1Choice {
    public final int c;
    public final ASN1Object d;

    public i(org.bouncycastle.asn1.ASN1Encodable value) {
        ASN1Object check;
        if ((value instanceof ASN1Sequence) || (value instanceof j_2)) {
            this.c = 0;
            check = j_2.j(value);
        } else if (value instanceof ASN1TaggedObject) {
            this.c = 1;
            check = l_2.j(((ASN1TaggedObject) value).getBaseObject());
        } else {
            // Any other input type is rejected with IllegalArgumentException.
            throw new IllegalArgumentException("Unknown check object in integrity check.");
        }
        this.d = check;
    }

    @Override // org.bouncycastle.asn1.ASN1Object, org.bouncycastle.asn1.ASN1Encodable
    public ASN1Primitive toASN1Primitive() {
        ASN1Object check = this.d;
        // The l_2 form is encoded inside a DERTaggedObject with 0, while the j_2 form is encoded directly.
        if (check instanceof l_2) {
            return new DERTaggedObject(0, check);
        }
        return check.toASN1Primitive();
    }
}
