/*
 * BaseHandler subclass that only passes its BitmapListener to the superclass constructor.
 */
package app.media;

import handler.BaseHandler;

public final class BitmapListenerWrapper extends BaseHandler {
    public BitmapListenerWrapper(BitmapListener listener) {
        super(listener);
    }
}
