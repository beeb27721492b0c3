/*
 * A replay suggestion row for one user that shows only the avatar from user, with no name, and
 * makes the whole row clickable. The holder builds the binding in a(view), which e then reads.
 */
package app.feed.items3

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.user.model.UserInRoom
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.ReplaySuggestionUserBinding
import app.prefs.AvatarBinder

@EpoxyModelClass
abstract class ReplaySuggestionUserModel : BaseEpoxyModelWithHolder<ReplaySuggestionUserModel.Holder>() {
  @EpoxyAttribute
  var user: UserInRoom ?= null

  @EpoxyAttribute
  var onClickListener: View.OnClickListener ? = null

  override fun e(holder: Holder) {
    // AvatarBinder receives the user even when it is null.
    AvatarBinder.bind(holder.binding.avatar, user)
    // The listener goes on the root, so the whole row, not just the avatar, is the tap target.
    holder.binding.root.setOnClickListener(onClickListener)
  }

  override fun i() = R.layout.replay_suggestion_user

  class Holder : w4.e() {
    lateinit var binding: ReplaySuggestionUserBinding

    override fun a(view: View) {
      binding = ReplaySuggestionUserBinding.bind(view)
    }
  }
}
