package suggestion

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.databinding.ViewFollowSuggestionProfileBinding
import com.lanvitia.app.R
import app.ui.handlers.ViewHolderBase
import images.loadImage

/** One suggested user under a profile's header: tap to open, follow, or hide the suggestion. */
@EpoxyModelClass(layout = R.layout.view_follow_suggestion_profile)
abstract class FollowSuggestion : BaseEpoxyModelWithHolder<FollowSuggestion.Holder>() {
    @EpoxyAttribute
    var fullName: String? = null

    @EpoxyAttribute
    var username: String? = null

    @EpoxyAttribute
    var photoUrl: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var clickHandler: View.OnClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var actionClickListener: View.OnClickListener? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var multiClickListener: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        holder.binding.avatar.setFallbackText(fullName)
        holder.binding.avatar.loadImage(photoUrl)
        holder.binding.name.text = fullName
        holder.binding.bio.text = username?.let { holder.binding.root.context.getString(R.string.username, it) }
        holder.binding.root.setOnClickListener(clickHandler)
        holder.binding.follow.setOnClickListener(actionClickListener)
        holder.binding.remove.setOnClickListener(multiClickListener)
    }

    class Holder : ViewHolderBase() {
        lateinit var binding: ViewFollowSuggestionProfileBinding
        override fun bindView(itemView: View) {
            binding = ViewFollowSuggestionProfileBinding.bind(itemView)
        }
    }
}
