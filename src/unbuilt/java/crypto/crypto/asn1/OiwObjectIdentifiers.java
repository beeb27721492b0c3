package crypto.asn1;

import y50.n_2;

/**
 * Object identifiers under the 1.3.14 arc.
 */
public interface OiwObjectIdentifiers {
   n_2 oidSetA = createOidSetA();
   n_2 oidSetB = new n_2("1.3.14.3.2.7");
   n_2 oidSetC = new n_2("1.3.14.3.2.8");
   n_2 oidSetD = new n_2("1.3.14.3.2.9");
   n_2 oidSetE = new n_2("1.3.14.3.2.17");
   n_2 oidSetF = new n_2("1.3.14.3.2.26");
   n_2 oidSetG = new n_2("1.3.14.3.2.27");
   n_2 oidSetH = new n_2("1.3.14.3.2.29");
   n_2 oidSetI = new n_2("1.3.14.7.2.1.1");

   /**
    * Builds three identifiers and throws them away. Only the last one, 1.3.14.3.2.6, is kept.
    */
   static n_2 createOidSetA() {
      new n_2("1.3.14.3.2.2");
      new n_2("1.3.14.3.2.3");
      new n_2("1.3.14.3.2.4");
      return new n_2("1.3.14.3.2.6");
   }
}
