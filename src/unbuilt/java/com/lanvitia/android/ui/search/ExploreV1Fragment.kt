/*
 * Shows a paged list of suggested users to follow, with a back button and a link to recent
 * speakers. When the view model's state holds data, invalidate submits that PagingData to an Epoxy
 * paging controller, with a "people to follow" header inserted. The controller turns user items
 * into followable rows and header items into titles. Its paging state shows or hides the empty and
 * loading views. Tapping a row opens that user's profile, the follow button sends a
 * FollowUserAction to the view model, and each row impression is recorded through
 * actionTrailRecorder.
 */
package com.lanvitia.android.ui.search

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.tracking.ActionTrailRecorder
import com.lanvitia.android.common.lists.users.FollowableListUser_
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.FragmentExploreBinding
import com.lanvitia.android.lists.paging.items.HeaderItem
import com.lanvitia.android.lists.paging.items.SuggestedFollow
import com.lanvitia.android.lists.paging.items.UserItem
import com.lanvitia.android.screens.explore.FollowUserAction
import com.lanvitia.android.screens.explore.models.ExploreHeader_
import com.lanvitia.android.screens.paging.state.PagingState
import viewbinding.FragmentViewBindingProperty
import com.lanvitia.android.ui.profile.toProfileArgs
import com.lanvitia.android.util.getColorAttr
import com.lanvitia.android.util.navigateSafe
import com.lanvitia.android.util.navigateUpSafe
import com.lanvitia.android.util.observeState
import com.lanvitia.android.util.scrollToTopOnChange
import com.lanvitia.android.views.showIf
import com.lanvitia.app.R
import com.instabug.all.R as InstabugR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExploreV1Fragment : Hilt_ExploreV1Fragment(R.layout.fragment_explore) {

    private val binding: FragmentExploreBinding by FragmentViewBindingProperty(FragmentExploreBinding::class.java, this)

    private val viewModel: ExploreV1ViewModel by fragmentViewModel()

    /**
     * Created once per fragment instance, not per view, and attached to resultsList in
     * configurePagingController each time a view is created.
     */
    private val pagedController = PagingController()

    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super so that binding and viewLifecycleOwner are available; the paging-state
        // collection it starts is tied to the view lifecycle and stops when the view is destroyed.
        configurePagingController()

        with(binding) {
            back.setOnClickListener { navigateUpSafe() }

            recentSpeakers.setOnClickListener {
                navigateSafe(ExploreV1FragmentDirections.actionExploreV1FragmentToRecentSpeakersFragment())
            }
            resultsList.setItemSpacingDp(15)
            resultsList.setBackgroundColor(requireContext().getColorAttr(InstabugR.attr.colorPrimary))
        }
    }

    private fun configurePagingController() {
        pagedController.apply {
            scrollToTopOnChange(binding.resultsList)
            // Empty shows only the empty view and Loading shows only the spinner; any other paging
            // state hides both.
            observeState().onEach { state ->
                withState(viewModel) {
                    binding.empty.showIf(state is PagingState.Empty)
                    binding.loading.showIf(state is PagingState.Loading)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
        binding.resultsList.setController(pagedController)
    }

    /**
     * Mavericks calls this on state changes; while data is null nothing is submitted and the list
     * keeps its current contents.
     */
    override fun invalidate() {
        withState(viewModel) { state ->
            state.data?.let {
                // Each non-null data launches a new submitData; Paging cancels an earlier
                // submission once a newer one arrives. With FULLY_COMPLETE, the header appears
                // only after the start of the list has fully loaded.
                viewLifecycleOwner.lifecycleScope.launch {
                    // The suggestions list is shown below a "people to follow" header.
                    pagedController.submitData(
                        it.insertHeaderItem(
                            item = HeaderItem(getString(R.string.people_to_follow)),
                            terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE
                        )
                    )
                }
            }
        }
    }

    inner class PagingController :
        PagingDataEpoxyController<SuggestedFollow>() {
        override fun buildItemModel(
            currentPosition: Int,
            item: SuggestedFollow?
        ): EpoxyModel<*> {
            // A null item, such as a placeholder, fails requireNotNull, and any SuggestedFollow
            // other than UserItem or HeaderItem reaches the else branch; both cases throw while
            // the models are being built.
            return requireNotNull(item).let { follow ->
                when (follow) {
                    is UserItem -> {
                        // The user id is the Epoxy model id, so rows for the same user are diffed
                        // as one model across page updates.
                        FollowableListUser_()
                            .id(follow.user.id)
                            .impressionLoggingAction {
                                // Records the impression with the EXPLORE source and the user's
                                // own logging context.
                                actionTrailRecorder.recommendationImpression(
                                    SourceLocation.EXPLORE,
                                    follow.user.loggingContext,
                                )
                            }
                            .user(follow.user)
                            .userBio(follow.user.bio)
                            .following(follow.followedBySelf)
                            .blocked(follow.blockedBySelf)
                            .self(follow.isSelf)
                            .showFollowButton(true)
                            .clickListener { _ ->
                                navigateSafe(
                                    ExploreV1FragmentDirections.actionExploreV1FragmentToProfileFragment(
                                        follow.user.toProfileArgs(
                                            SourceLocation.EXPLORE
                                        )
                                    )
                                )
                            }
                            .followClickListener { _ ->
                                viewModel.processIntent(
                                    FollowUserAction(
                                        follow.user,
                                    )
                                )
                            }
                    }
                    is HeaderItem -> {
                        // The header's title serves as both its model id and its displayed text.
                        ExploreHeader_()
                            .id(follow.title)
                            .header(follow.title)
                    }
                    else -> throw Throwable("Invalid item type")
                }
            }
        }
    }
}
