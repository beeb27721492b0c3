/*
 * Epoxy list row that shows one explore entry: title, member count, description, icon and a
 * waitlist button. Epoxy sets the annotated attributes on the model, then bind copies them into
 * the view binding that the holder created in bindView. bindView must run first, or the lateinit
 * binding throws. Each bind rewrites every view and listener, so a recycled row keeps nothing from
 * the entry it showed before.
 */
package app.evnedor.explore

import android.view.View
import androidx.annotation.LayoutRes
import app.ui.banner.BaseCoroutineController
import images.loadImage
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.feed.server.SocialProof
import com.lanvitia.android.extensions.disable
import com.lanvitia.android.extensions.enable
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.show
import com.lanvitia.android.extensions.showIf
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.EvneBexExploreItemBinding
import numbers.formatCount

@EpoxyModelClass()
abstract class ExploreItemModel : BaseEpoxyModelWithHolder<ExploreItemModel.ExploreItemHolder>() {
    @EpoxyAttribute
    var onItemClick: View.OnClickListener? = null

    @EpoxyAttribute
    var onButtonClick: View.OnClickListener? = null

    @EpoxyAttribute
    var title: String? = ""

    @EpoxyAttribute
    var memberCount: Int? = 0

    @EpoxyAttribute
    var description: String? = null

    @EpoxyAttribute
    var iconUrl: String? = null

    @EpoxyAttribute
    var buttonState: String? = null

    @EpoxyAttribute
    var socialProof: SocialProof? = null

    @LayoutRes
    override fun getDefaultLayout(): Int = R.layout.social_club_explore_item

    override fun bind(holder: ExploreItemHolder) {
        val binding = holder.binding
        binding.title.text = title
        // A null count is shown as zero members.
        binding.memberCount.text = binding.root.resources.getQuantityString(R.plurals.num_members, memberCount ?: 0, formatCount(memberCount ?: 0))
        binding.description.text = description

        // load icon
        binding.evneBexIcon.loadImage(iconUrl, null)
        binding.evneBexIcon.name = title

        // Null hides the button; "join_waitlist" shows it enabled with the join text; any other
        // value, including an empty string, shows it disabled with the on-waitlist text.
        if (null == buttonState) {
            binding.button.hide()
        } else {
            when (buttonState) {
                "join_waitlist" -> {
                    binding.button.text = binding.root.resources.getString(R.string.join_waitlist)
                    binding.button.enable()
                    binding.button.show()
                }
                else -> {
                    binding.button.text = binding.root.resources.getString(R.string.on_waitlist)
                    binding.button.disable()
                    binding.button.show()
                }
            }
        }
        // Assigned on every bind, so a null listener clears one left by an earlier model.
        binding.root.setOnClickListener(onItemClick)
        binding.button.setOnClickListener(onButtonClick)

        // social proof
        /* waits for a SocialProof with users (the built one has only text and image urls) and a row binding with its social proof view (EvneBexExploreItemBinding has none)
        binding.socialProof.root.showIf(socialProof != null)
        socialProof?.let {
            binding.socialProof.avatars.setUsers(it.users, it.totalCount)
            binding.socialProof.label.text = it.text
        }
        */
    }

    class ExploreItemHolder : BaseCoroutineController() {
        /**
         * Only bindView sets this; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: EvneBexExploreItemBinding
        override fun bindView(itemView: View) {
            binding = EvneBexExploreItemBinding.bind(itemView)
        }
    }
}
