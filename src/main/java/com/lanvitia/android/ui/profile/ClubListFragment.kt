/*
 * Shows a two-column, paged grid of clubs with join or apply buttons, and turns one-shot
 * view-model events into a club rules dialog or banners. onViewCreated wires the back button,
 * collects events only while the view is at least STARTED, attaches the Epoxy paging controller,
 * ties the loading view to the controller's load state, and adds a scroll listener seeded with a
 * dimension. invalidate runs on view-model state changes and pushes the toolbar title and any
 * paging data into the controller. The inner controller reads viewModel state for every cell it
 * builds.
 */
package com.lanvitia.android.ui.profile

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import banners.showBanner
import banners.showNegativeBanner
import app.action3.ActionClubListFragmentToHalfClubRulesDialog
import app.action3.ClubClickListener
import app.action3.Join
import app.action3.MinHeightScrollListener
import app.action3.ShowHalfClubRules
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.club.Club
import com.lanvitia.android.databinding.FragmentClubListBinding
import com.lanvitia.android.extensions.getNavigationResult
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.ui.clubs.HalfClubRulesArgs
import com.lanvitia.android.ui.common.paging.observeState
import com.lanvitia.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.feed.items2.ClubItem
import app.di2.ProfileClickListener
import com.lanvitia.android.data.repos.ClubMembership
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.epoxy.listing.ActionResult
import app.epoxy.models.ClubInGridModel_ as ClubInGridModel2_
import navigation.navigate
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import viewbinding.FragmentViewBindingProperty
import javax.inject.Inject

@AndroidEntryPoint
class ClubListFragment :
    Hilt_ClubListFragment(R.layout.fragment_club_list) {

    @Inject
    lateinit var actionTrailRecorder: ActionTrailRecorder

    val viewModel: ClubListViewModel by fragmentViewModel()

    private val binding by FragmentViewBindingProperty(FragmentClubListBinding::class.java, this)

    /**
     * Created once per fragment instance, before any view exists, so it outlives view recreation
     * and is re-attached to each new list in onViewCreated.
     */
    private val controller = ClubListController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener { findNavController().popBackStack() }

        val events = viewModel.events
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted on return,
            // so events arriving while stopped are not handled then; the scope ends with the view.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                events.collect { event ->
                    when (event) {
                        is ShowHalfClubRules -> {
                            val myClubWithAdmins = event.club
                            // The result listener is registered before navigating, so the club the
                            // dialog hands back under this key becomes a Join action; a null
                            // result throws at the !!.
                            getNavigationResult<Club>("club_rules_shown") {
                                viewModel.processAction(Join(it!!))
                            }
                            // sourceLocation is read from the state current when the event is
                            // handled.
                            withState(viewModel) {
                                navigate(
                                    ActionClubListFragmentToHalfClubRulesDialog(
                                        HalfClubRulesArgs(
                                            club = myClubWithAdmins,
                                            sourceLocation = it.sourceLocation
                                        )
                                    ),
                                    null
                                )
                            }
                        }

                        is ErrorMessage -> {
                            showNegativeBanner { text(event.message) }
                        }

                        is ClubBannerSuccess -> {
                            showBanner { text(event.message) }
                        }
                    }
                }
            }
        }

        binding.list.setController(controller)
        // A span count of 2 gives the two-column grid.
        binding.list.layoutManager = GridLayoutManager(context, 2)

        controller.observeState()
            .onEach {
                // The loading view stays shown on errors as well as while loading, and is hidden
                // for every other result.
                binding.loading.setVisible(it is ActionResult.Loading || it is ActionResult.ErrorResult)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The pixel value is copied into an IntRef box, which is the form the listener takes.
        var minHeight = resources.getDimensionPixelSize(R.dimen.profile_club_extended_min_height)
        binding.list.addOnScrollListener(
            MinHeightScrollListener(Ref.IntRef().apply { element = minHeight })
        )
    }

    override fun invalidate() {
        withState(viewModel) {
            binding.toolbarTitle.text = it.toolbarTitle
            // With null data nothing is submitted; submitData suspends, so it runs in the view's
            // lifecycle scope.
            it.data?.let { pagingData ->
                viewLifecycleOwner.lifecycleScope.launch {
                    controller.submitData(pagingData)
                }
            }
        }
    }

    inner class ClubListController : PagingDataEpoxyController<ClubItem>() {
        override fun buildItemModel(currentPosition: Int, item: ClubItem?): EpoxyModel<*> {
            // A null item, such as a paging placeholder, throws here instead of building a model.
            val itemValue = requireNotNull(item)

            return withState(viewModel) { state ->
                val club = itemValue.club
                ClubInGridModel2_().apply {
                    // The club id is the model id, so Epoxy can match cells across pages and
                    // updates.
                    id(club.id)
                    clubName(club.name)
                    numMembers(club.numMembers)
                    avatarUrl(club.photoUrl)
                    subtitle(itemValue.club.description)
                    showJoinButton(
                        when {
                            // Only a Joined membership hides the button; every other membership
                            // value shows it.
                            itemValue.clubMembership == ClubMembership.Joined -> false
                            else -> true
                        }
                    )
                    // Closed clubs that take applications are applied to instead of joined
                    joinButtonText(
                        if (!club.isMembershipOpen && club.isAskToJoinAllowed) {
                            // For example, isMembershipOpen false with isAskToJoinAllowed true
                            // gives apply, while an open club gets join even if ask-to-join is
                            // allowed.
                            getString(R.string.apply)
                        } else {
                            getString(R.string.join)
                        }
                    )
                    onJoinClick(ProfileClickListener(this@ClubListFragment, club, 0))
                    // The listener receives the state snapshot taken when this model was built,
                    // not the state at click time.
                    onClick(ClubClickListener(this@ClubListFragment, club, state))
                }
            }
        }
    }
}
