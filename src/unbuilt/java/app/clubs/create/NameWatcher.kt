/*
 * Forwards each text change in the name field to the fragment's view model as an UpdateName
 * action.
 */
package app.clubs.create

import android.text.Editable
import android.text.TextWatcher
import com.lanvitia.android.ui.clubs.create.CreateClubFragment

class NameWatcher(val fragment: CreateClubFragment) : TextWatcher {
	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
	override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
		// The full name is read from the binding instead of s, so each submission carries the
		// complete current text.
		fragment.viewModel().submit(UpdateName(fragment.binding().nameInput.text.toString()))
	}

	override fun afterTextChanged(s: Editable?) {}
}
