/*
 * Shows up to three users' avatars side by side as a single clickable Epoxy row. bind passes each
 * user, together with that user's first name, to bindAvatar. It attaches one click listener to the
 * root view, so the row responds as a whole rather than per avatar.
 */
package userlist

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.MultiUserInListBinding
import com.lanvitia.android.user.model.User
import helpers.bindAvatar

abstract class MultiUserInListModel : BaseEpoxyModelWithHolder<MultiUserInListModel.MultiUserHolder>() {
    var firstUser: User? = null
    var secondUser: User? = null
    var thirdUser: User? = null
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: MultiUserHolder) {
        // Any of the three users may be null, in which case both arguments to bindAvatar are null.
        holder.binding.avatar1.bindAvatar(firstUser, firstUser?.firstName)
        holder.binding.avatar2.bindAvatar(secondUser, secondUser?.firstName)
        holder.binding.avatar3.bindAvatar(thirdUser, thirdUser?.firstName)
        holder.binding.root.setOnClickListener(clickListener)
    }

    class MultiUserHolder : BaseCoroutineController() {
        lateinit var binding: MultiUserInListBinding
        override fun bindView(itemView: View) {
            binding = MultiUserInListBinding.bind(itemView)
        }
    }
}
