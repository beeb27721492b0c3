/*
 * Handles a click by running the fragment's onCancel callback, if one is set, and then dismissing
 * the fragment regardless.
 */
package channel.reactions;

import android.view.View;

import com.lanvitia.android.ui.channels.reactions.SendChannelReactionBottomSheetFragment;

import a20.a_2;
import q10.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class SheetDismissClickListener implements View.OnClickListener {
   public final SendChannelReactionBottomSheetFragment fragment;

   public SheetDismissClickListener(SendChannelReactionBottomSheetFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      SendChannelReactionBottomSheetFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Reads onCancel at click time, so a callback assigned after construction is used. A null
      // value skips straight to dismissal.
      a_2<j_2> callback = fragment.onCancel;
      if(callback != null) {
         callback.invoke();
      }

      // dismissAllowingStateLoss is called even when onCancel is null.
      fragment.dismissAllowingStateLoss();
   }
}
