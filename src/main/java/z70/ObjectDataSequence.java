/*
 * Wraps an array of ObjectData entries so that it can be parsed from and encoded as a DER
 * sequence, and walked with a for-each loop.
 */
package z70;

import java.util.Iterator;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

/**
 * Ordered list of ObjectData entries. Each input element is converted with ObjectData.l, and iteration follows
 * the input order.
 */
public final class ObjectDataSequence extends ASN1Object implements Iterable {
    /**
     * Declared as ASN1Encodable, but filled either from ObjectData.l results or from an ObjectData
     * array.
     */
    public final org.bouncycastle.asn1.ASN1Encodable[] c;

    public ObjectDataSequence(ASN1Sequence sequence) {
        this.c = new org.bouncycastle.asn1.ASN1Encodable[sequence.size()];
        int i = 0;
        while (true) {
            org.bouncycastle.asn1.ASN1Encodable[] items = this.c;
            if (i != items.length) {
                items[i] = ObjectData.l(sequence.getObjectAt(i));
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Copies the references into a new array, so later changes to the caller's array do not reach
     * c, while the ObjectData objects themselves are shared.
     */
    public ObjectDataSequence(ObjectData[] entries) {
        org.bouncycastle.asn1.ASN1Encodable[] items = new org.bouncycastle.asn1.ASN1Encodable[entries.length];
        this.c = items;
        System.arraycopy(entries, 0, items, 0, entries.length);
    }

    @Override // org.bouncycastle.asn1.ASN1Object, org.bouncycastle.asn1.ASN1Encodable
    public ASN1Primitive toASN1Primitive() {
        // Encodes the entries in array order, and zero entries give an empty sequence.
        return new DERSequence(this.c);
    }

    @Override // java.lang.Iterable
    public Iterator<org.bouncycastle.asn1.ASN1Encodable> iterator() {
        return new org.bouncycastle.util.Arrays.Iterator<>(this.c);
    }
}
