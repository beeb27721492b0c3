/*
 * Contract for objects that store ASN.1 attributes keyed by object identifier, with lookup,
 * assignment and key enumeration.
 */
package crypto.pkcs;

import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface BagAttributeCarrier {
    org.bouncycastle.asn1.ASN1Encodable getBagAttribute(ASN1ObjectIdentifier oid);

    Enumeration getBagAttributeKeys();

    void setBagAttribute(ASN1ObjectIdentifier oid, org.bouncycastle.asn1.ASN1Encodable attribute);
}
