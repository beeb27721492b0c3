/*
 * Exposes GOST 3410 key parameters through a single getter.
 */
package crypto.pkcs;

public interface ParametersHolder {
    org.bouncycastle.jce.interfaces.GOST3410Params getParameters();
}
