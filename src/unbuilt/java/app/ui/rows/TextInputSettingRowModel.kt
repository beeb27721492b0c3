/*
 * Epoxy model for a settings row with an editable text field that reports each edit to
 * textChangeListener. TextInputHolder keeps the watcher added on the last bind. Each bind removes
 * that watcher before touching the text, then adds a fresh one that captures this model's
 * listener. This stops a reused holder from sending edits to an earlier model's listener, and
 * stops the programmatic setText from being reported as an edit.
 */
package app.ui.rows

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.TextInputSettingRowBinding

abstract class TextInputSettingRowModel : BaseEpoxyModelWithHolder<TextInputSettingRowModel.TextInputHolder>() {
    @EpoxyAttribute
    @JvmField
    public var title: String? = null

    @EpoxyAttribute
    @JvmField
    public var hint: String? = null

    @EpoxyAttribute
    @JvmField
    public var textChangeListener: ((String) -> Unit)? = null

    @EpoxyAttribute
    @JvmField
    public var maxLength: Int? = null
    override fun bind(holder: TextInputSettingRowModel.TextInputHolder) {
        // The old watcher must go first, or setText below would report the bound title as user
        // input.
        holder.textWatcher?.let { holder.binding.titleRow.removeTextChangedListener(it) }
        holder.textWatcher = null
        // Text is replaced only when it differs, so rebinding with what the user just typed leaves
        // the field and its cursor untouched.
        if (holder.binding.titleRow.text.toString() != title) {
            holder.binding.titleRow.setText(title)
        }
        holder.binding.titleRow.hint = hint
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the whole current text, not just the changed range.
                textChangeListener?.invoke(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        holder.textWatcher = watcher
        holder.binding.titleRow.addTextChangedListener(watcher)
        // A null maxLength clears any limit left on the reused view. For example, maxLength 20
        // installs a LengthFilter that blocks input past 20 characters.
        val filters: Array<InputFilter> = if (maxLength != null) {
            arrayOf(InputFilter.LengthFilter(maxLength!!))
        } else {
            emptyArray()
        }
        holder.binding.titleRow.filters = filters
    }

    override fun getDefaultLayout(): Int = R.layout.text_input_setting_row

    class TextInputHolder : EpoxyHolder() {
        public lateinit var binding: TextInputSettingRowBinding
        /**
         * The watcher added by the latest bind, kept so the next bind can remove it.
         */
        var textWatcher: TextWatcher? = null
        override fun bindView(itemView: View) {
            binding = TextInputSettingRowBinding.bind(itemView)
        }
    }
}
