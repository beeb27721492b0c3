// Stand-in for React Native's instance manager, part of the stand-in for React Native's renderer (see ReactFragment here).
package com.facebook.react

import com.facebook.react.bridge.ReactContext

/** Runs no JS engine, so there is never a React context to send events into. */
class ReactInstanceManager {
    val currentReactContext: ReactContext? get() = null
}
