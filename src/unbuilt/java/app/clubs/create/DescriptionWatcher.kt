/*
 * Forwards each text change in the description field to the fragment's view model as an
 * UpdateDescription action.
 */
package app.clubs.create

import android.text.Editable
import android.text.TextWatcher
import com.lanvitia.android.ui.clubs.create.CreateClubFragment

class DescriptionWatcher(val fragment: CreateClubFragment) : TextWatcher {
	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
		// The whole field text is read from the binding, not from s, so the full current
		// description is submitted.
		fragment.viewModel().submit(UpdateDescription(fragment.binding().descriptionInput.text.toString()))
	}

	override fun afterTextChanged(s: Editable?) {}
}
