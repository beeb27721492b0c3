/*
 * Shows a searchable list of languages built from SelectLanguageViewModel state, with the selected
 * language marked. Debounced search text is sent to the view model as SearchQueryChanged. Each
 * state change calls invalidate, which rebuilds the list. Each row's position sets its visual
 * grouping, and clicks go to LanguageClickListener with this fragment and the row's language.
 */
package com.lanvitia.rooms.settings.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.android.extensions.debouncedTextChanges
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.android.extensions.setClickListener
import com.lanvitia.app.R
import com.lanvitia.rooms.creation.ui.CreateChannelContainerViewModel
import com.lanvitia.rooms.databinding.SelectLanguageBinding
import com.lanvitia.rooms.settings.ui.viewholder.Grouping
import dagger.hilt.android.AndroidEntryPoint
import epoxymodels.languageRow
import event.SearchQueryChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.ClubNavigator
import viewbinding.FragmentViewBindingProperty

@AndroidEntryPoint
class SelectLanguageFragment : Hilt_SelectLanguageFragment(R.layout.select_language) {

    val binding: SelectLanguageBinding by FragmentViewBindingProperty(SelectLanguageBinding::class.java, this)

    private val viewModel: SelectLanguageViewModel by fragmentViewModel()

    /**
     * Scoped to the parent fragment, so this screen shares the container's view model instead of
     * creating its own.
     */
    private val parentViewModel: CreateChannelContainerViewModel by parentFragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setClickListener(viewLifecycleOwner.lifecycleScope, View.OnClickListener { ClubNavigator.navigateUp(this) })

        binding.languagesList.setLayoutManager(LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false))

        // The rows read state only when the model build runs, so each requestModelBuild uses the
        // newest filtered list and selection.
        binding.languagesList.safeWithModels {
            withState(viewModel) { state ->
                state.filteredLanguages.forEachIndexed { index, language ->
                    languageRow {
                        // The language code is the row id and also the value compared for
                        // selection, so two languages with one code would clash.
                        id(language.code)
                        title(language.name)
                        subtitle(language.nativeName)
                        selected(language.code == state.selectedLanguageCode)
                        // With three rows the grouping is TOP, MIDDLE, BOTTOM for indexes 0, 1 and
                        // 2. A single row is checked first and gets MIDDLE.
                        grouping(
                            when {
                                state.filteredLanguages.size == 1 -> Grouping.MIDDLE
                                index == 0 -> Grouping.TOP
                                index >= state.filteredLanguages.size -1 -> Grouping.BOTTOM
                                else -> Grouping.MIDDLE
                            }
                        )
                        onClick(LanguageClickListener(this@SelectLanguageFragment, language))
                    }
                }
            }
        }

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // starts again with a new view.
        binding.search.debouncedTextChanges()
            .onEach { text ->
                viewModel.dispatch(
                    SearchQueryChanged(
                        text
                    )
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        parentViewModel.refresh()
    }

    override fun invalidate() {
        // Mavericks calls this after state changes, and the rebuild runs the withState block in
        // onViewCreated again.
        binding.languagesList.requestModelBuild()
    }

    companion object {
        /** The delegated properties, as the click listeners read them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = emptyArray()
    }
}
