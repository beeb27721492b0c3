/*
 * Holds a pair of integers r and s as a BouncyCastle ASN.1 object that encodes as a DER SEQUENCE
 * of two INTEGERs, r first and then s. Instances are built from raw BigIntegers, from an
 * already-parsed ASN1Sequence, or through getInstance, and getR and getS unwrap the stored
 * integers back to BigInteger.
 */
package crypto.asn1;

import java.math.BigInteger;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public final class EcdsaSignatureSequence extends ASN1Object {
   public ASN1Integer rValue;
   public ASN1Integer sValue;

   public EcdsaSignatureSequence(BigInteger r, BigInteger s) {
      this.rValue = new ASN1Integer(r);
      this.sValue = new ASN1Integer(s);
   }

   /**
    * Reads only the first two elements. A shorter sequence makes nextElement throw
    * NoSuchElementException, a non-INTEGER element throws ClassCastException, and any later
    * elements are ignored.
    */
   public EcdsaSignatureSequence(ASN1Sequence sequence) {
      Enumeration enumeration = sequence.getObjects();
      this.rValue = (ASN1Integer)enumeration.nextElement();
      this.sValue = (ASN1Integer)enumeration.nextElement();
   }

   /**
    * Returns the argument itself when it is already this type and null for null; anything else
    * goes through ASN1Sequence.getInstance and is then parsed.
    */
   public static EcdsaSignatureSequence getInstance(Object object) {
      EcdsaSignatureSequence result;
      if(object instanceof EcdsaSignatureSequence) {
         result = (EcdsaSignatureSequence)object;
      } else {
         result = null;
         if(object != null) {
            result = new EcdsaSignatureSequence(ASN1Sequence.getInstance(object));
         }
      }

      return result;
   }

   @Override
   public final ASN1Primitive toASN1Primitive() {
      ASN1EncodableVector vector = new ASN1EncodableVector(2);
      vector.add(this.rValue);
      vector.add(this.sValue);
      return new DERSequence(vector);
   }

   public final BigInteger getS() {
      return this.sValue.getValue();
   }

   public final BigInteger getR() {
      return this.rValue.getValue();
   }
}
