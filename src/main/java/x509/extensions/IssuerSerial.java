/*
 * ASN.1 pair made of an OCTET STRING and an INTEGER, which can be read from a sequence or built
 * from a byte array and an int. toASN1Primitive writes both back as a two-element DER sequence in
 * that order.
 */
package x509.extensions;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;

public final class IssuerSerial extends ASN1Object {
    public ASN1OctetString issuer;
    public ASN1Integer serialNumber;

    /**
     * Elements 0 and 1 are cast directly, so wrong element types throw ClassCastException. Any
     * elements after the second are ignored.
     */
    public IssuerSerial(ASN1Sequence outClass) {
        this.issuer = (ASN1OctetString) outClass.getObjectAt(0);
        this.serialNumber = (ASN1Integer) outClass.getObjectAt(1);
    }

    /**
     * The bytes are copied before wrapping, so later changes to the caller's array do not reach
     * the stored octets.
     */
    public IssuerSerial(byte[] issuer, int serialNumber) {
        this.issuer = new DEROctetString(org.bouncycastle.util.Arrays.clone(issuer));
        this.serialNumber = new ASN1Integer(serialNumber);
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        // Writes exactly two elements: issuer first, serial number second.
        ASN1EncodableVector v = new ASN1EncodableVector(2);
        v.add(this.issuer);
        v.add(this.serialNumber);
        return new DERSequence(v);
    }
}
