/*
 * Handles a click by running the fragment's onDismiss callback, if one is set, and then dismissing
 * the fragment whether or not that callback existed.
 */
package channel.reactions;

import android.view.View;

import com.lanvitia.android.ui.channels.reactions.SendChannelReactionBottomSheetFragment;

import a20.a_2;
import q10.j_2;
import kotlin.jvm.internal.Intrinsics;

public final class SheetCallbackClickListener implements View.OnClickListener {
   public final SendChannelReactionBottomSheetFragment fragment;

   public SheetCallbackClickListener(SendChannelReactionBottomSheetFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      SendChannelReactionBottomSheetFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // Reads onDismiss at click time, so a callback assigned after this listener was built is
      // still used.
      a_2<j_2> callback = fragment.onDismiss;
      if(callback != null) {
         callback.invoke();
      }

      fragment.dismissAllowingStateLoss();
   }
}
