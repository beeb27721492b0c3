/*
 * Epoxy model for one add-member avatar tile. The holder's a stores the view binding, and e uses
 * that binding, so a must run first. e then shows the add-member icon at 0.68 and forwards clicks
 * to callback.
 */
package clubhouse.evnebex.ui

import android.view.View
import app.ui.banner.e_2
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexViewAvatarItemBinding
import views.setIconDrawable

abstract class EvneBexAvatarModel : BaseEpoxyModelWithHolder<EvneBexAvatarModel.AvatarHolder>() {

  /**
   * Must be assigned before the first click; reading it while unassigned throws
   * UninitializedPropertyAccessException.
   */
  lateinit var callback: () -> Unit

  override fun e(holder: AvatarHolder) {
    setIconDrawable(holder.binding.singleAvatar0, R.drawable.ic_add_member, 0.68f)

    holder.binding.root.setOnClickListener { callback() }
  }

  override fun i(): Int = R.layout.social_club_view_avatar_item

  class AvatarHolder : e_2() {
    lateinit var binding: EvneBexViewAvatarItemBinding

    override fun a(itemView: View) {
      binding = EvneBexViewAvatarItemBinding.bind(itemView)
    }
  }
}
