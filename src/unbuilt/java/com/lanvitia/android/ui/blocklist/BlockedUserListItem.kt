package com.lanvitia.android.ui.blocklist

import android.view.View
import epoxy.BaseEpoxyModel
import app.ui.banner.BaseCoroutineController
import com.lanvitia.android.databinding.BlockListFragmentItemBinding
import com.lanvitia.android.extensions.setLoading
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import styles.setOutlinedStyle

abstract class BlockedUserListItem : BaseEpoxyModel<BlockedUserListItem.BlockedUserViewHolder>() {
    var buttonClickListener: () -> Unit = {}
    /**
     * Defaults to true, which renders the red "unblock" button.
     */
    var isBlocked: Boolean = true

    override val defaultLayout: Int
        get() = R.layout.block_list_fragment_item

    override fun bind(holder: BlockedUserViewHolder) {
        holder.binding.user.apply {
            bindUser(this)
        }

        holder.binding.blockedButton.apply {
            // The view may be recycled from an earlier row, so any loading state is cleared on
            // every bind.
            setLoading(false)
            this.apply {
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

        // Set on every bind so a reused view calls this model's callback, not a previous one.
        holder.binding.blockedButton.setOnClickListener { buttonClickListener() }
    }

    class BlockedUserViewHolder : BaseCoroutineController() {
        /**
         * Assigned in bind(itemView); reading it before then throws.
         */
        lateinit var binding: BlockListFragmentItemBinding
        override fun bind(itemView: View) {
            binding = BlockListFragmentItemBinding.bind(itemView)
        }
    }
}
