/*
 * Collects a date of birth on a DatePicker and turns picker changes and Next clicks into events
 * for CollectDobViewModel. The view model's state flows back through invalidate, which shows the
 * loading indicator, enables or disables the Next button and picker, and moves the picker to the
 * state's date. The view model's results come back as one-off items that either show an error
 * banner or navigate to the next onboarding screen.
 */
package com.lanvitia.android.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import banners.showNegativeBanner
import app.main.core.viewmodel.ErrorEvent
import app.main.navigation.navigate
import app.main.views.onClick
import com.lanvitia.android.extensions.setVisible
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentCollectDobBinding
import viewbinding.FragmentViewBindingProperty
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class CollectDobFragment : Hilt_CollectDobFragment(R.layout.fragment_collect_dob) {

    internal val binding by FragmentViewBindingProperty(FragmentCollectDobBinding::class.java, this)

    internal val viewModel: CollectDobViewModel by fragmentViewModel()

    override fun invalidate() = withState(viewModel) {
        // While loading, the spinner is shown and the Next button is hidden, so a second click
        // can't start another request.
        binding.loading.setVisible(it.isLoading)

        binding.nextButton.setVisible(!it.isLoading)
        binding.nextButton.isEnabled = it.isNextEnabled
        binding.datePicker.isEnabled = !it.isLoading

        binding.datePicker.run {
            // DatePicker months count from zero while LocalDate months count from one, so March is
            // monthValue 3 but picker month 2. The picker is reset only when it differs from
            // state, so a date the user just picked isn't pushed back into it.
            if (year != it.date.year || month != it.date.monthValue - 1 || dayOfMonth != it.date.dayOfMonth) {
                updateDate(it.date.year, it.date.monthValue - 1, it.date.dayOfMonth)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.nextButton.onClick(viewLifecycleOwner.lifecycleScope) {
            viewModel.trySend(CollectDobViewModel.NextButtonClicked)
        }

        val now = LocalDate.now()
        // The newest date the picker allows is the start of today in the device time zone. It is
        // converted from epoch seconds to milliseconds, so no future birth date can be picked.
        binding.datePicker.maxDate = TimeUnit.SECONDS.toMillis(now.atStartOfDay(ZoneId.systemDefault()).toEpochSecond())
        // The picker starts on today. Invalidate then moves it to the state's date if that date
        // differs.
        binding.datePicker.init(now.year, now.monthValue - 1, now.dayOfMonth) { _, year, month, day ->
            viewModel.trySend(CollectDobViewModel.DateChanged(LocalDate.of(year, month + 1, day)))
        }

        // Results are collected in the view's lifecycle scope, so collection stops when the view
        // is destroyed.
        viewModel.results
            .onEach {
                when (it) {
                    is ErrorEvent -> showNegativeBanner { message(it.errorMessage) }
                    is CollectDobViewModel.NavigateToAddPhoto -> navigate(ActionOnlyNavDirections(R.id.action_collectDobFragment_to_addPhotoFragment))
                    is CollectDobViewModel.NavigateToSocialAccounts -> navigate(ActionOnlyNavDirections(R.id.action_collectDobFragment_to_socialAccountsFragment))
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
