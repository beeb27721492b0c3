/*
 * A tappable invite prompt row whose only bound state is the click listener on the root of the
 * feed_invite_prompt layout. The holder creates the binding in a(view), and e then attaches the
 * listener.
 */
package app.feed.items3

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.FeedInvitePromptBinding

@EpoxyModelClass
abstract class FeedInvitePromptModel : BaseEpoxyModelWithHolder<FeedInvitePromptModel.Holder>() {
  @EpoxyAttribute
  var onClickListener: View.OnClickListener ? = null

  override fun e(holder: Holder) {
    // The whole row is the tap target, and a null listener leaves it with no click handler.
    holder.binding.root.setOnClickListener(onClickListener)
  }

  override fun i() = R.layout.feed_invite_prompt

  class Holder : w4.e() {
    lateinit var binding: FeedInvitePromptBinding

    override fun a(view: View) {
      binding = FeedInvitePromptBinding.bind(view)
    }
  }
}
