/*
 * Wraps another Window.Callback and forwards each window event to it inside a try block, so any
 * Exception the delegate throws is swallowed instead of reaching the window. Methods with a
 * boolean result fall back to false, those returning a View or ActionMode fall back to null, and
 * void methods just return. Only touch events are also passed on, to TouchEventTracker. The
 * delegate is a public mutable field read on every call, so swapping it takes effect at the next
 * event; Errors, unlike Exceptions, are not caught.
 */
package fragment.lifecycle;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import reporting2.TouchEventTracker;

public final class SafeWindowCallback implements Window.Callback {
    /**
     * Left null, every method except dispatchTouchEvent throws a NullPointerException internally,
     * which the catch turns into that method's default result.
     */
    public Window.Callback delegate;

    public SafeWindowCallback(Window.Callback callback) {
        this.delegate = callback;
    }

    /**
     * False on failure reports the generic motion event as not handled by this window.
     */
    @Override  
    public final boolean dispatchGenericMotionEvent(MotionEvent event) {
        try {
            return this.delegate.dispatchGenericMotionEvent(event);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * A key event whose handler throws is reported as not consumed rather than propagating into
     * the window.
     */
    @Override  
    public final boolean dispatchKeyEvent(KeyEvent event) {
        try {
            return this.delegate.dispatchKeyEvent(event);
        } catch (Exception ex) {
            return false;
        }
    }

    @Override  
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        try {
            return this.delegate.dispatchKeyShortcutEvent(event);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * False here means no accessibility text was added for the event.
     */
    @Override  
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        try {
            return this.delegate.dispatchPopulateAccessibilityEvent(event);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * This is the only method that checks the delegate for null, so touches still reach
     * TouchEventTracker when no delegate is installed.
     */
    @Override  
    public final boolean dispatchTouchEvent(MotionEvent event) {
        try {
            Window.Callback delegate = this.delegate;
            if (delegate != null) {
                // The tracker sees the event only after the delegate has handled it; if the
                // delegate throws, the tracker is skipped and false is returned.
                boolean result = delegate.dispatchTouchEvent(event);
                TouchEventTracker.onTouchEvent(event);
                return result;
            }
            TouchEventTracker.onTouchEvent(event);
            return false;
        } catch (Exception ex) {
            return false;
        }
    }

    @Override
    public final boolean dispatchTrackballEvent(MotionEvent event) {
        try {
            return this.delegate.dispatchTrackballEvent(event);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Void callbacks drop any failure silently; nothing is logged or rethrown.
     */
    @Override
    public final void onActionModeFinished(ActionMode mode) {
        try {
            this.delegate.onActionModeFinished(mode);
        } catch (Exception e) {
            // ignore
        }
    }

    @Override  
    public final void onActionModeStarted(ActionMode mode) {
        try {
            this.delegate.onActionModeStarted(mode);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onAttachedToWindow() {
        try {
            this.delegate.onAttachedToWindow();
        } catch (Exception ex) {
            return;
        }
    }

    @Override  
    public final void onContentChanged() {
        try {
            this.delegate.onContentChanged();
        } catch (Exception e) {
        }
    }

    /**
     * Returning false means the panel menu will not be displayed.
     */
    @Override  
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        try {
            return this.delegate.onCreatePanelMenu(featureId, menu);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Null asks the window to build its default panel view.
     */
    @Override  
    public final View onCreatePanelView(int featureId) {
        try {
            return this.delegate.onCreatePanelView(featureId);
        } catch (Exception ignored) {
            return null;
        }
    }

    @Override  
    public final void onDetachedFromWindow() {
        try {
            this.delegate.onDetachedFromWindow();
        } catch (Exception e) {
        }
    }

    @Override  
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        try {
            return this.delegate.onMenuItemSelected(featureId, item);
        } catch (Exception e) {
            return false;
        }
    }

    @Override  
    public final boolean onMenuOpened(int featureId, Menu menu) {
        try {
            return this.delegate.onMenuOpened(featureId, menu);
        } catch (Exception e) {
            return false;
        }
    }

    @Override  
    public final void onPanelClosed(int featureId, Menu menu) {
        try {
            this.delegate.onPanelClosed(featureId, menu);
        } catch (Exception ignored) {
        }
    }

    /**
     * False keeps the panel from being shown, as on a failed menu creation.
     */
    @Override  
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        try {
            return this.delegate.onPreparePanel(featureId, view, menu);
        } catch (Exception e) {
            return false;
        }
    }

    @Override  
    public final boolean onSearchRequested() {
        try {
            return this.delegate.onSearchRequested();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reports the delegate's own result, or false if the delegate throws.
     */
    @Override
    public final boolean onSearchRequested(SearchEvent event) {
        try {
            return this.delegate.onSearchRequested(event);
        } catch (Exception e) {
            // ignore
        }
        return false;
    }

    @Override
    public final void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        try {
            this.delegate.onWindowAttributesChanged(params);
        } catch (Exception e) {
            // ignore
        }
    }

    @Override  
    public final void onWindowFocusChanged(boolean hasFocus) {
        try {
            this.delegate.onWindowFocusChanged(hasFocus);
        } catch (Exception ignored) {
        }
    }

    /**
     * A null ActionMode lets the window fall back to its default handling.
     */
    @Override  
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        try {
            return this.delegate.onWindowStartingActionMode(callback);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same fallback as the single-argument overload, with the mode type passed through.
     */
    @Override  
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        try {
            return this.delegate.onWindowStartingActionMode(callback, type);
        } catch (Exception ignored) {
            return null;
        }
    }
}
