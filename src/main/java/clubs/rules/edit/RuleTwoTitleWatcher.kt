/*
 * Forwards each change to rule two's title field to the view model as a full rule update; unlike
 * the description watcher, it updates no character counter.
 */
package clubs.rules.edit

import android.text.Editable
import android.text.TextWatcher
import com.lanvitia.android.ui.clubs.rules.EditClubRulesFragment

class RuleTwoTitleWatcher(@JvmField val fragment: EditClubRulesFragment): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The description is reread from its field so both values travel together.
        fragment.viewModel.processAction(
            UpdateClubRuleTwo(
                title = s.toString(),
                description = fragment.binding.clubRuleTwo.description.text.toString()
            )
        )
    }

    override fun afterTextChanged(s: Editable?) {}
}
