package com.lanvitia.android.ui.clubs.rules

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import banners.showNegativeBanner
import clubrules.SaveRules
import clubs.rules.edit.RuleOneDescriptionWatcher
import clubs.rules.edit.RuleOneTitleWatcher
import clubs.rules.edit.RuleThreeDescriptionWatcher
import clubs.rules.edit.RuleThreeTitleWatcher
import clubs.rules.edit.RuleTwoDescriptionWatcher
import clubs.rules.edit.RuleTwoTitleWatcher
import clubs.rules.edit.SaveRulesComplete
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.android.data.models.local.club.ClubRule
import com.lanvitia.android.databinding.ClubRuleTitleDescriptionBinding
import com.lanvitia.android.databinding.FragmentEditClubRulesBinding
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.ClubNavigator
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

/**
 * A club's three rules, each a title and a description; saving hands them back to the club screen,
 * which sends them to the server.
 */
@AndroidEntryPoint
class EditClubRulesFragment : Hilt_EditClubRulesFragment(R.layout.fragment_edit_club_rules) {
    val binding: FragmentEditClubRulesBinding by FragmentViewBindingProperty(FragmentEditClubRulesBinding::class.java, this)
    val args: EditClubRulesArgs by args()
    val viewModel: EditClubRulesViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.text = args.clubName
        binding.clubRulesHeader.setText(R.string.club_rules)
        binding.save.setText(R.string.save)
        binding.cancel.setText(android.R.string.cancel)
        val rows = listOf(binding.clubRuleOne, binding.clubRuleTwo, binding.clubRuleThree)
        rows.forEachIndexed { index, row -> fill(row, args.clubRules?.getOrNull(index)) }
        binding.clubRuleOne.title.addTextChangedListener(RuleOneTitleWatcher(this))
        binding.clubRuleOne.description.addTextChangedListener(RuleOneDescriptionWatcher(this))
        binding.clubRuleTwo.title.addTextChangedListener(RuleTwoTitleWatcher(this))
        binding.clubRuleTwo.description.addTextChangedListener(RuleTwoDescriptionWatcher(this))
        binding.clubRuleThree.title.addTextChangedListener(RuleThreeTitleWatcher(this))
        binding.clubRuleThree.description.addTextChangedListener(RuleThreeDescriptionWatcher(this))
        binding.save.setOnClickListener { viewModel.processAction(SaveRules) }
        binding.cancel.setOnClickListener { ClubNavigator.popBackStack(this) }
        viewModel.events.onEach {
            when (it) {
                is SaveRulesComplete -> {
                    setNavigationResult("club_rules", it.clubRulesResult)
                    ClubNavigator.popBackStack(this)
                }
                is ErrorMessage -> showNegativeBanner { text(it.message) }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun fill(row: ClubRuleTitleDescriptionBinding, rule: ClubRule?) {
        row.title.setText(rule?.title)
        row.description.setText(rule?.description)
        updateCharacterCount(row.remaining, rule?.description.orEmpty())
    }

    /** How many characters a rule's description has left. */
    fun updateCharacterCount(remaining: TextView, description: String) {
        remaining.text = (MAX_DESCRIPTION_LENGTH - description.length).toString()
    }

    override fun invalidate() = Unit

    companion object {
        const val MAX_DESCRIPTION_LENGTH = 280
    }
}
