/*
 * Holds six ASN.1 object identifiers as shared constants, each parsed once when the interface is
 * initialized. They form two groups of three under one common arc, each group ending in 2, 3 and
 * 4.
 */
package app.crypto.oids;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface CertificateOids {
    public static final ASN1ObjectIdentifier oidFirst = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.2");
    public static final ASN1ObjectIdentifier oidSecond = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.3");
    public static final ASN1ObjectIdentifier oidThird = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.4");
    public static final ASN1ObjectIdentifier oidFourth = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.2");
    public static final ASN1ObjectIdentifier oidFifth = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.3");
    public static final ASN1ObjectIdentifier oidSixth = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.4");
}
