package app.oid2;

import asn1.BagAttributeKey;

/**
 * Six keys that share one arc prefix and differ only in their last two arcs.
 */
public interface ObjectIdentifiers {
    BagAttributeKey identifierV1Type2 = new BagAttributeKey("1.2.392.200011.61.1.1.1.2");
    BagAttributeKey identifierV1Type3 = new BagAttributeKey("1.2.392.200011.61.1.1.1.3");
    BagAttributeKey identifierV1Type4 = new BagAttributeKey("1.2.392.200011.61.1.1.1.4");
    BagAttributeKey identifierV1Arc3Type2 = new BagAttributeKey("1.2.392.200011.61.1.1.3.2");
    BagAttributeKey identifierV1Arc3Type3 = new BagAttributeKey("1.2.392.200011.61.1.1.3.3");
    BagAttributeKey identifierV1Arc3Type4 = new BagAttributeKey("1.2.392.200011.61.1.1.3.4");
}
