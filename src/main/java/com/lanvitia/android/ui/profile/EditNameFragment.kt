package com.lanvitia.android.ui.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.di2.EditNameClickListener
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentCollectNameBinding
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import id.NavigationUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

/**
 * Changing the own name, from the profile (EditNameNavigation): the sign-up name screen's layout, filled
 * with the current name; the new name is saved once confirmed in a dialog (EditNameClickListener).
 */
@AndroidEntryPoint
class EditNameFragment : Hilt_EditNameFragment(R.layout.fragment_collect_name) {
    val binding by FragmentViewBindingProperty(FragmentCollectNameBinding::class.java, this)
    val viewModel: EditNameViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withState(viewModel) {
            binding.firstName.setText(it.firstName)
            binding.lastName.setText(it.lastName)
        }
        binding.nextButton.setText(R.string.update)
        binding.nextButton.setOnClickListener {
            val first = binding.firstName.text.toString()
            val last = binding.lastName.text.toString()
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.are_you_sure)
                .setMessage(getString(R.string.change_name_to, "${first.trim()} ${last.trim()}".trim()))
                .setPositiveButton(R.string.confirm, EditNameClickListener(this, first, last))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
        viewModel.events.onEach {
            when (it) {
                EditNameViewModel.NameUpdated -> NavigationUtils.navigateUp(this)
                is ErrorMessage -> showNegativeBanner { message(it.message) }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun invalidate() = withState(viewModel) {
        binding.loading.setVisible(it.loading)
        binding.nextButton.isEnabled = !it.loading
    }
}
