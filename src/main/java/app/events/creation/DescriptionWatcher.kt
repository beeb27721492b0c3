/*
 * Sends the description to the view model as UpdateDescription on every text change. It reads the
 * whole field through the fragment's binding rather than the callback arguments, so the binding
 * must exist while it is attached.
 */
package app.events.creation

import android.text.Editable
import android.text.TextWatcher
import com.lanvitia.android.ui.events.creation.AddEditEventFragment

class DescriptionWatcher(val fragment: AddEditEventFragment)  : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.viewModel.processAction(UpdateDescription(fragment.binding.eventDescription.text.toString()))
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
}
