package crypto.pkcs;

import java.util.Enumeration;

import y50.n_2;

/**
 * Stores bag attributes by object identifier; setting replaces by identifier.
 */
public interface BagAttributeCarrier {
    y50.e getBagAttribute(n_2 oid);

    Enumeration getBagAttributeKeys();

    void setBagAttribute(n_2 oid, y50.e attribute);
}
