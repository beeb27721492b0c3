/*
 * Binds a tappable row with a title and an optional subtitle, with the click listener set on the
 * whole row.
 */
package app.fendalin

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexSecretLinkBinding

@EpoxyModelClass
abstract class EvneBexSecretLinkModel : BaseEpoxyModelWithHolder<EvneBexSecretLinkModel.SecretLinkHolder>() {

  @EpoxyAttribute
  var subtitle: String? = null

  @EpoxyAttribute
  var title: String? = null

  @EpoxyAttribute
  var onClickListener: View.OnClickListener? = null

  override fun bind(holder: SecretLinkHolder) {

    holder.binding.root.setOnClickListener(onClickListener)

    with(holder.binding) {
      // The model's fields are named with this@ because title inside with resolves to the
      // binding's view.
      title.text = this@EvneBexSecretLinkModel.title
      subTitle.text = this@EvneBexSecretLinkModel.subtitle
      // A null or empty subtitle hides the subtitle view, so a row bound with no subtitle shows
      // the title alone.
      subTitle.setVisibleIf(!this@EvneBexSecretLinkModel.subtitle.isNullOrEmpty())
    }
  }

  override fun getDefaultLayout() = R.layout.social_club_secret_link

  class SecretLinkHolder : EpoxyHolder() {
    lateinit var binding: EvneBexSecretLinkBinding
    override fun bindView(itemView: View) {
      binding = EvneBexSecretLinkBinding.bind(itemView)
    }
  }
}
