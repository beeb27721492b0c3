/*
 * DER IA5 string copied from another, labelled with its text when printed.
 */
package x509.extensions;

import org.bouncycastle.asn1.DERIA5String;

public final class VerisignCzagExtension extends DERIA5String {
    @Override
    public final String toString() {
        return "VerisignCzagExtension: " + getString();
    }

    public VerisignCzagExtension(DERIA5String str) {
        super(str.getString());
    }
}
