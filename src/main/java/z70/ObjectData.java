package z70;

import java.math.BigInteger;
import java.util.Date;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERGeneralizedTime;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;

/**
 * Five required fields plus an optional sixth text field. Encoding writes them in the order they
 * are read and omits the sixth when C1 is null.
 */
public final class ObjectData extends ASN1Object {
    public final String C1;
    public final BigInteger c;
    public final String d;
    public final ASN1OctetString y;
    public final org.bouncycastle.asn1.ASN1GeneralizedTime q;
    public final org.bouncycastle.asn1.ASN1GeneralizedTime x;

    public ObjectData(ASN1Sequence sequence) {
        this.c = org.bouncycastle.asn1.ASN1Integer.getInstance(sequence.getObjectAt(0)).getValue();
        this.d = DERUTF8String.getInstance(sequence.getObjectAt(1)).getString();
        this.q = org.bouncycastle.asn1.ASN1GeneralizedTime.getInstance(sequence.getObjectAt(2));
        this.x = org.bouncycastle.asn1.ASN1GeneralizedTime.getInstance(sequence.getObjectAt(3));
        this.y = ASN1OctetString.getInstance(sequence.getObjectAt(4));
        // The sixth element is read only when the input has exactly six elements. Any other size
        // leaves C1 null.
        this.C1 = sequence.size() == 6 ? DERUTF8String.getInstance(sequence.getObjectAt(5)).getString() : null;
    }

    /**
     * Passes an ObjectData through unchanged, parses any other value, and returns null for null.
     */
    public static ObjectData l(Object obj) {
        if (obj instanceof ObjectData) {
            return (ObjectData) obj;
        }
        if (obj != null) {
            return new ObjectData(ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    public byte[] j() {
        return org.bouncycastle.util.Arrays.clone(this.y.getOctets());
    }

    @Override // org.bouncycastle.asn1.ASN1Object, org.bouncycastle.asn1.ASN1Encodable
    public ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector vector = new org.bouncycastle.asn1.ASN1EncodableVector(6);
        vector.add(new org.bouncycastle.asn1.ASN1Integer(this.c));
        vector.add(new DERUTF8String(this.d));
        vector.add(this.q);
        vector.add(this.x);
        vector.add(this.y);
        if (this.C1 != null) {
            vector.add(new DERUTF8String(this.C1));
        }
        return new DERSequence(vector);
    }

    /**
     * Instances built here never carry the optional text, so they always encode as five elements.
     */
    public ObjectData(BigInteger number, String text, Date date, Date date2, byte[] bytes) {
        this.c = number;
        this.d = text;
        this.q = new DERGeneralizedTime(date);
        this.x = new DERGeneralizedTime(date2);
        this.y = new DEROctetString(org.bouncycastle.util.Arrays.clone(bytes));
        this.C1 = null;
    }
}
