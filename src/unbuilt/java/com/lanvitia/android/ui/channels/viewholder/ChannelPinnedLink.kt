/*
 * Renders a full-width row for a pinned channel link. The row shows the sharer's avatar and name,
 * the raw URL as title and a simplified URL, then replaces the title and image with data from a
 * fetched Open Graph preview. bind first writes the basic fields. It then reuses the holder's
 * cached preview if that preview was fetched for the same URL. Otherwise it launches a fetch in
 * the holder's coroutine scope. bindPreviewResult fills the views and stores the preview with its
 * URL, so rebinding the same link to the same holder skips the network.
 */
package com.lanvitia.android.ui.channels.viewholder

import android.view.View
import android.view.ViewOutlineProvider
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.R
import com.lanvitia.android.core.epoxy.ScopedEpoxyHolder
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.channel.PinnedLink
import com.lanvitia.android.databinding.ChannelPinnedLinkItemBinding
import com.lanvitia.android.ui.extensions.loadImage
import com.lanvitia.android.ui.extensions.loadProfileImage
import com.lanvitia.android.util.getSimplifiedUrlIfValid
import com.lanvitia.linkpreview.LinkPreview
import com.lanvitia.linkpreview.fetchLinkPreviewWithOpenGraph
import kotlinx.coroutines.launch

@EpoxyModelClass(layout = R.layout.channel_pinned_link_item)
abstract class ChannelPinnedLink : BaseEpoxyModelWithHolder<ChannelPinnedLink.ViewHolder>() {

    @EpoxyAttribute
    var pinnedLink: PinnedLink? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    /**
     * Returning the total span count makes the row fill every column of the grid.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = totalSpanCount

    override fun bind(holder: ViewHolder) {
        // Holders are reused across links, so the image goes back to the placeholder drawable
        // first; otherwise a previous link's preview image could remain until a new one loads.
        holder.binding.linkPreview.setImageDrawable(
            ContextCompat.getDrawable(
                holder.binding.root.context, R.drawable.link_preview_item
            )
        )
        holder.binding.container.setOnClickListener(clickListener)
        pinnedLink?.let {
            holder.binding.sharedByImage.loadProfileImage(it.avatarUrl, it.userName)
            // The raw URL is the title until a preview supplies a title or description.
            holder.binding.linkTitle.text = it.url
            holder.binding.linkUrl.text = it.url.getSimplifiedUrlIfValid()
            holder.binding.sharedBy.text =
                holder.binding.sharedBy.context.getString(R.string.shared_by, it.userName)

            // The cache is matched on the URL string; a pair saved for another URL is ignored and
            // a new fetch runs.
            holder.cachedPreview?.let { cached ->
                if (it.url == cached.first) {
                    holder.bindPreviewResult(cached.second, it.url)
                    // This is a plain return from bind, not from the lambda, so no fetch is
                    // launched when the cache matches.
                    return
                }
            }

            holder.scope.launch {
                try {
                    // Only a non-null preview value is applied; otherwise the raw URL title and
                    // placeholder image stay.
                    fetchLinkPreviewWithOpenGraph(it.url).value()?.let { preview ->
                        holder.bindPreviewResult(preview, it.url)
                    }
                } catch (e: Exception) {
                    // Without a preview the link keeps its plain title.
                }
            }
        }
    }

    private fun ViewHolder.bindPreviewResult(preview: LinkPreview, url: String) {
        // An empty or null title falls back to the description, which may itself be null or empty.
        binding.linkTitle.text = if (preview.title.isNullOrEmpty()) preview.description else preview.title
        // Without an image URL the placeholder set in bind stays; otherwise the image is
        // center-cropped to the view's current width and height.
        preview.imageUrl?.let { imageUrl ->
            binding.linkPreview.loadImage(imageUrl) { requestCreator ->
                requestCreator.centerCrop().resize(
                    binding.linkPreview.width,
                    binding.linkPreview.height
                )
            }
        }
        // Saving the URL with the preview is what lets bind tell whether the cache belongs to the
        // link being bound.
        cachedPreview = Pair(url, preview)
    }

    class ViewHolder : ScopedEpoxyHolder() {

        /**
         * Holds the last preview applied to this holder, paired with the URL it was fetched for.
         */
        var cachedPreview: Pair<String, LinkPreview>? = null

        lateinit var binding: ChannelPinnedLinkItemBinding

        override fun bindView(itemView: View) {
            binding = ChannelPinnedLinkItemBinding.bind(itemView)
            // The container clips its children to its background's outline, so the preview image
            // follows the background shape.
            binding.container.outlineProvider = ViewOutlineProvider.BACKGROUND
            binding.container.clipToOutline = true
        }
    }
}
