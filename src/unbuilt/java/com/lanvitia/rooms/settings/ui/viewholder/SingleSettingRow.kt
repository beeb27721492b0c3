/*
 * Epoxy model for one editable text row. bind pushes text and hint into the row's field and
 * collects its text changes in the holder's coroutine scope, passing each new value to
 * onTextChanged. RowHolder fills its binding in bindView, which has to run before bind touches
 * holder.binding.
 */
package com.lanvitia.rooms.settings.ui.viewholder

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.TextSettingRowBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import shared.app.common.epoxy.holder.CoroutineEpoxyHolder
import shared.app.common.extensions.textChanges

abstract class SingleSettingRow :
    BaseEpoxyModelWithHolder<SingleSettingRow.RowHolder>() {
    @EpoxyAttribute
    @JvmField
    var text: String? = null
    @EpoxyAttribute
    @JvmField
    var hint: String? = null
    @EpoxyAttribute
    @JvmField
    var onTextChanged: ((String) -> Unit)? = null

    override fun bind(holder: RowHolder) {
        // setText runs only when the field's current content differs from text, so a value equal
        // to what the user just typed is not written back into the field.
        if (holder.binding.titleRow.text.toString() != text) {
            holder.binding.titleRow.setText(text)
        }
        holder.binding.titleRow.hint = hint
        // Forward each edit to the current listener while the holder's scope is active
        holder.binding.titleRow.textChanges().onEach {
            onTextChanged?.invoke(it)
        }.launchIn(holder.coroutineScope)
    }

    override fun getDefaultLayout(): Int = R.layout.text_setting_row

    class RowHolder : CoroutineEpoxyHolder() {
        /**
         * Reading binding before bindView has run throws UninitializedPropertyAccessException.
         */
        lateinit var binding: TextSettingRowBinding
        override fun bindView(itemView: View) {
            binding = TextSettingRowBinding.bind(itemView)
        }
    }
}
