package z70;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

public final class SignatureCheck extends ASN1Object {
    public final AlgorithmIdentifier c;
    public final ASN1BitString q;
    public final ASN1Sequence d;

    /**
     * Element 1 is optional. When it is a ASN1TaggedObject, its content fills d and q is read from index 2;
     * otherwise d is null and q comes from index 1.
     */
    public SignatureCheck(ASN1Sequence sequence) {
        this.c = AlgorithmIdentifier.getInstance(sequence.getObjectAt(0));
        int i = 1;
        if (sequence.getObjectAt(1) instanceof ASN1TaggedObject) {
            this.d = ASN1Sequence.getInstance(ASN1TaggedObject.getInstance(sequence.getObjectAt(1)).getBaseObject());
            i = 2;
        } else {
            this.d = null;
        }
        this.q = ASN1BitString.getInstance(sequence.getObjectAt(i));
    }

    public static SignatureCheck j(Object obj) {
        if (obj instanceof SignatureCheck) {
            return (SignatureCheck) obj;
        }
        if (obj != null) {
            return new SignatureCheck(ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    @Override // org.bouncycastle.asn1.ASN1Object, org.bouncycastle.asn1.ASN1Encodable
    public ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector vector = new org.bouncycastle.asn1.ASN1EncodableVector(3);
        vector.add(this.c);
        ASN1Sequence tagged = this.d;
        // d is written only when present, wrapped in a DERTaggedObject with 0, so the encoded element count
        // matches what was read.
        if (tagged != null) {
            vector.add(new DERTaggedObject(0, tagged));
        }
        vector.add(this.q);
        return new DERSequence(vector);
    }
}
