/*
 * An Epoxy model for a reaction pill that shows a label and a count and can be marked selected.
 * The ViewHolder creates the ReactionsPillBinding in bindView, so bindView must run before bind.
 * bind then copies each attribute into that binding and wires click and long click on the root
 * view to the supplied lambdas.
 */
package com.lanvitia.dralerex.ui.viewholder

import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.emoji.databinding.ReactionsPillBinding

@EpoxyModelClass
abstract class ReactionPillItem : BaseEpoxyModelWithHolder<ReactionPillItem.ViewHolder>() {
    @EpoxyAttribute
    var label: String = ""

    @EpoxyAttribute
    var count: Int = 0

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var onClickListener: () -> Unit = {}

    @EpoxyAttribute
    var onLongClickListener: () -> Unit = {}

    override fun bind(holder: ViewHolder) {
        holder.binding.reaction.text = label
        holder.binding.reactionsPillCount.text = count.toString()
        holder.binding.root.setOnClickListener { onClickListener() }
        holder.binding.root.setOnLongClickListener {
            onLongClickListener()
            // Returning true consumes the long press, so the plain click listener does not also
            // fire for it.
            true
        }
        holder.binding.root.isSelected = selected
    }

    override fun getDefaultLayout(): Int = R.layout.reactions_pill

    class ViewHolder : BaseCoroutineController() {
        lateinit var binding: ReactionsPillBinding

        override fun bindView(itemView: View) {
            binding = ReactionsPillBinding.bind(itemView)
        }
    }
}
