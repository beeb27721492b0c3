/*
 * Holds one boolean and two untyped values, and the constructor used decides how they are read.
 * The preferences constructor stores a holder, a key and a default for a boolean lookup. The
 * fragment constructor stores a flag, a wall fragment and a chat message for dispatching a read
 * event. Each method casts the fields to the types its own constructor stored, so an instance is
 * meant to be used only through the method that matches how it was built.
 */
package com.lanvitia.dralerex.ui;

import com.airbnb.epoxy.q0_2;
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage;
import prefs.PreferencesHolder;
import app.callback2.ValueTask;

public final class ChatMessageCallback implements q0_2, ValueTask {
    public final boolean flag;
    public final Object first;
    public final Object second;

    public ChatMessageCallback(PreferencesHolder preferencesHolder, String key, boolean defaultValue) {
        this.first = preferencesHolder;
        this.second = key;
        this.flag = defaultValue;
    }

    public ChatMessageCallback(boolean shouldMarkRead, EvneBexWallFragment evneBexWallFragment, EvneBexChatMessage evneBexChatMessage) {
        this.flag = shouldMarkRead;
        this.first = evneBexWallFragment;
        this.second = evneBexChatMessage;
    }

    @Override
    public final void a(com.airbnb.epoxy.t_2 model, Object obj, int i) {
        boolean shouldMarkRead = this.flag;
        EvneBexWallFragment evneBexWallFragment = (EvneBexWallFragment) this.first;
        EvneBexChatMessage evneBexChatMessage = (EvneBexChatMessage) this.second;
        // Dispatches only when marking is enabled and the state argument equals 4; any other state
        // is ignored.
        if (shouldMarkRead && i == 4) {
            evneBexWallFragment.getViewModel().dispatch(new EvneBexWallViewModel.MessageRead(evneBexChatMessage.getMetadata().id));
        }
    }

    @Override
    public final Object run() {
        PreferencesHolder preferencesHolder = (PreferencesHolder) this.first;
        String key = (String) this.second;
        boolean defaultValue = this.flag;
        // Passes the stored default so the lookup has a value to return when the key is absent,
        // then boxes the result.
        return Boolean.valueOf(preferencesHolder.preferences.getBoolean(key, defaultValue));
    }
}
