package scheduling;

/**
 * A {@link Runnable} that executes no operation.
 *
 */
public final class NoopRunnable implements Runnable {
  /**
   * The class holds no state, so this one shared instance serves every caller.
   */
  public static final NoopRunnable INSTANCE = new NoopRunnable();

  @Override
  public final void run() {}
}
