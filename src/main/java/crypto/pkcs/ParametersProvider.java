/*
 * Exposes elliptic-curve domain parameters as a Bouncy Castle spec.
 */
package crypto.pkcs;

public interface ParametersProvider {
    org.bouncycastle.jce.spec.ECParameterSpec getParameters();
}
