/*
 * Loads numbered pages of notifications from the server data source and maps each raw notification
 * to a NotificationItem for display. For each entry it fills a header, title and body from the
 * first of these that is present: the single user profile, then the user list, then the club. A
 * separate priority chain then picks a leading icon. Plural resources from the given Context
 * supply the text for users beyond those listed. The next page number is passed through from the
 * response, and there is no previous key.
 */
package com.lanvitia.android.data.network.paging

import android.content.Context
import androidx.paging.PagingSource
import com.lanvitia.android.data.models.local.notification.NotificationType
import com.lanvitia.android.data.network.ServerDataSource
import com.lanvitia.app.R
import core.app.common.data.model.notification.NotificationItem
import core.app.common.data.ui.notification.view.ClubHeader
import core.app.common.data.ui.notification.view.ClubIcon
import core.app.common.data.ui.notification.view.NotificationHeader
import core.app.common.data.ui.notification.view.NotificationIcon
import core.app.common.data.ui.notification.view.PaymentIcon
import core.app.common.data.ui.notification.view.StackedIcon
import core.app.common.data.ui.notification.view.TargetIcon
import core.app.common.data.ui.notification.view.TextIcon
import core.app.common.data.ui.notification.view.TwitterIcon
import core.app.common.data.ui.notification.view.UrlIcon
import core.app.common.data.ui.notification.view.UserHeader
import core.app.common.data.ui.notification.view.UserIcon

class GetNotificationsPagingSource(
    private val fetcher: ServerDataSource,
    private val context: Context
) : AbstractPagingSource<NotificationItem>() {
    override suspend fun query(page: Int, size: Int): PagingSource.LoadResult<Int, NotificationItem> {
        val response = fetcher.getNotifications(page, size).getOrThrow()

        val items = response.results.map { notification ->
            val user: NotificationHeader?
            val clubName: String?
            val body: String?

            if (notification.userProfile != null) {
                // For a single user, the title slot carries the profile's photo URL and the body
                // carries the user's name, whatever the local variable names suggest.
                user = UserHeader(notification.userProfile)
                clubName = notification.userProfile.photoUrl
                body = notification.userProfile.name
            } else if (notification.users != null && notification.users.isNotEmpty()) {
                // Use first user as header
                val firstUser = notification.users.first()
                // The header and title follow only the first user, while the body lists every user
                // in the list.
                user = UserHeader(firstUser)
                clubName = firstUser.photoUrl

                // Build body text
                val bodyBuilder = StringBuilder()
                // Every name is followed by ", ", so the trailing separator is either stripped
                // below or followed directly by the overflow text.
                notification.users.forEach { follower ->
                    bodyBuilder.append(follower.name)
                    bodyBuilder.append(", ")
                }

                // Handle overflow
                body = if (notification.userCount != null) {
                    // Overflow counts the users that are not listed, for example a userCount of 5
                    // with 2 listed users gives 3. The body then becomes "A, B, " followed by the
                    // plural string for 3. When overflow is zero or negative, the trailing
                    // separator is stripped instead.
                    val overflow = notification.userCount - notification.users.size
                    if (overflow > 0) {
                        bodyBuilder.append(context.resources.getQuantityString(R.plurals.follow_overflow,
                            overflow, overflow))
                            .toString()
                    } else {
                        bodyBuilder.toString().removeSuffix(", ")
                    }
                } else {
                    // Without a userCount, no overflow text is added and the separator is
                    // stripped.
                    bodyBuilder.toString().removeSuffix(", ")
                }
            } else if (notification.club != null) {
                // Club Notification
                user = ClubHeader(notification.club.clubId)
                clubName = notification.club.photoUrl
                body = notification.club.name
            } else {
                // An empty users list also ends up here when there is no profile and no club,
                // leaving the header, title and body all null.
                user = null
                clubName = null
                body = null
            }

            // Determine the icon.
            val icon: NotificationIcon? = if (notification.iconUrl != null) {
                // The first matching rule wins. An explicit icon URL beats the type-based icons,
                // the type-based icons beat icon text, and the user-profile icon is only the last
                // fallback before null.
                UrlIcon(notification.iconUrl)
            } else if (notification.type == NotificationType.FOLLOW_US_ON_TWITTER) {
                TwitterIcon
            } else if (notification.type == NotificationType.FOLLOWS_YOU_STACKED) {
                StackedIcon(notification.notificationId)
            } else if (notification.type == NotificationType.DIRECT_PAYMENT_RECEIVED) {
                PaymentIcon
            } else if (notification.iconText != null) {
                TextIcon(notification.iconText)
            } else if (notification.club != null) {
                ClubIcon(notification.club.clubId)
            } else if (notification.targetId != null) {
                TargetIcon(notification.targetId)
            } else if (notification.userProfile != null) {
                UserIcon(notification.userProfile)
            } else {
                null
            }

            // The notification's message is passed as context, and its type, timestamp and pin
            // flag are copied unchanged.
            NotificationItem(
                id = notification.notificationId,
                header = user,
                notificationType = notification.type,
                title = clubName,
                body = if (notification.type == NotificationType.REPLAY_READY) {
                    null // Replay ready notifications show no body
                } else {
                    body
                },
                context = notification.message,
                createdAt = notification.createdAt,
                isPinned = notification.isPinned,
                leadingIcon = icon
            )
        }
        // Page numbers are plain integers and prevKey is always null, so only forward loading is
        // possible.
        return PagingSource.LoadResult.Page(
            items,
            prevKey = null,
            nextKey = response.nextPage
        )
    }

    interface Factory
}
