/*
 * JCA key factory back end that turns encoded specs into Bouncy Castle LMS key objects and back
 * again. Private keys arrive as PKCS#8 bytes parsed into PrivateKeyInfo, and public keys as X.509
 * SubjectPublicKeyInfo bytes; engineGetKeySpec reverses this through getEncoded. As an
 * AsymmetricKeyInfoConverter it also builds keys directly from info structures that have already
 * been parsed. Parse failures in the spec methods are rethrown as InvalidKeySpecException, with
 * the cause kept.
 */
package crypto.lms;

import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.jcajce.provider.util.AsymmetricKeyInfoConverter;
import org.bouncycastle.pqc.jcajce.provider.lms.BCLMSPrivateKey;
import org.bouncycastle.pqc.jcajce.provider.lms.BCLMSPublicKey;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;

import org.bouncycastle.asn1.ASN1Primitive;

public final class LmsKeyFactory
    extends KeyFactorySpi implements AsymmetricKeyInfoConverter
{
    @Override
    public final PrivateKey engineGeneratePrivate(KeySpec keySpec)
            throws InvalidKeySpecException {
        // Only PKCS#8 specs are accepted; any other KeySpec type falls through to the throw below.
        if (keySpec instanceof PKCS8EncodedKeySpec) {
            byte[] bytes = ((PKCS8EncodedKeySpec) keySpec).getEncoded();
            // Any exception from ASN.1 parsing or key construction, such as one caused by
            // malformed bytes, is wrapped so callers see only InvalidKeySpecException.
            try {
                PrivateKeyInfo keyStruct
                        = PrivateKeyInfo.getInstance(ASN1Primitive.fromByteArray(bytes));
                return new BCLMSPrivateKey(keyStruct);
            }
            catch (Exception e) {
                throw new InvalidKeySpecException(e.toString(), e);
            }
        }
        throw new InvalidKeySpecException(
            "unsupported key specification: " + keySpec.getClass() + ".");
    }

    @Override
    public final PublicKey engineGeneratePublic(KeySpec keySpec)
            throws InvalidKeySpecException {
        if (keySpec instanceof X509EncodedKeySpec) {
            byte[] bytes = ((X509EncodedKeySpec) keySpec).getEncoded();
            try {
                SubjectPublicKeyInfo keyStruct
                        = SubjectPublicKeyInfo.getInstance(bytes);
                return new BCLMSPublicKey(keyStruct);
            }
            catch (Exception e) {
               throw new InvalidKeySpecException(e.toString(), e);
            }
        }
        throw new InvalidKeySpecException(
            "unknown key specification: " + keySpec + ".");
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class keySpec)
            throws InvalidKeySpecException {
        // Each key type is paired with exactly one spec class; a known key asked for a mismatched
        // spec class drops through to the final throw.
        if (key instanceof BCLMSPrivateKey) {
            // isAssignableFrom accepts a request for PKCS8EncodedKeySpec or any of its subclasses.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }
        else if (key instanceof BCLMSPublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec)) {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        else {
            throw new InvalidKeySpecException(
                "unsupported key type: " + key.getClass() + ".");
        }
        throw new InvalidKeySpecException(
            "unknown key specification: " + keySpec + ".");
    }

    @Override
    public final Key engineTranslateKey(Key key) throws InvalidKeyException {
        // Translation returns the key unchanged: only keys already of the LMS classes pass, and
        // keys from other implementations are not converted.
        if (key instanceof BCLMSPrivateKey || key instanceof BCLMSPublicKey) {
            return key;
        }
        throw new InvalidKeyException("unsupported key type");
    }

    /**
     * Unlike engineGeneratePrivate, there is no try block here, so failures from the constructor
     * reach the caller unwrapped.
     */
    @Override
    public final PrivateKey generatePrivate(PrivateKeyInfo keyInfo)
            throws IOException {
        return new BCLMSPrivateKey(keyInfo);
    }

    @Override
    public final PublicKey generatePublic(SubjectPublicKeyInfo keyInfo)
            throws IOException {
        return new BCLMSPublicKey(keyInfo);
    }

}
