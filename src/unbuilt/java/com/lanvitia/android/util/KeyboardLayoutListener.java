/*
 * Tracks whether the soft keyboard is open by reading the root window's bottom inset after each
 * global layout. The result is stored on the shared KeyboardEventListener, and its callback is
 * invoked only when the state flips.
 */
package com.lanvitia.android.util;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

import viewsupport.ViewEntry;
import viewsupport.ViewSupport;
import viewsupport.WindowInsetsState;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final KeyboardEventListener listener;

    public KeyboardLayoutListener(KeyboardEventListener keyboardEventListener) {
        this.listener = keyboardEventListener;
    }

    @Override
    public final void onGlobalLayout() {
        KeyboardEventListener keyboardEventListener = this.listener;
        View view = keyboardEventListener.view;
        WeakHashMap<View, ViewEntry> weakHashMap = ViewSupport.viewMap;
        WindowInsetsState insets = ViewSupport.InsetsAccess.getRootInsets(view);
        int inset = 0;
        // Missing root insets count as 0, which reads as a closed keyboard.
        if (insets != null) {
            inset = insets.getBottomInset();
        }
        int bottomInset = inset;
        // a bottom inset above 200 counts as an open keyboard
        boolean visible = bottomInset > 200;
        // Example: going from 0 to 850 sets the flag and calls back with (true, 850); a later
        // layout still at 850 calls nothing.
        if (visible != keyboardEventListener.keyboardVisible) {
            keyboardEventListener.keyboardVisible = visible;
            keyboardEventListener.callback.invoke(Boolean.valueOf(visible), Integer.valueOf(bottomInset));
        }
    }
}
