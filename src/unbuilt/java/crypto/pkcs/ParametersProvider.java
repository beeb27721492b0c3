package crypto.pkcs;

/**
 * Implemented by objects that can hand back their own parameters.
 */
public interface ParametersProvider {
    c80.e getParameters();
}
