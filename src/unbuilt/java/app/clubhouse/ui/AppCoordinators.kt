/*
 * Declares a class whose constructor takes a fragment transaction Handler and five coordinators.
 */
package app.clubhouse.ui

import android.os.Handler
import com.lanvitia.android.channels.ActiveChannelCoordinator
import com.lanvitia.android.notifications.NotificationsCoordinator
import com.lanvitia.android.shared.auth.SessionCoordinator
import com.lanvitia.android.shared.review.ReviewCoordinator
import com.lanvitia.android.shared.wave.WaveCoordinator

/**
 * The parameters have no val or var and the class has no body, so nothing keeps them after
 * construction.
 */
class AppCoordinators(
    fragmentTransactionHandler: Handler,
    waveCoordinator: WaveCoordinator,
    reviewCoordinator: ReviewCoordinator,
    notificationsCoordinator: NotificationsCoordinator,
    sessionCoordinator: SessionCoordinator,
    activeChannelCoordinator: ActiveChannelCoordinator
)
