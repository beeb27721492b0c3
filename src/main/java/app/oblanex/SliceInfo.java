/*
 * Abstract accessors for a slice's previous chunk, extraction name and path.
 */
package app.oblanex;

public abstract class SliceInfo {

  public abstract int getPreviousChunk();

  public abstract String getFileExtractionName();

  public abstract String getFilePath();
}
