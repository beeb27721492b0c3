package com.lanvitia.android.ui.clubs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.club.ui.DismissPrompt
import app.club.ui.JoinClubFromRules
import app.club.ui.RulesDismissListener
import banners.showNegativeBanner
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.lanvitia.android.databinding.FragmentHalfClubRulesBinding
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

/**
 * The club's rules as a sheet. Opened to join ([HalfClubRulesArgs.showCta]), its primary button
 * agrees to the rules and joins; the club screen is told that the rules were shown.
 */
@AndroidEntryPoint
class HalfClubRulesFragment : Hilt_HalfClubRulesFragment(R.layout.fragment_half_club_rules) {
    val binding: FragmentHalfClubRulesBinding by FragmentViewBindingProperty(FragmentHalfClubRulesBinding::class.java, this)
    val args: HalfClubRulesArgs by args()
    val viewModel: HalfClubRulesViewModel by fragmentViewModel()

    /** Run when the sheet closes, for a screen that opened it as a child. */
    var onDismiss: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val club = args.club
        binding.clubTitle.text = club.name
        binding.clubRulesHeader.setText(R.string.club_rules)
        binding.clubRules.withModels {
            club.rules.forEachIndexed { index, rule ->
                ClubRuleModel_().id(index.toLong()).rule(rule).addTo(this)
            }
        }
        val join = args.showCta == true
        binding.primaryButton.setVisible(join)
        binding.primaryButton.setText(R.string.agree_and_join)
        binding.primaryButton.setOnClickListener { viewModel.processIntent(JoinClubFromRules(args)) }
        binding.secondaryButton.setText(if (join) android.R.string.cancel else R.string.close)
        binding.secondaryButton.setOnClickListener(RulesDismissListener(this))
        viewModel.events.onEach {
            when (it) {
                is DismissPrompt -> {
                    setNavigationResult("club_rules_shown", club)
                    dismiss()
                }
                is ErrorMessage -> showNegativeBanner { text(it.message) }
                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun invalidate() = Unit

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
