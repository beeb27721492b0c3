/*
 * Holds six fixed ASN.1 object identifiers under one common arc. They split into two sub-arcs,
 * ending .1 and .3, and each sub-arc has members 2, 3 and 4.
 */
package app.oid2;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ObjectIdentifiers {
    ASN1ObjectIdentifier identifierV1Type2 = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.2");
    ASN1ObjectIdentifier identifierV1Type3 = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.3");
    ASN1ObjectIdentifier identifierV1Type4 = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.4");
    ASN1ObjectIdentifier identifierV1Arc3Type2 = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.2");
    ASN1ObjectIdentifier identifierV1Arc3Type3 = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.3");
    ASN1ObjectIdentifier identifierV1Arc3Type4 = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.4");
}
