/*
 * Event whose behaviour depends on the mode passed last to the constructor. Mode 0 runs the
 * player's configure() and then onConfigured(); every other mode calls onDefaultConfigured()
 * alone.
 */
package app.action;

import com.instabug.library.annotation.ColorPickerPopUpView;

import config.CodeHolder;

import util.Listeners;

public final class ConfigureAction implements Listeners.Event, ColorPickerPopUpView.c_2 {
    public final int mode;
    public final Object first;
    public final Object second;

    public ConfigureAction(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object player) {
        switch (mode) {
            case 0: {
                // In mode 0, second must be a CodeHolder. The cast happens before configure(), so
                // a wrong type throws without touching the player.
                CodeHolder holder = (CodeHolder) second;
                PlayerControl ctrl = (PlayerControl) player;
                ctrl.configure();
                int code = holder.code;
                ctrl.onConfigured();
                return;
            }
            default: ((PlayerControl) player).onDefaultConfigured();
        }
    }
}
