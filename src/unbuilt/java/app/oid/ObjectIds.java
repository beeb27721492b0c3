package app.oid;

import asn1.BagAttributeKey;

/**
 * Object identifiers used as keys for attributes.
 */
public interface ObjectIds {
    /**
     * Compared by its dotted string, so each digit matters.
     */
    public static final BagAttributeKey oid = new BagAttributeKey("1.2.250.1.223.101.256.1");
}
