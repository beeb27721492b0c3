/*
 * Binds an item for a lounge the user has not joined, handing the lounge state and four callbacks
 * to the root view of the layout. bind requires lounge to be set, because checkNotNull throws
 * IllegalStateException when it is null.
 */
package app.fendalin

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.user.model.User
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexLoungeNotJoinedItemBinding
import lounges.LoungeState

@EpoxyModelClass
abstract class EvneBexLoungeNotJoinedModel : BaseEpoxyModelWithHolder<EvneBexLoungeNotJoinedModel.LoungeNotJoinedHolder>() {

  @EpoxyAttribute
  var lounge: LoungeState? = null

  @EpoxyAttribute
  var onJoinClickListener: (() -> Unit)? = null

  @EpoxyAttribute
  var onUserClicked: ((user: User) -> Unit)? = null

  @EpoxyAttribute
  var onLeaveChannelClicked: (() -> Unit)? = null

  @EpoxyAttribute
  var onMuteToggleClicked: (() -> Unit)? = null

  override fun bind(holder: LoungeNotJoinedHolder) {
    //Set the lounge state
    holder.binding.root.setLoungeState(checkNotNull(lounge))
    //Set the join click listener
    holder.binding.root.setOnClickListener {
      onJoinClickListener?.invoke()
    }
    //Set on user clicked listener
    holder.binding.root.setOnUserClickedListener(onUserClicked)
    //Set on leave channel clicked listener
    holder.binding.root.setOnLeaveChannelClickedListener(onLeaveChannelClicked)
    //Set on mute toggle clicked listener
    holder.binding.root.setOnMuteToggleClickedListener(onMuteToggleClicked)
  }

  override fun getDefaultLayout() = R.layout.social_club_lounge_not_joined_item

  class LoungeNotJoinedHolder : EpoxyHolder() {
    lateinit var binding: EvneBexLoungeNotJoinedItemBinding

    override fun bindView(itemView: View) {
      binding = EvneBexLoungeNotJoinedItemBinding.bind(itemView)
    }
  }
}
