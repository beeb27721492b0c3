/*
 * Dialog button handler that sends the shared BackPressed action to the composer fragment's view
 * model, which then handles the back press; the button index is ignored.
 */
package rooms.sharing;

import android.content.DialogInterface;

import com.lanvitia.rooms.sharing.ShareChannelComposerFragment;
import com.lanvitia.rooms.sharing.ShareChannelComposerViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ShareComposerConfirmListener implements DialogInterface.OnClickListener{

    public final ShareChannelComposerFragment fragment;

    public ShareComposerConfirmListener(ShareChannelComposerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ShareChannelComposerFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ShareChannelComposerFragment.Companion companion = ShareChannelComposerFragment.companion;
        // BackPressed is a singleton, so every click passes the same object.
        this$0.getViewModel().processAction(ShareChannelComposerViewModel.BackPressed.INSTANCE);
    }
}
