package crypto.asn1;

import java.math.BigInteger;
import java.util.Enumeration;

import y50.f_2;
import y50.k_2;
import y50.m_2;
import y50.q_2;
import y50.r_2;
import y50.z0_2;

/**
 * ASN.1 sequence holding the two integers r and s, written in that order.
 */
public final class EcdsaSignatureSequence extends m_2 {
   public k_2 rValue;
   public k_2 sValue;

   public EcdsaSignatureSequence(BigInteger r, BigInteger s) {
      this.rValue = new k_2(r);
      this.sValue = new k_2(s);
   }

   /**
    * Reads r then s from the first two elements. A shorter sequence makes nextElement throw, and
    * extra elements are ignored.
    */
   public EcdsaSignatureSequence(r_2 sequence) {
      Enumeration enumeration = sequence.C();
      this.rValue = (k_2)enumeration.nextElement();
      this.sValue = (k_2)enumeration.nextElement();
   }

   /**
    * Returns the same instance when given one, null for null, and otherwise parses the object as a
    * sequence.
    */
   public static EcdsaSignatureSequence getInstance(Object object) {
      EcdsaSignatureSequence result;
      if(object instanceof EcdsaSignatureSequence) {
         result = (EcdsaSignatureSequence)object;
      } else {
         result = null;
         if(object != null) {
            result = new EcdsaSignatureSequence(r_2.z(object));
         }
      }

      return result;
   }

   @Override
   public final q_2 f() {
      // Output order is r then s, matching the parsing constructor.
      f_2 vector = new f_2(2);
      vector.a(this.rValue);
      vector.a(this.sValue);
      return new z0_2(vector);
   }

   public final BigInteger getS() {
      return this.sValue.B();
   }

   public final BigInteger getR() {
      return this.rValue.B();
   }
}
