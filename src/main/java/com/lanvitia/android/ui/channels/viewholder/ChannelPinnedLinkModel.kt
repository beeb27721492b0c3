/*
 * Shows a pinned link as a full-width Epoxy row: the sharer's avatar and name, a title, an
 * optional description and a preview image, with the root clipped to its background outline.
 * Holders are recycled, so bind first resets the preview to a tinted square placeholder. It then
 * switches to a widescreen layout for a fixed domain, and last loads a remote preview if one is
 * given.
 */
package com.lanvitia.android.ui.channels.viewholder

import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.channel.PinnedLink
import com.lanvitia.android.databinding.ChannelPinnedLinkItemBinding
import com.lanvitia.app.R
import androidx.appcompat.content.res.AppCompatResources
import links.LinkPatterns
import app.ui.banner.BaseCoroutineController
import app.ui.banner.ShareHelper
import colors.colorStateListOf
import styling.loadAvatar
import images.loadImage

abstract class ChannelPinnedLinkModel : BaseEpoxyModelWithHolder<ChannelPinnedLinkModel.ChannelPinnedLinkHolder>() {

    /**
     * When null, bind sets only the click listener and leaves the row's views as an earlier bind
     * left them.
     */
    @JvmField
    var pinnedLink: PinnedLink? = null

    /**
     * Takes the whole span count, so in a grid of 3 spans the row fills all 3.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount

    class ChannelPinnedLinkHolder : BaseCoroutineController() {
        lateinit var binding: ChannelPinnedLinkItemBinding

        override fun bindView(itemView: View) {
            binding = ChannelPinnedLinkItemBinding.bind(itemView)
            binding.root.outlineProvider = ViewOutlineProvider.BACKGROUND
            binding.root.clipToOutline = true
        }
    }

    @JvmField
    var clickListener: View.OnClickListener? = null

    override fun bind(holder: ChannelPinnedLinkHolder) {
        holder.binding.root.setOnClickListener(clickListener)
        pinnedLink?.run {
            holder.binding.sharedByImage.loadAvatar(fromUserPhotoUrl, fromUserName, 0.68f)
            holder.binding.sharedByText.text = holder.binding.sharedByText.context.getString(R.string.shared_by, fromUserName)

            // Look for special links
            val ctx = holder.binding.root.context
            // The domain joins groups 1 and 2 of the trimmed link, with a missing group counting
            // as empty. It is null when nothing matches or the pattern lacks exactly two groups,
            // and a null domain skips the widescreen case.
            val domain = targetLink.let { link ->
                val matcher = LinkPatterns.URL_PATTERN.matcher(link.trim())
                if (matcher.find() && matcher.groupCount() == 2) {
                    (matcher.group(1) ?: "") + (matcher.group(2) ?: "")
                } else {
                    null
                }
            }

            // Reset image state
            holder.binding.linkPreview.setImageResource(R.drawable.pinned_link_default_image)
            holder.binding.linkPreview.imageTintList = colorStateListOf(ShareHelper.getThemeColor(ctx, R.attr.iconPrimaryTintColor))

            val pinnedLinkTargetSize = ctx.resources.getDimensionPixelOffset(R.dimen.pinned_link_square_preview_size)
            holder.binding.linkPreview.layoutParams = LinearLayout.LayoutParams(pinnedLinkTargetSize, pinnedLinkTargetSize)

            holder.binding.linkTitle.text = linkPreviewTitle

            // Visibility is set in both branches so a recycled row never keeps an earlier link's
            // state; null and empty descriptions both hide the path.
            if (linkPreviewDescription.isNullOrEmpty()) {
                holder.binding.linkPath.isVisible = false
            } else {
                holder.binding.linkPath.text = linkPreviewDescription
                holder.binding.linkPath.isVisible = true
            }

            // Special cases
            if (domain?.contains("lanvitia.com") == true) {
                // Overrides the square size and the placeholder, keeps the placeholder tint, and
                // hides the path even when a description exists.
                val pinnedLinkTargetWidth = ctx.resources.getDimensionPixelOffset(R.dimen.pinned_link_square_widescreen_width)
                val pinnedLinkTargetHeight = ctx.resources.getDimensionPixelOffset(R.dimen.pinned_link_square_widescreen_height)
                holder.binding.linkPreview.layoutParams = LinearLayout.LayoutParams(pinnedLinkTargetWidth, pinnedLinkTargetHeight)
                holder.binding.linkPreview.setImageDrawable(AppCompatResources.getDrawable(ctx, R.drawable.clubhouse_preview))
                holder.binding.linkPath.isVisible = false
            }

            // A null URL keeps the drawable chosen above, and an empty one ends bind here.
            // Otherwise the tint is cleared before loading and again in the lambda given to
            // loadImage.
            linkPreviewUrl?.let {
                if (it.isEmpty()) return@run
                holder.binding.linkPreview.imageTintList = null
                holder.binding.linkPreview.loadImage(it) {
                    holder.binding.linkPreview.imageTintList = null
                }
            }
        }
    }
}
