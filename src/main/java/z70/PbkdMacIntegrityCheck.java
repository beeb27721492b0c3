/*
 * Three-part ASN.1 record of an algorithm identifier, key derivation parameters and an octet
 * string, read from indexes 0 to 2 of a sequence and encoded back in the same order. The
 * byte-array constructor clones its input. j is the pass-through-or-parse factory that
 * ObjectStoreIntegrityCheck calls for its sequence form.
 */
package z70;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;

public final class PbkdMacIntegrityCheck extends ASN1Object {
    public final AlgorithmIdentifier c;
    public final org.bouncycastle.asn1.pkcs.KeyDerivationFunc d;
    public final ASN1OctetString q;

    /**
     * Needs at least three elements; any past index 2 are ignored and not encoded again.
     */
    public PbkdMacIntegrityCheck(ASN1Sequence sequence) {
        this.c = AlgorithmIdentifier.getInstance(sequence.getObjectAt(0));
        this.d = org.bouncycastle.asn1.pkcs.KeyDerivationFunc.getInstance(sequence.getObjectAt(1));
        this.q = ASN1OctetString.getInstance(sequence.getObjectAt(2));
    }

    /**
     * Passes a PbkdMacIntegrityCheck through unchanged, parses any other value, and returns null for null.
     */
    public static PbkdMacIntegrityCheck j(Object obj) {
        if (obj instanceof PbkdMacIntegrityCheck) {
            return (PbkdMacIntegrityCheck) obj;
        }
        if (obj != null) {
            // ASN1Sequence.getInstance converts the non-null input, so a value it cannot convert
            // fails there rather than in this class.
            return new PbkdMacIntegrityCheck(ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    @Override // org.bouncycastle.asn1.ASN1Object, org.bouncycastle.asn1.ASN1Encodable
    public ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector vector = new org.bouncycastle.asn1.ASN1EncodableVector(3);
        vector.add(this.c);
        vector.add(this.d);
        vector.add(this.q);
        return new DERSequence(vector);
    }

    public PbkdMacIntegrityCheck(AlgorithmIdentifier identifier, org.bouncycastle.asn1.pkcs.KeyDerivationFunc parameters, byte[] bytes) {
        this.c = identifier;
        this.d = parameters;
        // Arrays.clone copies the input first, so the caller can reuse or overwrite its array
        // without changing q.
        this.q = new DEROctetString(org.bouncycastle.util.Arrays.clone(bytes));
    }
}
