package crypto.pkcs;

import c80.i_2;

import javax.crypto.interfaces.DHKey;

/**
 * A Diffie-Hellman key that also exposes its own parameters.
 */
public interface DhKeyWithParameters extends DHKey {
    i_2 getParameters();
}
