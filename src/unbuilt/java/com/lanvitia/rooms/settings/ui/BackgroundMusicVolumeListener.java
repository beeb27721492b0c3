package com.lanvitia.rooms.settings.ui;

import com.google.android.material.slider.Slider;

import app.action2.ChangeAudioMixingVolume;

import go.a_2;

/**
 * Slider listener that keeps the fragment's stored volume and the channel's audio mixing volume in
 * step.
 */
public final class BackgroundMusicVolumeListener implements a_2 {
    public final SelectBackgroundMusicFragment fragment;

    public BackgroundMusicVolumeListener(SelectBackgroundMusicFragment selectBackgroundMusicFragment) {
        this.fragment = selectBackgroundMusicFragment;
    }

    @Override // go.a_2
    public final void a(Object obj, float f, boolean fromUser) {
        SelectBackgroundMusicFragment selectBackgroundMusicFragment = this.fragment;
        Slider slider = (Slider) obj;
        x30.k_2<Object>[] delegatedProperties = SelectBackgroundMusicFragment.delegatedProperties;
        fa.b_2.s(selectBackgroundMusicFragment, "this$0");
        fa.b_2.s(slider, "<anonymous parameter 0>");
        // Only react to changes made by the user, not programmatic updates.
        if (fromUser) {
            // Both targets receive the same value f, so the fragment and the channel never
            // disagree after a user drag.
            selectBackgroundMusicFragment.setVolume(f);
            selectBackgroundMusicFragment.getChannelViewModel().processAction(new ChangeAudioMixingVolume(f));
        }
    }
}
