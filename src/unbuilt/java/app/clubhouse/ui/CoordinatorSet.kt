/*
 * Declares a class whose constructor takes a Handler for fragment transactions and five
 * coordinators: wave, review, notifications, session and active-channel. The parameters are plain
 * constructor arguments, not properties.
 */
package app.clubhouse.ui

import android.os.Handler
import com.lanvitia.android.channels.ActiveChannelCoordinator
import com.lanvitia.android.notifications.NotificationsCoordinator
import com.lanvitia.android.shared.auth.SessionCoordinator
import com.lanvitia.android.shared.review.ReviewCoordinator
import com.lanvitia.android.shared.wave.WaveCoordinator

class CoordinatorSet(
  fragmentTransactionHandler: Handler,
  waveCoordinator: WaveCoordinator,
  reviewCoordinator: ReviewCoordinator,
  notificationsCoordinator: NotificationsCoordinator,
  sessionCoordinator: SessionCoordinator,
  activeChannelCoordinator: ActiveChannelCoordinator
)
