package presenter;

import java.lang.ref.WeakReference;

import view.BaseListener;

/**
 * Base of the SDK's presenters: holds its screen weakly, so a closed screen can be collected.
 */
public class BaseHandler {
    public final WeakReference<BaseListener> viewRef;

    public BaseHandler(BaseListener view) {
        this.viewRef = new WeakReference<>(view);
    }
}
