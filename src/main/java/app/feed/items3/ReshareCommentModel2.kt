/*
 * Binds a reshared comment row, taking the author name and avatar from user and the comment body
 * from text. One click listener covers the row. When user is null, the name text is set to null
 * and AvatarBinder still receives the null user.
 */
package app.feed.items3

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.lib.feed_ui.databinding.ViewReshareCommentBinding
import app.prefs.AvatarBinder
import app.ui.handlers.ViewHolderBase

@EpoxyModelClass
abstract class ReshareCommentModel2 : BaseEpoxyModelWithHolder<ReshareCommentModel2.Holder>() {
  @EpoxyAttribute
  var user: User? = null

  @EpoxyAttribute
  var text: String ?= null

  @EpoxyAttribute
  var onClickListener: View.OnClickListener? = null

  override fun bind(holder: Holder) {
    // The listener goes on the row's root, so the whole comment row is the tap target.
    holder.binding.root.setOnClickListener(onClickListener)
    with(holder.binding) {
      name.text = user?.name
      AvatarBinder.bind(avatar, user)
      comment.text = text
    }
  }

  override fun getDefaultLayout() = R.layout.view_reshare_comment

  class Holder : ViewHolderBase() {
    /**
     * This is assigned when bindView inflates the binding, which must happen before bind reads it.
     */
    lateinit var binding: ViewReshareCommentBinding

    override fun bindView(view: View) {
      binding = ViewReshareCommentBinding.bind(view)
    }
  }
}
