/*
 * Runs a subclass's per-frame work through a frame callback and passes any RuntimeException from
 * onFrame to the React context's exception handler instead of letting it escape doFrame.
 */
package frametiming;

import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.bridge.ReactContext;

public abstract class SafeFrameCallback extends com.facebook.react.modules.core.ChoreographerCompat.FrameCallback {
  public final JSExceptionHandler exceptionHandler;

  @Deprecated
  public SafeFrameCallback(ReactContext context) {
    // The handler is looked up once here, so every later frame reports to this same handler.
    exceptionHandler = context.getExceptionHandler();
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    try {
      onFrame(frameTimeNanos);
    } catch (RuntimeException e) {
      exceptionHandler.handleException(e);
    }
  }

  public abstract void onFrame(long frameTimeNanos);
}
