/*
 * Builds and shows the club-name edit dialog. It fills a single-line text field with the current
 * name from the view state and caps its length with a resource value. It then hands the builder to
 * SettingsEvneBexFragmentHandleClickOnClubName_1_1 for the title and buttons before showing it.
 */
package com.lanvitia.dralerex.settings.ui

import android.text.InputFilter
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import evnebex.settings.SettingsEvneBexViewState as EvneBexViewState
import com.lanvitia.app.R
import com.lanvitia.core.ui.databinding.DialogEditTextBinding

internal class SettingsEvneBexFragmentHandleClickOnClubName_1(private val fragment: SettingsEvneBexFragment) : (EvneBexViewState) -> Unit {
  override fun invoke(it: EvneBexViewState) {
    val binding = DialogEditTextBinding.inflate(fragment.layoutInflater)
    val hostFragment: Fragment = fragment
    // If fullEvneBex or evneBex is null, the field starts empty.
    binding.editText.setText(it.fullEvneBex?.evneBex?.name)
    binding.editText.hint = hostFragment.getString(R.string.house_name)
    binding.editText.setSingleLine(true)
    binding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(hostFragment.resources.getInteger(R.integer.max_club_name_length)))
    binding.editText.imeOptions = EditorInfo.IME_ACTION_DONE
    // Moves the cursor after any prefilled text, so a 12-character name puts the selection at
    // index 12.
    binding.editText.text.length.let { binding.editText.setSelection(it) }
    val dialogContent = SettingsEvneBexFragmentHandleClickOnClubName_1_1(binding, fragment)
    val builder = AlertDialog.Builder(fragment.requireContext())
    dialogContent.invoke(builder)
    builder.show()
  }
}
