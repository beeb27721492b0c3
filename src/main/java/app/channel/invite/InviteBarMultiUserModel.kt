/*
 * Renders one list row showing up to three user avatars side by side, with one click listener on
 * the whole row. Epoxy builds a concrete subclass from the annotated attributes and calls bind to
 * push them into the views. The holder creates its view binding in bindView, and bind reads that
 * binding. Reading it before bindView has run throws UninitializedPropertyAccessException, because
 * binding is lateinit.
 */
package app.channel.invite

import android.view.View
import app.prefs.AvatarBinder
import app.ui.handlers.ViewHolderBase
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.MultiUserInListBinding
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R

@EpoxyModelClass(layout = R.layout.multi_user_in_list)
abstract class InviteBarMultiUserModel: BaseEpoxyModelWithHolder<InviteBarMultiUserModel.InviteBarMultiUserHolder>() {
  @EpoxyAttribute
  var firstUser: User? = null

  @EpoxyAttribute
  var secondUser: User? = null

  @EpoxyAttribute
  var thirdUser: User? = null

  @EpoxyAttribute
  var clickListener: View.OnClickListener? = null

  override fun bind(holder: InviteBarMultiUserHolder) {
    // A null user also yields a null name through the safe call, so AvatarBinder alone decides how
    // an empty avatar slot looks when fewer than three users are set.
    AvatarBinder.bindAvatar(holder.binding.avatar1, firstUser, firstUser?.firstName)
    AvatarBinder.bindAvatar(holder.binding.avatar2, secondUser, secondUser?.firstName)
    AvatarBinder.bindAvatar(holder.binding.avatar3, thirdUser, thirdUser?.firstName)
    holder.binding.root.setOnClickListener(clickListener)
  }

  class InviteBarMultiUserHolder: ViewHolderBase() {
    lateinit var binding: MultiUserInListBinding
      private set

    override fun bindView(itemView: View) {
      binding = MultiUserInListBinding.bind(itemView)
    }
  }
}
