/*
 * Forwards each change to rule one's description field to the view model, paired with the current
 * title, then refreshes that rule's remaining-character counter.
 */
package clubs.rules.edit

import android.text.Editable
import android.text.TextWatcher
import com.lanvitia.android.ui.clubs.rules.EditClubRulesFragment

class RuleOneDescriptionWatcher(@JvmField val fragment: EditClubRulesFragment): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The title is read from its own field so the action carries both current values.
        fragment.viewModel.processAction(
            UpdateClubRuleOne(
                title = fragment.binding.clubRuleOne.title.text.toString(),
                description = s.toString()
            )
        )

        // The counter view and the new text go to the fragment, which updates the count.
        val remainingCharacters = fragment.binding.clubRuleOne.remaining
        fragment.updateCharacterCount(remainingCharacters, s.toString())
    }

    override fun afterTextChanged(s: Editable?) {}
}
