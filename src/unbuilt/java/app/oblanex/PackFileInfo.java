/*
 * Holds a pack file's path, size, sha and index, passing id and name to SeededValue; the
 * constructor takes its parameters in a different order from the fields.
 */
package app.oblanex;

public final class PackFileInfo extends SeededValue {
    public final String path;
    public final long size;
    public final String sha;
    public final int index;

    public PackFileInfo(
        int id,
        String name,
        int index,
        long size,
        String sha,
        String path
    ) {
        super(id, name);
        this.index = index;
        this.size = size;
        this.sha = sha;
        this.path = path;
    }
}
