/*
 * Binds an editable text field that reports its changes through onTextChanged, with an optional
 * hint and length limit. Each bind swaps the holder's stored watcher for a fresh one tied to this
 * model. The text is written while no watcher is attached.
 */
package app.clubhouse.models

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.TextInputSettingRowBinding

@EpoxyModelClass
abstract class TextInputSettingRowModel :
    BaseEpoxyModelWithHolder<TextInputSettingRowModel.TextInputSettingRowHolder>() {
    @EpoxyAttribute var text: String? = null

    @EpoxyAttribute var hint: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onTextChanged: ((String) -> Unit)? = null

    @EpoxyAttribute var maxLength: Int? = null

    override fun getDefaultLayout() = R.layout.text_input_setting_row

    override fun bind(holder: TextInputSettingRowHolder) {
        holder.textWatcher?.let { holder.binding.titleRow.removeTextChangedListener(it) }
        // Text is set only when it differs, so a rebind carrying the text the user just typed
        // leaves the cursor and selection in place. With no watcher attached at this point, the
        // write does not echo back through onTextChanged.
        if (holder.binding.titleRow.text.toString() != text) {
            holder.binding.titleRow.setText(text)
        }
        holder.binding.titleRow.hint = hint
        // The watcher from an earlier bind is removed above, so a recycled view keeps a single
        // watcher.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                this@TextInputSettingRowModel.onTextChanged?.invoke("$s")
            }

            override fun afterTextChanged(s: Editable?) {
            }

        }
        holder.textWatcher = watcher
        holder.binding.titleRow.addTextChangedListener(watcher)
        // A null maxLength gives an empty filter array, which drops a length limit left by an
        // earlier bind. A maxLength of 20 caps input at 20 characters.
        holder.binding.titleRow.filters =
            maxLength?.let { arrayOf<InputFilter>(InputFilter.LengthFilter(it)) } ?: emptyArray()
    }

    class TextInputSettingRowHolder : EpoxyHolder() {
        lateinit var binding: TextInputSettingRowBinding
        /**
         * Holds the watcher added by the last bind; it is null until the first bind.
         */
        var textWatcher: TextWatcher? = null
        override fun bindView(itemView: View) {
            binding = TextInputSettingRowBinding.bind(itemView)
        }
    }
}
