/*
 * Puts a text field with a hint in a list item and passes each text change to textChangedListener
 * as a String. Each bind replaces the watcher stored on the holder with a new one. A recycled
 * holder therefore has exactly one watcher, and that watcher calls the listener of the model bound
 * last.
 */
package club.tormerix

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.banner.BaseCoroutineController
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.app.R
import com.lanvitia.dralerex.databinding.ClubTextInputItemBinding

@EpoxyModelClass
abstract class ClubTextInputModel : BaseEpoxyModelWithHolder<ClubTextInputModel.ClubTextInputHolder>() {

    @EpoxyAttribute var hint: String? = null

    @EpoxyAttribute var textChangedListener: ((String) -> Unit)? = null

    override fun bind(holder: ClubTextInputHolder) {
        holder.binding.apply {
            // Without this removal, a reused view would keep watchers from earlier binds and would
            // call their listeners as well.
            holder.textWatcher?.let { editField.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    textChangedListener?.invoke(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            }
            holder.textWatcher = watcher
            editField.addTextChangedListener(watcher)
            // The hint is set last, so that value is the one the field keeps.
            editField.hint = hint
        }
    }

    /**
     * Passes the state to the base class's onVisibilityStateChanged, then empties the field. The
     * holder's binding must already be set by bindView.
     */
    open fun clearText(state: Int, holder: ClubTextInputHolder) {
        super.onVisibilityStateChanged(state, holder)
        holder.binding.editField.text.clear()
    }

    override fun getDefaultLayout(): Int = R.layout.club_text_input_item

    class ClubTextInputHolder : app.ui.handlers.ViewHolderBase() {
        lateinit var binding: ClubTextInputItemBinding
        /**
         * Stored only so the next bind can remove it. It is null until the first bind.
         */
        var textWatcher: TextWatcher? = null
        override fun bindView(itemView: View) {
            binding = ClubTextInputItemBinding.bind(itemView)
        }
    }
}
