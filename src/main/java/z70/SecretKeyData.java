/*
 * Holds an object identifier and octet content, parsed from the first two elements of a sequence
 * and encoded back as a two-element DER sequence.
 */
package z70;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;

/**
 * Pair of an ASN1ObjectIdentifier identifier and byte content, encoded in that order.
 */
public final class SecretKeyData extends ASN1Object {
    public final ASN1ObjectIdentifier c;
    public final ASN1OctetString d;

    /**
     * Elements after index 1 are ignored and not written back.
     */
    public SecretKeyData(ASN1Sequence sequence) {
        this.c = ASN1ObjectIdentifier.getInstance(sequence.getObjectAt(0));
        this.d = ASN1OctetString.getInstance(sequence.getObjectAt(1));
    }

    @Override // org.bouncycastle.asn1.ASN1Object, org.bouncycastle.asn1.ASN1Encodable
    public ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector vector = new org.bouncycastle.asn1.ASN1EncodableVector(2);
        vector.add(this.c);
        vector.add(this.d);
        return new DERSequence(vector);
    }

    public SecretKeyData(ASN1ObjectIdentifier identifier, byte[] bytes) {
        this.c = identifier;
        // The input array is cloned first, so later changes to the caller's array do not alter d.
        this.d = new DEROctetString(org.bouncycastle.util.Arrays.clone(bytes));
    }
}
