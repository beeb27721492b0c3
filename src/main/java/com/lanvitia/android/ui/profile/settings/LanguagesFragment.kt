package com.lanvitia.android.ui.profile.settings

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.settings.LanguageClickListener
import banners.showNegativeBanner
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.databinding.FragmentLanguagesBinding
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.android.extensions.setNavigationResult
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.app.R
import com.lanvitia.rooms.settings.ui.viewholder.Grouping
import dagger.hilt.android.AndroidEntryPoint
import epoxymodels.languageRow
import id.NavigationUtils
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import viewbinding.FragmentViewBindingProperty
import viewmodel.ErrorMessage

/** The languages the user's feed is in: a tap picks or drops one; settings confirms a saved change. */
@AndroidEntryPoint
class LanguagesFragment : Hilt_LanguagesFragment(R.layout.fragment_languages) {

    val binding by FragmentViewBindingProperty(FragmentLanguagesBinding::class.java, this)

    val viewModel: LanguagesViewModel by fragmentViewModel()

    override fun invalidate() = withState(viewModel) { state ->
        binding.loading.setVisible(state.loading)
        binding.languagesList.requestModelBuild()
        if (state.languagesUpdated) setNavigationResult("languages_updated_result", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.setText(R.string.languages_title)
        binding.back.setOnClickListener { NavigationUtils.navigateUp(this) }
        binding.languagesList.layoutManager = LinearLayoutManager(requireContext())
        binding.languagesList.safeWithModels {
            withState(viewModel) { state ->
                state.languages.forEachIndexed { index, language ->
                    languageRow {
                        id(language.code)
                        title(language.name)
                        subtitle(language.nativeName)
                        selected(language.selected)
                        grouping(when {
                            state.languages.size == 1 -> Grouping.SINGLE
                            index == 0 -> Grouping.TOP
                            index == state.languages.lastIndex -> Grouping.BOTTOM
                            else -> Grouping.MIDDLE
                        })
                        onClick(LanguageClickListener(this@LanguagesFragment, language))
                    }
                }
            }
        }
        viewModel.events
            .onEach {
                if (it is ErrorMessage) showNegativeBanner { message(it.message) }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
