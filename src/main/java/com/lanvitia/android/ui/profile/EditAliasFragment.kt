/*
 * Lets the user enter an alias and confirm it before it is submitted. One-off events from the view
 * model are collected on the view's lifecycle: errors show a banner and DismissEditAlias navigates
 * back. Text changes show or hide the next button, and the keyboard action sends UpdateAlias
 * directly. The next button opens a confirmation dialog instead. invalidate redraws the field from
 * the view model state.
 */
package com.lanvitia.android.ui.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentEditAliasBinding
import com.lanvitia.android.extensions.setOnEditorAction
import com.lanvitia.android.extensions.setVisibleIf
import com.lanvitia.android.extensions.textChanges
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.action3.CancelChoiceListener
import editalias.ConfirmAliasListener
import app.action3.DismissEditAlias
import app.action3.UpdateAlias
import viewmodel.ErrorMessage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import navigation.ClubNavigator
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class EditAliasFragment : Hilt_EditAliasFragment(R.layout.fragment_edit_alias) {

    internal val binding: FragmentEditAliasBinding by FragmentViewBindingProperty(FragmentEditAliasBinding::class.java, this)
    val viewModel: EditAliasViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle one-off events while the view is at least started
        val eventFlow = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and relaunched when it starts again, and
            // the outer coroutine ends with the view rather than the fragment.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                eventFlow.collect { effect ->
                    when (effect) {
                        is ErrorMessage -> showNegativeBanner { message(effect.message) }
                        is DismissEditAlias -> ClubNavigator.navigateBack(this@EditAliasFragment)
                    }
                }
            }
        }

        binding.back.setOnClickListener {
            ClubNavigator.navigateBack(this)
        }

        binding.alias.apply {
            // The keyboard action sends the raw text untrimmed; only the dialog path trims it.
            setOnEditorAction {
                viewModel.processAction(UpdateAlias(binding.alias.text.toString()))
            }
            // Any non-empty text shows the button, including text that is only spaces, e.g. "  "
            // has length 2 and still shows it.
            textChanges()
                .onEach {
                    binding.nextButton.setVisibleIf(it.length > 0)
                }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        binding.nextButton.setOnClickListener {
            showAliasDialog()
        }
    }

    /**
     * Runs on state changes; button visibility comes from the field's current text, not from the
     * state.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            binding.nextButton.setVisibleIf(binding.alias.length() > 0)
            // A non-null state alias overwrites whatever is typed, which in turn fires
            // textChanges; a null alias leaves the field as it is.
            state.alias?.let { alias ->
                binding.alias.apply {
                    setText(alias)
                    // Puts the cursor after the last character so typing continues at the end of
                    // the restored text.
                    setSelection(length())
                }
            }
        }
    }

    private fun showAliasDialog() {
        val alias = binding.alias.text.toString()
        // The dialog shows the trimmed alias, and the listener receives the same trimmed text.
        val message = getString(R.string.your_alias_will_be, alias.trim())

        AlertDialog.Builder(requireContext())
            .setTitle(R.string.make_sure_its_right_every)
            .setMessage(message)
            .setPositiveButton(R.string.looks_good, ConfirmAliasListener(this, alias.trim(), 1))
            .setNegativeButton(android.R.string.cancel, CancelChoiceListener.SECOND)
            .show()
    }

}
