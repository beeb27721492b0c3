package com.lanvitia.android.ui.profile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.action3.DismissEditBio
import app.action3.UpdateBioAction
import app.action3.UpdateBio
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.core.ui.BaseExpandedBottomSheetFragment
import com.lanvitia.android.databinding.FragmentEditBioBinding
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.di2.EmptyAction
import kotlinx.coroutines.launch
import prefs.UserPrefs
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

/**
 * The sheet that edits the signed-in user's bio ([EditBioArgs] under the Mavericks key). Once the
 * server has it, the profile below is told and reloaded, and the sheet closes.
 */
@AndroidEntryPoint
class EditBioFragment : Hilt_EditBioFragment(R.layout.fragment_edit_bio) {
    val binding: FragmentEditBioBinding by FragmentViewBindingProperty(FragmentEditBioBinding::class.java, this)
    val viewModel: EditBioViewModel by fragmentViewModel()

    lateinit var preferenceStore: UserPrefs

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        withState(viewModel) { binding.bio.setText(it.bio) }
        binding.done.setOnClickListener {
            viewModel.processAction(UpdateBioAction(binding.bio.text.toString()))
        }
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect {
                    when (it) {
                        is DismissEditBio -> {
                            (parentFragment as? ProfileFragment)?.viewModel?.run {
                                processAction(UpdateBioAction(it.bio))
                                processAction(EmptyAction)
                            }
                            (parentFragment as? HalfProfileFragment)?.viewModel?.processAction(UpdateBio(it.bio))
                            dismiss()
                        }
                        is ErrorMessage -> showNegativeBanner { text(it.message.orEmpty()) }
                    }
                }
            }
        }
    }

    override fun invalidate() = Unit
}
