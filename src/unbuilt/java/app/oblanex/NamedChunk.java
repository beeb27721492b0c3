/*
 * Immutable chunk record that adds an index, length and path to the id and name passed to
 * ChunkBase.
 */
package app.oblanex;

public final class NamedChunk extends ChunkBase {
  public final int chunkIndex;
  public final long chunkLength;
  public final String chunkPath;

  public NamedChunk(final int id, final String name, final int index, final long value, final String chunkPath) {
    super(id, name);
    this.chunkIndex = index;
    this.chunkLength = value;
    this.chunkPath = chunkPath;
  }
}
