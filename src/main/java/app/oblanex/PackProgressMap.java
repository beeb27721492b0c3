/*
 * Keeps a progress value per pack name in a public map.
 */
package app.oblanex;

import java.util.HashMap;

public final class PackProgressMap {
    public final HashMap<String, Double> progressByPack;

    public PackProgressMap() {
        progressByPack = new HashMap<>();
    }

    /**
     * Inserts or overwrites the pack's entry with 0.0 while holding the instance lock.
     */
    public final synchronized void resetProgress(String pack) {
        progressByPack.put(pack, 0.0D);
    }
}
