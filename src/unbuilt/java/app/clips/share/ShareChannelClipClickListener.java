/*
 * Dialog button listener that, for any button index, gets the fragment's view model and sends it a
 * DisableClipsClicked action. Neither the dialog nor the index is read, so all handling of the
 * choice lives in the view model.
 */
package app.clips.share;

import android.content.DialogInterface;

import com.lanvitia.rooms.clips.ShareChannelClipDialogFragment;
import com.lanvitia.rooms.clips.ShareChannelClipDialogViewModel;

public final class ShareChannelClipClickListener implements DialogInterface.OnClickListener {
    public final ShareChannelClipDialogFragment fragment;

    public ShareChannelClipClickListener(ShareChannelClipDialogFragment shareChannelClipDialogFragment) {
        this.fragment = shareChannelClipDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ShareChannelClipDialogFragment shareChannelClipDialogFragment = this.fragment;
        ShareChannelClipDialogFragment.Companion companion = ShareChannelClipDialogFragment.Companion;
        ShareChannelClipDialogViewModel viewModel = shareChannelClipDialogFragment.getViewModel();
        viewModel.processAction(ShareChannelClipDialogViewModel.DisableClipsClicked.INSTANCE);
    }
}
