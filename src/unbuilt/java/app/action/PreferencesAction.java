/*
 * Action whose int mode picks the branch in both of its roles: when invoked as an event on a
 * PlayerControl, and when run as a Job that opens or queries preferences.
 */
package app.action;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.PrefsStore;

import checks.Intrinsics;

import jobs.Job;

import util.Listeners;

public final class PreferencesAction implements Listeners.Event, Job {
    public final int mode;
    public final Object first;
    public final Object second;

    public PreferencesAction(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void invoke(Object player) {
        switch (mode) {
            // Only mode 0 reaches onPreferencesOpened(); every other value, including 2, reaches
            // onPreferenceChecked().
            case 0: ((PlayerControl) player).onPreferencesOpened(); return;
            default: ((PlayerControl) player).onPreferenceChecked();
        }
    }

    @Override
    public final Object run() {
        switch (mode) {
            // In mode 2, first is a Context and second is the file name, opened in private mode
            // (0). A null result from getSharedPreferences returns null instead of a PrefsStore.
            case 2: {
                Context context = (Context) first;
                String name = (String) second;
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(name, "$name");
                SharedPreferences prefs = context.getSharedPreferences(name, 0);
                return prefs == null ? null : new PrefsStore(prefs);
            }
            // Any other mode, including 0, treats first as a PrefsStore and returns a boxed
            // Boolean telling whether its preferences contain the key named by second.
            default: {
                PrefsStore store = (PrefsStore) first;
                String name = (String) second;
                Intrinsics.checkNotNullParameter(store, "this$0");
                return store.preferences.contains(name);
            }
        }
    }
}
