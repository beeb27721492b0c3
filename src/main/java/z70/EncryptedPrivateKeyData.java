/*
 * Holds an encrypted private key info together with a certificate list, encoded as a sequence
 * whose second element is a nested sequence of certificates. Parsing fills a fresh array. The
 * array constructor and j each copy the array rather than passing it along.
 */
package z70;

import org.bouncycastle.asn1.x509.Certificate;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public final class EncryptedPrivateKeyData extends ASN1Object {
    public final Certificate[] d;
    public final org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo c;

    public EncryptedPrivateKeyData(ASN1Sequence sequence) {
        int i = 0;
        this.c = org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo.getInstance(sequence.getObjectAt(0));
        ASN1Sequence entries = ASN1Sequence.getInstance(sequence.getObjectAt(1));
        // The array is sized from the nested sequence, and the loop fills index i from element i;
        // with two certificates it runs for i equal to 0 and 1, then returns when i reaches 2. An
        // empty nested sequence gives a zero-length array.
        this.d = new Certificate[entries.size()];
        while (true) {
            Certificate[] items = this.d;
            if (i != items.length) {
                items[i] = Certificate.getInstance(entries.getObjectAt(i));
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Returns the input as is when it is already an EncryptedPrivateKeyData, parses any other value, and maps null to
     * null.
     */
    public static EncryptedPrivateKeyData l(Object obj) {
        if (obj instanceof EncryptedPrivateKeyData) {
            return (EncryptedPrivateKeyData) obj;
        }
        if (obj != null) {
            return new EncryptedPrivateKeyData(ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    /**
     * Returns a shallow copy, so replacing entries in the result leaves d unchanged.
     */
    public Certificate[] j() {
        Certificate[] items = this.d;
        Certificate[] copy = new Certificate[items.length];
        System.arraycopy(items, 0, copy, 0, items.length);
        return copy;
    }

    @Override // org.bouncycastle.asn1.ASN1Object, org.bouncycastle.asn1.ASN1Encodable
    public ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector vector = new org.bouncycastle.asn1.ASN1EncodableVector(2);
        vector.add(this.c);
        // Certificates go into their own DERSequence, matching the nested sequence that the
        // parsing constructor reads at index 1.
        vector.add(new DERSequence(this.d));
        return new DERSequence(vector);
    }

    public EncryptedPrivateKeyData(org.bouncycastle.asn1.pkcs.EncryptedPrivateKeyInfo info, Certificate[] items) {
        this.c = info;
        this.d = new Certificate[items.length];
        System.arraycopy(items, 0, this.d, 0, items.length);
    }
}
