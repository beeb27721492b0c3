/*
 * Renders one row of a blocked-user list as an Epoxy model: callers set the public fields, then
 * bind pushes them into the row's view binding. The view holder builds that binding from the item
 * view in bindView, which must run before bind reads it. The button's label and style follow
 * isBlocked, and tapping it runs buttonClickListener.
 */
package com.lanvitia.android.ui.blocklist

import android.view.View
import app.ui.BaseUserModel
import app.ui.handlers.ViewHolderBase
import com.lanvitia.android.databinding.BlockListFragmentItemBinding
import com.lanvitia.android.extensions.setLoading
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import styles.setOutlinedStyle
import android.view.View.OnLongClickListener

abstract class BlockedUserListItem : BaseUserModel<BlockedUserListItem.BlockedUserViewHolder>() {
    @JvmField var userBio: String? = null
    @JvmField var username: String? = null
    @JvmField var longClickListener: OnLongClickListener? = null
    @JvmField var buttonClickListener: () -> Unit = {}
    @JvmField var isBlocked: Boolean = true

    override fun getDefaultLayout(): Int =
        R.layout.block_list_fragment_item

    override fun bind(holder: BlockedUserViewHolder) {
        holder.binding.user.apply {
            bindUser(this)
        }

        holder.binding.blockedButton.apply {
            setLoading(false)
            this.apply {
                // Both branches set the text, so a reused row never keeps the previous user's
                // label; a blocked user gets a filled red "unblock" button.
                if (isBlocked) {
                    text = this.context.getString(R.string.unblock)
                    setTextColor(this.context.getColor(R.color.white))
                    setBackgroundResource(R.drawable.common_red_rounded)
                } else {
                    text = this.context.getString(R.string.block)
                    setOutlinedStyle()
                }
            }
        }

        holder.binding.loadingIndicator.setVisible(false)

        // The listener is set again on each bind, so a reused row calls this model's lambda; the
        // default does nothing.
        holder.binding.blockedButton.setOnClickListener { buttonClickListener() }
    }

    class BlockedUserViewHolder : ViewHolderBase() {
        /**
         * Reading this before bindView has run throws UninitializedPropertyAccessException.
         */
        lateinit var binding: BlockListFragmentItemBinding
        override fun bindView(itemView: View) {
            binding = BlockListFragmentItemBinding.bind(itemView)
        }
    }
}

/** Adds a blocked-user row to the list being built (what Epoxy's processor makes for the model). */
inline fun com.airbnb.epoxy.ModelCollector.blockedUserListItem(init: BlockedUserListItemModel.() -> Unit) =
    add(BlockedUserListItemModel().apply(init))
