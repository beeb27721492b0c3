package asn1.oid;

import x70.n_2;

public interface ObjectIdentifiers {

    /**
     * Interface fields are static final and initialise in textual order when the interface is
     * first used. Each throwaway `new n_2(...)` still runs the constructor, so deleting one
     * removes any check or side effect it has.
     */
    public static final n_2 baseOIDExtended = createBaseOIDExtended();

    // The preceding arcs are constructed as well, but only the last one is kept.
    static n_2 createBaseOIDExtended() {
        new n_2("1.3.6.1.4.1.11591.1");
        new n_2("1.3.6.1.4.1.11591.2");
        new n_2("1.3.6.1.4.1.11591.2.1");
        new n_2("1.3.6.1.4.1.11591.2.1.1");
        new n_2("1.3.6.1.4.1.11591.3");
        new n_2("1.3.6.1.4.1.11591.12");
        return new n_2("1.3.6.1.4.1.11591.12.2");
    }

    /**
     * Only the ".13.2" arc is kept; the ".13" object is built and dropped.
     */
    public static final n_2 extendedOID = createExtendedOID();

    static n_2 createExtendedOID() {
        new n_2("1.3.6.1.4.1.11591.13");
        return new n_2("1.3.6.1.4.1.11591.13.2");
    }

    public static final n_2 firstOID = new n_2("1.3.6.1.4.1.11591.13.2.1");
    public static final n_2 secondOID = new n_2("1.3.6.1.4.1.11591.13.2.2");
    public static final n_2 thirdOID = new n_2("1.3.6.1.4.1.11591.13.2.3");
    public static final n_2 fourthOID = new n_2("1.3.6.1.4.1.11591.13.2.4");
    public static final n_2 twentyOneOID = new n_2("1.3.6.1.4.1.11591.13.2.21");
    public static final n_2 twentyTwoOID = new n_2("1.3.6.1.4.1.11591.13.2.22");
    public static final n_2 twentyThreeOID = new n_2("1.3.6.1.4.1.11591.13.2.23");
    public static final n_2 twentyFourOID = new n_2("1.3.6.1.4.1.11591.13.2.24");
    public static final n_2 fortyOneOID = new n_2("1.3.6.1.4.1.11591.13.2.41");
    public static final n_2 fortyTwoOID = new n_2("1.3.6.1.4.1.11591.13.2.42");
    public static final n_2 fortyThreeOID = new n_2("1.3.6.1.4.1.11591.13.2.43");
    public static final n_2 fortyFourOID = new n_2("1.3.6.1.4.1.11591.13.2.44");
    /**
     * Always true; the field exists so the construction below runs during initialisation, after
     * the arcs above.
     */
    public static final boolean remainingArcsCreated = createRemainingArcs();

    // Constructs the trailing arcs; none of them is kept.
    static boolean createRemainingArcs() {
        new n_2("1.3.6.1.4.1.11591.14");
        new n_2("1.3.6.1.4.1.11591.14.1");
        n_2 parent = new n_2("1.3.6.1.4.1.11591.15");
        // Built from the `parent` object plus the extra arc "1"; the result is not stored.
        new n_2(parent, "1");
        return true;
    }
}
