package app.url;

/** Base class that holds a per-thread buffer of 1024 characters. */
public abstract class EscaperBase {

  /**
   * Each thread gets its own 1024-char array on first get(), so callers need no locking.
   */
  public static final CharBufferInitializer BUFFER = new CharBufferInitializer();

  private static final class CharBufferInitializer extends ThreadLocal<char[]> {
    @Override
    public final char[] initialValue() {
      return new char[1024];
    }
  }
}
