/*
 * Builds the room-setup screen as an Epoxy list driven by RoomSetupViewState and sends the user's
 * edits back to RoomSetupViewModel as actions. Each state change triggers invalidate, which asks
 * the list to rebuild. The builder then reads the current state and adds a game card, a status
 * card, optional title and toggle rows, and a block of link rows. Link-row clicks pass the current
 * state to the RoomSetupNavigateTo classes, which open sub-screens; their keyed fragment results
 * come back here as view-model actions. View-model events drive the parent container's loading
 * indicator, error banners and dismissal, and the parent's button-bar clicks start room creation.
 */
package com.lanvitia.rooms.creation.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import banners.showNegativeBanner
import buttonbar.ButtonBarClicked
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.lanvitia.android.channels.creation.showStartRoomConfirmationIfNecessaryWithPermission
import com.lanvitia.android.data.models.local.Language
import com.lanvitia.android.data.models.local.channel.AudienceType
import com.lanvitia.android.data.models.local.channel.ClubAudience
import com.lanvitia.android.data.models.local.channel.GameAudience
import com.lanvitia.android.data.models.local.channel.EvneBexAudience
import com.lanvitia.android.data.models.local.topic.Topic
import com.lanvitia.android.extensions.observeFragmentResult as getNavigationResult
import com.lanvitia.android.extensions.setClickListener as onClick
import com.lanvitia.android.extensions.withModels
import com.lanvitia.android.ui.selection.Selection
import com.lanvitia.app.R
import com.lanvitia.rooms.databinding.RoomSetupBinding
import common.iconRes
import common.subtitleRes
import common.titleRes
import dagger.hilt.android.AndroidEntryPoint
import com.airbnb.mvrx.RedeliverOnStart as RedeliverOnStartMode
import viewmodel.ShowErrorEvent as ErrorEffect
import kotlinx.coroutines.launch
import app.ui.banner.ShareHelper as LinkOpener
import rows.ChannelGameCardModel
import rows.channelName
import rows.createdByText
import rows.gameImageUrl
import rows.gameName
import rows.subtitleText
import spans.clickableText
import rows.LinkRowModel
import rows.StatusCardModel
import rows.TitleInputModel
import rows.ToggleRowModel
import rows.spaceOutModels
import viewbinding.FragmentViewBindingProperty
import com.airbnb.mvrx.withState

@AndroidEntryPoint
class RoomSetupFragment : Hilt_RoomSetupFragment(R.layout.room_setup) {
    /**
     * Scoped to this fragment; it holds the setup state that every list rebuild reads.
     */
    private val viewModel: RoomSetupViewModel by fragmentViewModel()
    /**
     * Shared with the parent fragment; this screen uses it for the loading indicator, the bottom
     * bar, dismissal and the action stream that starts creation.
     */
    private val parentViewModel: CreateChannelContainerViewModel by parentFragmentViewModel()
    private val viewBinding: RoomSetupBinding by FragmentViewBindingProperty(RoomSetupBinding::class.java, this)

    /**
     * Mavericks calls this after state changes, and it only schedules a rebuild of the list, so
     * the model builder registered in onViewCreated does the real work. The list is also disabled
     * while state.enabled is false.
     */
    override fun invalidate() {
        viewBinding.roomSetupItems.requestModelBuild()
        withState(viewModel) { state ->
            viewBinding.roomSetupItems.isEnabled = state.enabled
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.back.onClick(viewLifecycleOwner.lifecycleScope) { findNavController().navigateUp() }
        viewBinding.roomSetupItems.layoutManager = LinearLayoutManager(context)
        // The builder runs on every requestModelBuild and takes a fresh state snapshot each time,
        // so the order of add calls is the order on screen: game card, status card, title,
        // toggles, then link rows.
        viewBinding.roomSetupItems.withModels(this) {
            withState(viewModel) { state ->
                state.audience.let {
                    when (it) {
                        is GameAudience -> {
                            // The game card is added only for game rooms and always sits above the
                            // status card.
                            val game = it.game.toChannelGameInfo()
                            val authorUrl = game.authorUrl
                            add(ChannelGameCardModel().apply {
                                id("channel_game_card")
                                channelName(game.channelName)
                                gameImageUrl(game.imageUrl)
                                gameName(game.gameName)
                                // The author name fills the template's placeholder. When an author
                                // URL exists, the name becomes a clickable span that opens that
                                // URL; otherwise it stays plain text.
                                createdByText(
                                    TextUtils.expandTemplate(
                                        getString(R.string.room_game_card_author_template),
                                        if (authorUrl == null) game.authorName
                                        else clickableText(game.authorName, {
                                            LinkOpener.open(this@RoomSetupFragment, authorUrl)
                                        })
                                    )
                                )
                                subtitleText(
                                    if (game.playCount <= 0) null else {
                                        resources.getQuantityString(
                                            R.plurals.room_game_card_played_in,
                                            game.playCount,
                                            game.playCount
                                        )
                                    }
                                )
                            })
                        }
                        else -> Unit
                    }
                }
                // The status card is added for every audience, and it always receives the member
                // list, whichever branch sets its text.
                add(StatusCardModel().apply {
                    id("status_card")
                    val audience = state.audience

                    // Plain AudienceType values take title, subtitle and icon from the enum's
                    // resources, and game rooms use a fixed title and icon. Clubs show the club's
                    // own name and photo, and their subtitle switches to the public tooltip when
                    // the room is open to everyone. EvneBex audiences set a club to display and no
                    // icon.
                    when (audience) {
                        is AudienceType -> {
                            this.title(getString(audience.titleRes()))
                            this.subtitle(getString(audience.subtitleRes()))
                            this.icon(audience.iconRes())
                            this.roundedImageUrl(null)
                        }
                        is GameAudience -> {
                            this.title(getString(R.string.room_access_game))
                            // Subtitle follows the audience type of the game room, by enum position
                            this.subtitle(getString(when (audience.audienceType.ordinal) {
                                // Any ordinal above 4 throws NoWhenBranchMatchedException while
                                // the list is being built.
                                0 -> R.string.room_access_open_room_subtitle
                                1 -> R.string.room_access_evolved_social_room_subtitle
                                2 -> R.string.room_access_closed_room_subtitle
                                3 -> R.string.room_access_club_subtitle
                                4 -> R.string.room_access_social_club_subtitle
                                else -> throw NoWhenBranchMatchedException()
                            }))
                            this.icon(R.drawable.ic_composer_large_room_games_whiteout)
                            this.roundedImageUrl(null)
                        }
                        is ClubAudience -> {
                            this.title(audience.club.name)
                            this.icon(AudienceType.CLUB.iconRes())
                            this.roundedImageUrl(audience.club.photoUrl)
                            this.subtitle(if (state.isClubPublicRoom) getString(R.string.room_access_public_club_new_tooltip) else getString(AudienceType.CLUB.subtitleRes()))
                        }
                        is EvneBexAudience -> {
                            this.title(audience.baseEvneBex.name)
                            this.roundedImageUrl(audience.baseEvneBex.photoUrl)
                            this.clubToDisplay(audience.baseEvneBex)
                            this.subtitle(getString(R.string.room_access_social_club_subtitle))
                        }
                    }
                    this.members(state.members)
                })

                // Each optional row is added only when its show flag is set. Stable ids let Epoxy
                // diff the rows as flags change between builds.
                if (state.showTitle) {
                    add(TitleInputModel().apply {
                        id("title")
                        title(state.title)
                        hint(getString(R.string.room_title_hint))
                        // Each text change sends SetTitle, and the next rebuild reads the typed
                        // text back through state.title.
                        changes { text -> viewModel.processAction(RoomSetupViewModel.SetTitle(text)) }
                        editableMaxLength(60)
                    })
                }

                if (state.showOpenToEveryone) {
                    add(ToggleRowModel().apply {
                        id("open_everyone")
                        title(getString(R.string.open_room_anyone))
                        subtitle(getString(R.string.open_room_anyone_description))
                        // The toggle shows isClubPublicRoom, the same flag that picks the club
                        // status-card subtitle and adds the club option to the hand-raise choices.
                        // Changes are sent as SetHandraiseEnabled.
                        value(state.isClubPublicRoom)
                        onChanged { isChecked -> viewModel.processAction(RoomSetupViewModel.SetHandraiseEnabled(isChecked)) }
                    })
                }

                if (state.showReplays) {
                    add(ToggleRowModel().apply {
                        id("replay_row")
                        title(getString(R.string.allow_replays))
                        subtitle(getString(R.string.allow_replays_description))
                        value(state.replaysEnabled)
                        onChanged { isChecked -> viewModel.processAction(RoomSetupViewModel.SetReplaysEnabled(isChecked)) }
                    })
                }

                if (state.showRoomChat) {
                    add(ToggleRowModel().apply {
                        id("room_chat")
                        title(getString(R.string.room_chat_setting))
                        value(state.roomChatEnabled)
                        onChanged { isChecked -> viewModel.processAction(RoomSetupViewModel.SetRecordingEnabled(isChecked)) }
                    })
                }

                // Link rows are gathered apart from the other models so that spaceOutModels works
                // on this group alone before it is added. The order is pinned link, topics,
                // language, hand raising.
                val linkRows = ArrayList<EpoxyModel<*>>()
                if (state.showPinnedLink) {
                    linkRows.add(LinkRowModel().apply {
                        id("pinned_link")
                        title(getString(R.string.pin_title))
                        subtitle(state.pinnedLink)
                        // The state passed to the navigator is the state at click time, so the
                        // sub-screen opens with current values rather than those captured at the
                        // last build.
                        clickListener { _ -> withState(viewModel, RoomSetupNavigateToPinnedLink(this@RoomSetupFragment)) }
                    })
                }
                // The topics and hand-raising rows depend on the resolved capability rather than
                // on a show flag.
                if (state.resolvedCapability.topicsAvailable) {
                    linkRows.add(LinkRowModel().apply {
                        id("topics")
                        title(getString(R.string.topics))
                        // Topics are listed by title, e.g. "Art, Music".
                        subtitle(state.topics.joinToString(", ") { it.title })
                        clickListener { _ -> withState(viewModel, RoomSetupNavigateToTopics(this@RoomSetupFragment)) }
                    })
                }
                if (state.showLanguage) {
                    linkRows.add(LinkRowModel().apply {
                        id("language")
                        title(getString(R.string.language_title))
                        subtitle(state.languageName)
                        clickListener { _ -> withState(viewModel, RoomSetupNavigateToSelectLanguage(this@RoomSetupFragment)) }
                    })
                }
                if (state.resolvedCapability.handRaiseAvailable) {
                    linkRows.add(LinkRowModel().apply {
                        id("hand_raising")
                        title(getString(R.string.hand_title))
                        // The subtitle is the current permission's string resource, the same
                        // titleRes used to preselect it on the selection screen.
                        subtitle(getString(state.handraisePermission.titleRes))
                        clickListener { _ -> withState(viewModel, RoomSetupNavigateToHandraisePermission(this@RoomSetupFragment)) }
                    })
                }
                linkRows.spaceOutModels()
                linkRows.forEach { model -> add(model) }
            }
        }

        val effectsOwner = viewLifecycleOwner
        // Events are collected only while the view is at least STARTED. Collection restarts on
        // each start and ends with the view lifecycle.
        effectsOwner.lifecycleScope.launch {
            effectsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { effect ->
                    when (effect) {
                        is RoomSetupViewModel.SetupToNavigateToChannel -> parentViewModel.processAction(DismissToChannel(effect.channel))
                        is ErrorEffect -> {
                            // An error first hides the parent's loading indicator, which a
                            // RoomCreationInProgress event turns on, and then shows the message in
                            // a banner.
                            parentViewModel.updateLoadingVisibility(false)
                            showNegativeBanner {
                                text(effect.message)
                            }
                        }
                        is RoomCreationInProgress -> parentViewModel.updateLoadingVisibility(true)
                    }
                }
            }
        }

        val parentEffectsOwner = viewLifecycleOwner
        parentEffectsOwner.lifecycleScope.launch {
            parentEffectsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                parentViewModel.actions.collect { effect ->
                    if (effect is ButtonBarClicked) {
                        // Only ButtonBarClicked is handled. The parent's current selfInChannel
                        // decides whether a confirmation appears before CreateRoom is sent.
                        withState(parentViewModel) { state ->
                            this@RoomSetupFragment.showStartRoomConfirmationIfNecessaryWithPermission(state.selfInChannel) {
                                viewModel.processAction(RoomSetupViewModel.CreateRoom)
                            }
                        }
                    }
                }
            }
        }

        // Sub-screen results arrive under these string keys, and each one is forwarded to the view
        // model as an action.
        getNavigationResult("CheckedPinnedLink") { verifiedLink: String ->
            viewModel.processAction(RoomSetupViewModel.SetLink(verifiedLink))
        }

        getNavigationResult("LanguageResult") { language: Language ->
            viewModel.processAction(RoomSetupViewModel.SetLanguage(language))
        }

        // Only the Selection's row is forwarded, as the max capacity; the Int in the pair is not
        // read.
        getNavigationResult("NewSelection") { pair: Pair<Int, Selection> ->
            viewModel.processAction(RoomSetupViewModel.SetMaxCapacity(pair.second.row))
        }

        getNavigationResult("selected_topics_result") { selectedTopics: List<Topic> ->
            viewModel.processAction(RoomSetupViewModel.SetTopics(selectedTopics))
        }

        // The parent shows its bottom bar with this screen's button label and null as the second
        // argument.
        parentViewModel.showBottomBar(R.string.room_setup_button, null)

        // With RedeliverOnStart, the current audience is delivered again each time the view
        // starts. A game audience therefore sends CreationDismissed to the parent on every start,
        // not only when the audience changes.
        viewModel.onEach(RoomSetupViewState::audience, RedeliverOnStartMode) { audience ->
            if (audience is GameAudience) {
                parentViewModel.sendEvent(CreationDismissed)
            }
        }
    }
}
