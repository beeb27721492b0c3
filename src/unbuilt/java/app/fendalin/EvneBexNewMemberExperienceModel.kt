/*
 * Binds a card with a title, a linkified body, an optional icon and a click listener on the whole
 * card. The icon is chosen from iconType each time bind runs, so its visibility is set on every
 * bind of a reused view.
 */
package app.fendalin

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.makeGone
import com.lanvitia.android.extensions.makeVisible
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.ViewEvneBexNewMemberExperienceBinding
import textviews.linkify

@EpoxyModelClass
abstract class EvneBexNewMemberExperienceModel :
  BaseEpoxyModelWithHolder<EvneBexNewMemberExperienceModel.NewMemberExperienceHolder>() {
  @EpoxyAttribute
  var title: String? = null

  @EpoxyAttribute
  var body: String? = null

  @EpoxyAttribute
  var iconType: Int? = null

  @EpoxyAttribute
  var onClickListener: View.OnClickListener? = null

  override fun getDefaultLayout(): Int = R.layout.view_social_club_new_member_experience

  override fun bind(holder: NewMemberExperienceHolder) {

    val context = holder.binding.root.context

    with(holder.binding) {
      // The model's own title and body are named with this@ because inside with they would resolve
      // to the binding's views of the same name.
      title.text = this@EvneBexNewMemberExperienceModel.title
      body.text = this@EvneBexNewMemberExperienceModel.body
      body.linkify()

      root.setOnClickListener(onClickListener)
    }

    // iconType 1 maps to the invite icon and 2 to the notification bell. Any other value, null
    // included, yields null and the icon is hidden.
    when (iconType) {
      1 -> R.drawable.ic_glyph_invite_with_star
      2 -> R.drawable.ic_glyph_notification_bell
      else -> null
    }?.let {
      holder.binding.icon.setImageDrawable(context.getDrawable(it))
      holder.binding.icon.makeVisible()
    } ?: holder.binding.icon.makeGone()
  }

  class NewMemberExperienceHolder : EpoxyHolder() {
    lateinit var binding: ViewEvneBexNewMemberExperienceBinding
    override fun bindView(itemView: View) {
      binding = ViewEvneBexNewMemberExperienceBinding.bind(itemView)
    }
  }
}
