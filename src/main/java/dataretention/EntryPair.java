/*
 * Immutable holder pairing two named values, exposed as first and second.
 */
package dataretention;

@Deprecated
public final class EntryPair {
    public final NamedValue second;
    public final NamedValue first;

    public EntryPair(NamedValue first, NamedValue second) {
        this.first = first;
        this.second = second;
    }
}
