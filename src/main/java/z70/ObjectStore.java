package z70;

import java.io.IOException;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public final class ObjectStore extends ASN1Object {
    public final ObjectStoreIntegrityCheck d;
    public final org.bouncycastle.asn1.ASN1Encodable c;

    /**
     * Requires exactly two elements; any other size throws IllegalArgumentException.
     */
    public ObjectStore(ASN1Sequence sequence) {
        if (sequence.size() == 2) {
            org.bouncycastle.asn1.ASN1Encodable first = sequence.getObjectAt(0);
            // An already-parsed first element is kept as is. Otherwise a nested two-element input
            // becomes EncryptedObjectStoreData, and any other size becomes ObjectStoreData.
            if ((first instanceof EncryptedObjectStoreData) || (first instanceof ObjectStoreData)) {
                this.c = first;
            } else {
                ASN1Sequence nested = ASN1Sequence.getInstance(first);
                if (nested.size() == 2) {
                    this.c = new EncryptedObjectStoreData(ASN1Sequence.getInstance(nested));
                } else {
                    this.c = ObjectStoreData.j(nested);
                }
            }
            org.bouncycastle.asn1.ASN1Encodable check = sequence.getObjectAt(1);
            // The second element may already be an ObjectStoreIntegrityCheck, may be raw bytes to parse, or may be passed
            // to ObjectStoreIntegrityCheck's constructor. A null second element leaves d null.
            if (check instanceof ObjectStoreIntegrityCheck) {
                this.d = (ObjectStoreIntegrityCheck) check;
            } else if ((Object) check instanceof byte[]) {
                try {
                    // keeps the catch below legal when the parser declares no checked exception
                    if (false) {
                        throw (IOException) null;
                    }
                    this.d = new ObjectStoreIntegrityCheck(ASN1Primitive.fromByteArray((byte[]) (Object) check));
                } catch (IOException unused) {
                    // Parse failures surface as IllegalArgumentException instead of the checked
                    // IOException.
                    throw new IllegalArgumentException("Unable to parse integrity check details.");
                }
            } else {
                this.d = check != null ? new ObjectStoreIntegrityCheck(check) : null;
            }
        } else {
            throw new IllegalArgumentException("malformed sequence");
        }
    }

    @Override // org.bouncycastle.asn1.ASN1Object, org.bouncycastle.asn1.ASN1Encodable
    public ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector vector = new org.bouncycastle.asn1.ASN1EncodableVector(2);
        vector.add(this.c);
        vector.add(this.d);
        return new DERSequence(vector);
    }

    public ObjectStore(EncryptedObjectStoreData first, ObjectStoreIntegrityCheck check) {
        this.c = first;
        this.d = check;
    }
}
