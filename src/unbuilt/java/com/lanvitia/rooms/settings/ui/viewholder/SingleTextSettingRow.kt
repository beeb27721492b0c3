/*
 * Epoxy model for a settings row with one text field: bind fills the field's text and hint from
 * the model's attributes and passes each edit to onTextChanged through a flow collected in the
 * holder's coroutine scope.
 */
package com.lanvitia.rooms.settings.ui.viewholder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.TextInputSettingRowBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shared.common.core.ui.changes
import shared.common.core.ui.holder.ScopedViewHolder

abstract class SingleTextSettingRow : BaseEpoxyModelWithHolder<SingleTextSettingRow.ViewHolder>() {
    class ViewHolder : ScopedViewHolder() {
        lateinit var binding: TextInputSettingRowBinding

        override fun bindView(itemView: View) {
            // bind reads this lateinit binding, so bindView must have run on the holder before
            // bind is called.
            binding = TextInputSettingRowBinding.bind(itemView)
        }
    }

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var hint: String? = null

    @EpoxyAttribute
    var onTextChanged: ((String) -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        val editText = holder.binding.titleRow

        // Only set the text when it differs from what the field already shows.
        if (holder.binding.titleRow.text.toString() != text) {
            holder.binding.titleRow.setText(text)
        }

        holder.binding.titleRow.hint = hint

        // The collection runs in holder.coroutineScope, so it lasts only as long as that scope
        // does.
        editText.changes()
            .onEach {
                // onTextChanged is read on each emission, so edits made while it is null are
                // dropped.
                onTextChanged?.invoke(it)
            }
            .launchIn(holder.coroutineScope)
    }

    override fun getLayoutRes(): Int = R.layout.text_input_setting_row
}
