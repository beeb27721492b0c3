/*
 * Handles a click on one emoji choice: it passes that emoji to the fragment's onReactionSelected
 * callback when one is set, then dismisses the fragment.
 */
package channel.reactions;

import a20.l_2;

import android.view.View;

import com.lanvitia.android.ui.channels.reactions.SendChannelReactionBottomSheetFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiSelectClickListener implements View.OnClickListener {
   public final SendChannelReactionBottomSheetFragment fragment;
   public final String emoji;

   public EmojiSelectClickListener(SendChannelReactionBottomSheetFragment fragment, String emoji) {
      this.fragment = fragment;
      this.emoji = emoji;
   }

   @Override
   public final void onClick(View view) {
      SendChannelReactionBottomSheetFragment fragment = this.fragment;
      String emoji = this.emoji;
      // Throws if fragment is null. The emoji null check below runs only when a callback exists.
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      l_2 callback = fragment.onReactionSelected;
      if(callback != null) {
         Intrinsics.checkNotNullExpressionValue(emoji, "emoji");
         callback.invoke(emoji);
      }

      // Dismissal happens whether or not a callback was present.
      fragment.dismissAllowingStateLoss();
   }
}
