/*
 * Sends the name to the view model as UpdateName on each text change. It reads the full field
 * through the fragment's binding, which must exist while the watcher is attached.
 */
package app.events.creation

import android.text.Editable
import android.text.TextWatcher
import com.lanvitia.android.ui.events.creation.AddEditEventFragment

class NameWatcher(val fragment : AddEditEventFragment): TextWatcher {

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.viewModel.processAction(UpdateName(fragment.binding.eventName.text.toString()))
    }

}
