/*
 * Relays slider moves on the background music screen. Each user-made change is stored in the
 * fragment's volume and sent to the channel view model as a ChangeAudioMixingVolume action.
 */
package com.lanvitia.rooms.settings.ui;

import com.google.android.material.slider.Slider;

import app.action2.ChangeAudioMixingVolume;
import kotlin.jvm.internal.Intrinsics;


public final class BackgroundMusicVolumeListener implements Slider.OnChangeListener {
    public final SelectBackgroundMusicFragment fragment;

    public BackgroundMusicVolumeListener(SelectBackgroundMusicFragment selectBackgroundMusicFragment) {
        this.fragment = selectBackgroundMusicFragment;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean fromUser) {
        SelectBackgroundMusicFragment selectBackgroundMusicFragment = this.fragment;
        Slider slider = obj;
        Intrinsics.checkNotNullParameter(selectBackgroundMusicFragment, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        // Only react to changes made by the user, not programmatic updates.
        if (fromUser) {
            // The slider value f goes unchanged to both the fragment and the action, so both hold
            // the same number in whatever range the slider is set up with.
            selectBackgroundMusicFragment.setVolume(f);
            selectBackgroundMusicFragment.getChannelViewModel().processAction(new ChangeAudioMixingVolume(f));
        }
    }
}
