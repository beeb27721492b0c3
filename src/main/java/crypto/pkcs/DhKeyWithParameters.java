/*
 * Diffie-Hellman key that also exposes its group parameters as an ElGamal spec.
 */
package crypto.pkcs;

import org.bouncycastle.jce.spec.ElGamalParameterSpec;

import javax.crypto.interfaces.DHKey;

public interface DhKeyWithParameters extends DHKey {
    ElGamalParameterSpec getParameters();
}
