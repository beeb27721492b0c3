/*
 * Gathers ASN.1 object identifiers under the 1.3.14 arc as interface constants, which are
 * implicitly public static final and built once when the interface initialises.
 */
package crypto.asn1;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface OiwObjectIdentifiers {
   /**
    * Takes its value from createOidSetA, which returns 1.3.14.3.2.6.
    */
   ASN1ObjectIdentifier oidSetA = createOidSetA();
   ASN1ObjectIdentifier oidSetB = new ASN1ObjectIdentifier("1.3.14.3.2.7");
   ASN1ObjectIdentifier oidSetC = new ASN1ObjectIdentifier("1.3.14.3.2.8");
   ASN1ObjectIdentifier oidSetD = new ASN1ObjectIdentifier("1.3.14.3.2.9");
   ASN1ObjectIdentifier oidSetE = new ASN1ObjectIdentifier("1.3.14.3.2.17");
   ASN1ObjectIdentifier oidSetF = new ASN1ObjectIdentifier("1.3.14.3.2.26");
   ASN1ObjectIdentifier oidSetG = new ASN1ObjectIdentifier("1.3.14.3.2.27");
   ASN1ObjectIdentifier oidSetH = new ASN1ObjectIdentifier("1.3.14.3.2.29");
   ASN1ObjectIdentifier oidSetI = new ASN1ObjectIdentifier("1.3.14.7.2.1.1");

   static ASN1ObjectIdentifier createOidSetA() {
      new ASN1ObjectIdentifier("1.3.14.3.2.2");
      new ASN1ObjectIdentifier("1.3.14.3.2.3");
      new ASN1ObjectIdentifier("1.3.14.3.2.4");
      return new ASN1ObjectIdentifier("1.3.14.3.2.6");
   }
}
