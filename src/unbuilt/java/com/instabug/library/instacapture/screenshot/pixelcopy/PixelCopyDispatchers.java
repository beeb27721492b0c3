/*
 * Singleton holding two static Lazy values, mainThreadHandler and backgroundExecutor, for
 * PixelCopy use, each built by kotlin.a_2.a from an initializer instance.
 */
package com.instabug.library.instacapture.screenshot.pixelcopy;

import runtime.Lazy;

/**
 * Provides necessary Dispatchers used by PixelCopy API.
 */
public final class PixelCopyDispatchers {
    public static final PixelCopyDispatchers INSTANCE = new PixelCopyDispatchers();
    public static final Lazy mainThreadHandler = kotlin.a_2.a(PixelCopyHandlerInitializer.INSTANCE);
    public static final Lazy backgroundExecutor = kotlin.a_2.a(PixelCopyExecutorInitializer.INSTANCE);
}
