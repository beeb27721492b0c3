package app.oblanex;

import java.util.HashMap;

/**
 * The map is typed raw and holds Double values.
 */
public final class PendingPackMap {

    /** packName → value */
    public final HashMap packs = new HashMap<>();

    /** Records the pack with an initial value of 0.0. */
    public final synchronized void addPack(String packName) {
        // Adding an existing pack resets its value to 0.0.
        packs.put(packName, 0.0);
    }
}
