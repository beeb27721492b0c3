/*
 * Parses and encodes a versioned record made of an integer, an algorithm identifier, two
 * generalized times, an ObjectDataSequence and an optional UTF-8 text. The parsing constructor and
 * j read it from a sequence. The second constructor builds one with version 1 and no text.
 * toASN1Primitive writes the fields back in the order they were read.
 */
package z70;

import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import java.math.BigInteger;
import java.util.Date;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.DERUTF8String;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERGeneralizedTime;
import org.bouncycastle.asn1.ASN1Sequence;

/**
 * Same shape as ObjectData, but element 1 is an identifier and element 4 is an ObjectDataSequence list. The optional
 * sixth text is read only when there are exactly six elements.
 */
public final class ObjectStoreData extends ASN1Object {
    public final String C1;
    public final ObjectDataSequence y;
    public final AlgorithmIdentifier d;
    /**
     * Element 3, filled by the building constructor from its second Date.
     */
    public final org.bouncycastle.asn1.ASN1GeneralizedTime x;
    /**
     * Element 2, filled by the building constructor from its first Date.
     */
    public final org.bouncycastle.asn1.ASN1GeneralizedTime q;
    /**
     * Element 0, kept as the integer's value; the building constructor always sets 1.
     */
    public final BigInteger c;

    public ObjectStoreData(ASN1Sequence sequence) {
        this.c = org.bouncycastle.asn1.ASN1Integer.getInstance(sequence.getObjectAt(0)).getValue();
        this.d = AlgorithmIdentifier.getInstance(sequence.getObjectAt(1));
        this.q = org.bouncycastle.asn1.ASN1GeneralizedTime.getInstance(sequence.getObjectAt(2));
        this.x = org.bouncycastle.asn1.ASN1GeneralizedTime.getInstance(sequence.getObjectAt(3));
        org.bouncycastle.asn1.ASN1Encodable entries = sequence.getObjectAt(4);
        // An existing ObjectDataSequence is reused, any other non-null value is parsed, and null stays null.
        this.y = entries instanceof ObjectDataSequence ? (ObjectDataSequence) entries : entries != null ? new ObjectDataSequence(ASN1Sequence.getInstance(entries)) : null;
        // A five-element input leaves C1 null and exactly six reads element 5. With seven or more
        // the text stays null and the extra elements are dropped.
        this.C1 = sequence.size() == 6 ? DERUTF8String.getInstance(sequence.getObjectAt(5)).getString() : null;
    }

    public static ObjectStoreData j(Object obj) {
        if (obj instanceof ObjectStoreData) {
            return (ObjectStoreData) obj;
        }
        if (obj != null) {
            return new ObjectStoreData(ASN1Sequence.getInstance(obj));
        }
        return null;
    }

    @Override // org.bouncycastle.asn1.ASN1Object, org.bouncycastle.asn1.ASN1Encodable
    public ASN1Primitive toASN1Primitive() {
        org.bouncycastle.asn1.ASN1EncodableVector vector = new org.bouncycastle.asn1.ASN1EncodableVector(6);
        vector.add(new org.bouncycastle.asn1.ASN1Integer(this.c));
        vector.add(this.d);
        vector.add(this.q);
        vector.add(this.x);
        vector.add(this.y);
        // The text is written only when present, so a five-element input encodes back to five
        // elements and a six-element input to six.
        if (this.C1 != null) {
            vector.add(new DERUTF8String(this.C1));
        }
        return new DERSequence(vector);
    }

    public ObjectStoreData(AlgorithmIdentifier identifier, Date date, Date date2, ObjectDataSequence entries) {
        this.c = BigInteger.valueOf(1);
        this.d = identifier;
        this.q = new DERGeneralizedTime(date);
        this.x = new DERGeneralizedTime(date2);
        this.y = entries;
        this.C1 = null;
    }
}
