/*
 * ASN.1 pair of an algorithm identifier and an octet string, read from a DER sequence and written
 * back to one in that order.
 */
package z70;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;

public final class EncryptedObjectStoreData extends ASN1Object {
    public final AlgorithmIdentifier c;
    public final ASN1OctetString d;

    /**
     * Only indexes 0 and 1 are read, so further elements are ignored and not written back, and a
     * shorter sequence fails at getObjectAt.
     */
    public EncryptedObjectStoreData(ASN1Sequence sequence) {
        this.c = AlgorithmIdentifier.getInstance(sequence.getObjectAt(0));
        this.d = ASN1OctetString.getInstance(sequence.getObjectAt(1));
    }

    /**
     * Wraps the given array as passed, whereas EncryptedSecretKeyData first runs it through eb0.a_2.b.
     */
    public EncryptedObjectStoreData(AlgorithmIdentifier identifier, byte[] bytes) {
        this.c = identifier;
        // No clone is made here, unlike the Arrays.clone step in EncryptedSecretKeyData's
        // byte-array constructor.
        this.d = new DEROctetString(bytes);
    }

    @Override // org.bouncycastle.asn1.ASN1Object, org.bouncycastle.asn1.ASN1Encodable
    public ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector vector = new org.bouncycastle.asn1.ASN1EncodableVector(2);
        vector.add(this.c);
        vector.add(this.d);
        return new DERSequence(vector);
    }
}
