/*
 * Epoxy header row that shows only title in headerText; bind() relies on bindView() having set the
 * lateinit binding from the getDefaultLayout view.
 */
package app.profilesetup

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.lib.profile_setup.databinding.ProfileSetupHeaderBinding

/**
 * From this annotation, Epoxy's annotation processor generates the concrete subclass of this
 * abstract model, together with setters for its attributes.
 */
@EpoxyModelClass
abstract class ProfileSetupHeaderModel : BaseEpoxyModelWithHolder<ProfileSetupHeaderModel.HeaderHolder>() {
    @EpoxyAttribute var title: String? = null

    override fun bind(holder: HeaderHolder) {
        holder.binding.headerText.text = title
    }

    class HeaderHolder : BaseCoroutineController() {
        lateinit var binding: ProfileSetupHeaderBinding
        override fun bindView(itemView: View) {
            binding = ProfileSetupHeaderBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.profile_setup_header
}
