/*
 * Builds the argument object for a chat-message report when invoked, then passes it with the
 * destination class to the navigator's d call, packed in a Bundle.
 */
package com.lanvitia.android.ui.profile.reports

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.lanvitia.android.data.models.local.ReportTarget
import com.lanvitia.android.user.model.User
import j1.o.a.c0

/**
 * Adds [destination] to the given [c0], passing [ReportIncidentSelectCategoryArgs]
 * for a chat message report as the Mavericks argument.
 */
class ReportIncidentSelectCategoryLambda(
    private val destination: Class<out Fragment>,
    fragment: Fragment,
    private val user: User,
    private val text: String,
    private val messageId: Int?,
    private val uri: Uri?,
) : (c0) -> Unit {

    override fun invoke(navigator: c0) {

        // targetType is always CHAT_MESSAGES; messageId and uri are passed through unchanged, even
        // when they are null.
        val args = ReportIncidentSelectCategoryArgs(
            user,
            contentText = text,
            chatId = messageId,
            uri = uri,
            targetType = ReportTarget.CHAT_MESSAGES
        )
        // The argument is stored under the "mavericks:arg" key, which is where Mavericks looks for
        // a fragment's argument.
        navigator.d(
            destination,
            Bundle().apply { putParcelable("mavericks:arg", args) },
            null
        )
    }
}
