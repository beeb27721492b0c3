package z70;

import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

/**
 * Holds one of two check forms. c is 0 for a PbkdMacIntegrityCheck built from a sequence or a PbkdMacIntegrityCheck, and 1 for an SignatureCheck
 * taken from inside a ASN1TaggedObject.
 */
public final class ObjectStoreIntegrityCheck extends ASN1Object implements org.bouncycastle.asn1.ASN1Choice {
    public final int c;
    public final ASN1Object d;

    public ObjectStoreIntegrityCheck(org.bouncycastle.asn1.ASN1Encodable value) {
        ASN1Object check;
        if ((value instanceof ASN1Sequence) || (value instanceof PbkdMacIntegrityCheck)) {
            this.c = 0;
            check = PbkdMacIntegrityCheck.j(value);
        } else if (value instanceof ASN1TaggedObject) {
            this.c = 1;
            check = SignatureCheck.j(((ASN1TaggedObject) value).getBaseObject());
        } else {
            // Any other input type is rejected with IllegalArgumentException.
            throw new IllegalArgumentException("Unknown check object in integrity check.");
        }
        this.d = check;
    }

    @Override // org.bouncycastle.asn1.ASN1Object, org.bouncycastle.asn1.ASN1Encodable
    public ASN1Primitive toASN1Primitive() {
        ASN1Object check = this.d;
        // The SignatureCheck form is encoded inside a DERTaggedObject with 0, while the PbkdMacIntegrityCheck form is encoded directly.
        if (check instanceof SignatureCheck) {
            return new DERTaggedObject(0, check);
        }
        return check.toASN1Primitive();
    }
}
