/*
 * Holds one shared object identifier constant, built by appending three arcs to a base identifier.
 */
package app.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public final class OidRegistry {
    // 1.3.6.1.4.1.3029.1.5.1
    public static final ASN1ObjectIdentifier rootOid = new ASN1ObjectIdentifier("1.3.6.1.4.1.3029").branch("1").branch("5").branch("1");
}
