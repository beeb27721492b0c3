/*
 * Keeps the three editable club rules in view state and turns incoming actions into state changes
 * or a save result. Each rule-change action replaces one slot with a new ClubRule built from the
 * action's title and description. A save action reads the current state and checks the slots in
 * order through validateAndAddRule. It emits RulesSaved with the collected rules only when every
 * slot passes; otherwise an error message event goes out instead. The companion object lets
 * Mavericks create the view model and its initial state through a shared delegate.
 */
package com.lanvitia.android.ui.clubs.rules

import android.content.res.Resources
import clubs.rules.edit.EditClubRulesViewState as ClubRulesState
import clubs.rules.edit.UpdateClubRuleOne as FirstRuleChanged
import clubs.rules.edit.SaveRulesComplete as RulesSaved
import clubrules.SaveRules
import clubs.rules.edit.UpdateClubRuleTwo as SecondRuleChanged
import clubs.rules.edit.UpdateClubRuleThree as ThirdRuleChanged
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import com.lanvitia.android.data.models.local.club.ClubRule
import com.lanvitia.app.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage
import factory.MavericksFactoryDelegate as ClassViewModelFactory

class EditClubRulesViewModel(
    initialState: ClubRulesState,
    private val resources: Resources
) : BaseViewModel<ClubRulesState>(initialState) {

    init {
        // Actions are collected in viewModelScope, so they are handled one at a time in arrival
        // order for as long as the view model lives.
        actions.onEach { action ->
            when (action) {
                is FirstRuleChanged -> {
                    setState { copy(clubRuleOne = ClubRule(action.title, action.description)) }
                }
                is SecondRuleChanged -> {
                    setState { copy(clubRuleTwo = ClubRule(action.title, action.description)) }
                }
                is ThirdRuleChanged -> {
                    setState { copy(clubRuleThree = ClubRule(action.title, action.description)) }
                }
                is SaveRules -> {
                    // All three slots are checked against the same state snapshot, so a rule
                    // change arriving mid-save does not mix old and new values.
                    withState { state ->
                        val rules: ArrayList<ClubRule> = arrayListOf()

                        // Stops at the first invalid rule
                        if (validateAndAddRule(list = rules, rule = state.clubRuleOne) &&
                            validateAndAddRule(list = rules, rule = state.clubRuleTwo) &&
                            validateAndAddRule(list = rules, rule = state.clubRuleThree)
                        ) {
                            // The list can be empty: if every slot is null, or has a blank title
                            // and no description, all checks pass and an empty list is saved.
                            sendEvent(RulesSaved(rules))
                        }
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Returns false only when a rule has description text but a blank title, after sending the
     * localized error. A null rule, or one with a blank title and empty description, is skipped
     * and still returns true. Only rules with a non-blank title are appended to list.
     */
    private fun validateAndAddRule(
        list: ArrayList<ClubRule>,
        rule: ClubRule?
    ): Boolean {
        // Validate that title exists if description is there

        rule?.let {
            // Description is tested with isNullOrEmpty but title with isBlank, so description " "
            // with title " " fails, while title "A" with a null description is kept.
            if (!rule.description.isNullOrEmpty() && rule.title.isBlank()) {
                sendEvent(ErrorMessage(resources.getString(R.string.rule_title_cannot_be_empty)))
                return false
            } else if (!rule.title.isBlank())
                list.add(rule)
        }
        return true
    }

    /**
     * Both factory methods forward unchanged to the delegate built for this class.
     */
    companion object : MavericksViewModelFactory<EditClubRulesViewModel, ClubRulesState> {
        private val delegate =
            ClassViewModelFactory<EditClubRulesViewModel, ClubRulesState>(EditClubRulesViewModel::class.java)

        override fun create(
            viewModelContext: ViewModelContext,
            state: ClubRulesState
        ): EditClubRulesViewModel = delegate.create(viewModelContext, state)

        override fun initialState(viewModelContext: ViewModelContext): ClubRulesState =
            delegate.initialState(viewModelContext)
    }
}
