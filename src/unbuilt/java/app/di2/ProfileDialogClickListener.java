/*
 * One dialog button handler serving three profile dialogs, chosen by a kind code fixed at
 * construction. Each kind casts the shared fragment and argument fields to the types its branch
 * expects, then sends an action to a view model or blocks a user from a channel.
 */
package app.di2;

import android.content.DialogInterface;

import app.channel.action.BlockFromChannel;

import com.lanvitia.android.core.ui.BaseFragment;
import com.lanvitia.android.ui.profile.HalfProfileFragment;
import com.lanvitia.android.ui.profile.ProfileFragment;

import viewmodel.BaseViewModel;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 and 1 expect a HalfProfileFragment; any other value expects a ProfileFragment.
     */
    public final int kind;

    public final BaseFragment fragment;
    /**
     * Its type depends on kind: a channel String for 0 and the default branch, a HalfProfileState
     * for 1. A mismatch throws ClassCastException on click.
     */
    public final Object argument;

    public ProfileDialogClickListener(BaseFragment baseFragment, Object obj, int i) {
        this.kind = i;
        this.fragment = baseFragment;
        this.argument = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                HalfProfileFragment halfProfileFragment = (HalfProfileFragment) this.fragment;
                String channel = (String) this.argument;
                halfProfileFragment.getViewModel().process(new SelectChannel(channel));
                return;
            }
            case 1: {
                HalfProfileFragment halfProfileFragment = (HalfProfileFragment) this.fragment;
                HalfProfileState state = (HalfProfileState) this.argument;
                // The block action is sent only when the fragment has a channel view model, but
                // the dialog is dismissed in either case.
                BaseViewModel channelViewModel = halfProfileFragment.channelViewModel;
                if (channelViewModel != null) {
                    channelViewModel.process(new BlockFromChannel(state.user, false));
                }
                dialogInterface.dismiss();
                return;
            }
            // Same channel selection as kind 0, but sent to the full profile's view model as a
            // profile-channel action.
            default: {
                ProfileFragment profileFragment = (ProfileFragment) this.fragment;
                String channel = (String) this.argument;
                profileFragment.getViewModel().process(new SelectProfileChannel(channel));
                return;
            }
        }
    }
}
