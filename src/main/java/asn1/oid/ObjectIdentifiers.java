package asn1.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public interface ObjectIdentifiers {

    /**
     * Interface fields are static final and initialise in textual order when the interface is
     * first used. Each throwaway `new ASN1ObjectIdentifier(...)` still runs the constructor, so deleting one
     * removes any check or side effect it has.
     */
    public static final ASN1ObjectIdentifier baseOIDExtended = createBaseOIDExtended();

    // The preceding arcs are constructed as well, but only the last one is kept.
    static ASN1ObjectIdentifier createBaseOIDExtended() {
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.1");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2.1");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2.1.1");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.3");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.12");
        return new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.12.2");
    }

    /**
     * Only the ".13.2" arc is kept; the ".13" object is built and dropped.
     */
    public static final ASN1ObjectIdentifier extendedOID = createExtendedOID();

    static ASN1ObjectIdentifier createExtendedOID() {
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13");
        return new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2");
    }

    public static final ASN1ObjectIdentifier firstOID = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.1");
    public static final ASN1ObjectIdentifier secondOID = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.2");
    public static final ASN1ObjectIdentifier thirdOID = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.3");
    public static final ASN1ObjectIdentifier fourthOID = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.4");
    public static final ASN1ObjectIdentifier twentyOneOID = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.21");
    public static final ASN1ObjectIdentifier twentyTwoOID = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.22");
    public static final ASN1ObjectIdentifier twentyThreeOID = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.23");
    public static final ASN1ObjectIdentifier twentyFourOID = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.24");
    public static final ASN1ObjectIdentifier fortyOneOID = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.41");
    public static final ASN1ObjectIdentifier fortyTwoOID = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.42");
    public static final ASN1ObjectIdentifier fortyThreeOID = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.43");
    public static final ASN1ObjectIdentifier fortyFourOID = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.44");
    /**
     * Always true; the field exists so the construction below runs during initialisation, after
     * the arcs above.
     */
    public static final boolean remainingArcsCreated = createRemainingArcs();

    // Constructs the trailing arcs; none of them is kept.
    static boolean createRemainingArcs() {
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.14");
        new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.14.1");
        ASN1ObjectIdentifier parent = new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.15");
        // Built from the `parent` object plus the extra arc "1"; the result is not stored.
        parent.branch("1");
        return true;
    }
}
