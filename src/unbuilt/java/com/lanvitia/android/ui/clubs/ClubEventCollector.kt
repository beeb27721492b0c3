/*
 * Turns each event from the club screen's event flow into UI work: banners, navigation, dialogs
 * and a migration prompt. EventsCollectLambda passes this collector to Flow.collect, so emit runs
 * once per event, in order, and the flow waits until the branch returns. Each value is cast to
 * BannerEvent, and event kinds not listed in the when are ignored.
 */
package com.lanvitia.android.ui.clubs

import banners.showBanner
import banners.showNegativeBanner
import androidx.appcompat.app.AlertDialog
import app.club.ui.ActionClubFragmentToTopicComposerDialog
import app.club.ui.ClubDeletedEvent
import app.club.ui.DismissSheet
import app.club.ui.HasShownMigrateClubToEvneBexPrompt
import app.club.ui.ShowMigrateClubToEvneBexPrompt
import app.club.ui.ShowMigrationErrorDialog
import app.club.ui.ShowTopicsComposer
import com.lanvitia.dralerex.ui.EvneBexUpsellDialog
import com.lanvitia.topics.ui.TopicsComposerArgs
import viewmodel.BannerEvent
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import navigation.ClubNavigator

class ClubEventCollector<T>(
    private val scope: CoroutineScope,
    private val fragment: ClubFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is unchecked, so this cast throws ClassCastException if the flow emits something that
        // is not a BannerEvent.
        when (val event = value as BannerEvent) {
            is ClubBannerSuccess -> {
                showBanner(
                    fragment = fragment,
                    builderAction = ShowBannerLambda(
                        event = event,
                    ),
                )
            }
            is ErrorMessage -> {
                showNegativeBanner(
                    fragment = fragment,
                    builderAction = ShowNegativeBannerLambda(
                        event = event,
                    ),
                )
            }
            is ClubDeletedEvent -> {
                // Shows the deleted-club banner first, then navigates up and off the club screen.
                showBanner(
                    fragment = fragment,
                    builderAction = ClubDeletedBannerLambda(
                        fragment = fragment,
                    ),
                )
                ClubNavigator.navigateUp(fragment)
            }
            is ShowTopicsComposer -> {
                ClubNavigator.navigate(
                    fragment,
                    ActionClubFragmentToTopicComposerDialog(
                        TopicsComposerArgs(event.topics),
                    ),
                    null,
                )
            }
            is ShowMigrateClubToEvneBexPrompt -> {
                // The callback passed here opens the short migration details and records a
                // more-info action trail entry when it is invoked.
                EvneBexUpsellDialog.showMigrationPrompt(
                    fragment,
                    event.club,
                    MigrationPromptLambda(
                        fragment = fragment,
                        admin = event.club,
                    ),
                )
                // Tells the view model that the prompt was shown for this club id, right after
                // requesting it.
                fragment.getViewModel().processAction(
                    HasShownMigrateClubToEvneBexPrompt(
                        clubId = event.club.id,
                    ),
                )
            }
            is DismissSheet -> {
                // A DismissSheet event shows the migration-pending dialog built by
                // ShowMigrationToEvneBexPendingLambda.
                AlertDialog.Builder(fragment.requireContext()).apply(ShowMigrationToEvneBexPendingLambda(fragment)).show()
            }
            is ShowMigrationErrorDialog -> {
                // A migration error shows a dialog whose body is the event's message, with the
                // title and OK button set by CannotMigrateDialogLambda.
                AlertDialog.Builder(fragment.requireContext()).apply(CannotMigrateDialogLambda(
                    fragment = fragment,
                    message = event.message,
                )).show()
            }
        }
    }
}
