package z70;

import java.io.IOException;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public final class g_2 extends ASN1Object {
    public final i d;
    public final org.bouncycastle.asn1.ASN1Encodable c;

    /**
     * Requires exactly two elements; any other size throws IllegalArgumentException.
     */
    public g_2(ASN1Sequence sequence) {
        if (sequence.size() == 2) {
            org.bouncycastle.asn1.ASN1Encodable first = sequence.getObjectAt(0);
            // An already-parsed first element is kept as is. Otherwise a nested two-element input
            // becomes b_2, and any other size becomes h_2.
            if ((first instanceof b_2) || (first instanceof h_2)) {
                this.c = first;
            } else {
                ASN1Sequence nested = ASN1Sequence.getInstance(first);
                if (nested.size() == 2) {
                    this.c = new b_2(ASN1Sequence.getInstance(nested));
                } else {
                    this.c = h_2.j(nested);
                }
            }
            org.bouncycastle.asn1.ASN1Encodable check = sequence.getObjectAt(1);
            // The second element may already be an i, may be raw bytes to parse, or may be passed
            // to i's constructor. A null second element leaves d null.
            if (check instanceof i) {
                this.d = (i) check;
            } else if ((Object) check instanceof byte[]) {
                try {
                    // keeps the catch below legal when the parser declares no checked exception
                    if (false) {
                        throw (IOException) null;
                    }
                    this.d = new i(ASN1Primitive.fromByteArray((byte[]) (Object) check));
                } catch (IOException unused) {
                    // Parse failures surface as IllegalArgumentException instead of the checked
                    // IOException.
                    throw new IllegalArgumentException("Unable to parse integrity check details.");
                }
            } else {
                this.d = check != null ? new i(check) : null;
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

    public g_2(b_2 first, i check) {
        this.c = first;
        this.d = check;
    }
}
