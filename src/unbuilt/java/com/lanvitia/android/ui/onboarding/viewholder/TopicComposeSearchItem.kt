/*
 * Epoxy model for a search text field: each bind empties the field, shows the hint only when
 * useHint is set, sends each text change from textFlow to onTextChanged within the holder's
 * coroutine scope, and attaches a SearchKeyListener built from the holder and this model.
 */
package com.lanvitia.android.ui.onboarding.viewholder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.core.ui.ViewHolderBase
import com.lanvitia.android.databinding.TopicComposeSearchItemBinding
import com.lanvitia.android.util.textFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class TopicComposeSearchItem :
    BaseEpoxyModelWithHolder<TopicComposeSearchItem.Holder>() {

    class Holder : ViewHolderBase() {
        /**
         * Set in bindView, so bindView must run before bind reads it.
         */
        lateinit var binding: TopicComposeSearchItemBinding
        override fun bindView(itemView: View) {
            binding = TopicComposeSearchItemBinding.bind(itemView)
        }
    }

    @EpoxyAttribute var onTextChanged: ((String) -> Unit)? = null

    @EpoxyAttribute var onBackspace: (() -> Unit)? = null

    @EpoxyAttribute var useHint = false

    @EpoxyAttribute var hint: String = ""

    override fun bind(holder: Holder) {
        with(holder) {
            // Empties the field so a reused holder starts with no text.
            binding.topicsComposer.setText(null)

            // The hint is only shown when enabled
            binding.topicsComposer.hint = if (useHint) hint else null
            // Collected in holder.scope, so it keeps running while that scope is active; a null
            // onTextChanged drops the text.
            binding.topicsComposer.textFlow()
                .onEach { onTextChanged?.invoke(it) }
                .launchIn(holder.scope)
            binding.topicsComposer.setOnKeyListener(SearchKeyListener(holder, this@TopicComposeSearchItem))
        }
    }
}
