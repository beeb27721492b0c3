package crypto.pkcs;

/**
 * Implemented by objects that can hand back their own parameters.
 */
public interface ParametersHolder {
    b80.d_2 getParameters();
}
