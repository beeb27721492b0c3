/*
 * Builds tweet text from an event's name, hosts, start date and time, and link, then opens the
 * tweet-intent URL with that text through NavigationUtils.
 */
package com.lanvitia.android.util

import android.content.Context
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.app.R
import id.NavigationUtils
import rd.formatDate
import rd.formatTime
import java.net.URLEncoder

fun openShareTweet(context: Context, event: EventInClub) {
    val title = StringBuilder()
    event.name?.let { title.append("${it.trim()}") }
    // Hosts must be non-null; each shows as a lowercase @username, or as its name (or empty)
    // without one, joined by ", ".
    val hosts = event.hosts!!.joinToString { host ->
        if (host.username.isNullOrEmpty()) host.name ?: "" else "@" + host.username!!.toLowerCase()
    }
    title.append(" ${context.resources.getString(R.string.with_small)} $hosts.")
    event.timeStart?.let {
        title.append(" ")
        val date = it.formatDate(context)
        val time = it.formatTime()
        title.append("$date ${context.resources.getString(R.string.at)} $time")
    }
    title.append(" ${context.resources.getString(R.string.on_clubhouse)}")
    event.url?.let { link ->
        title.append(" $link")
    }
    openTweetUrl(context, title.toString())
}

fun openTweetUrl(context: Context, title: String) {
    // URLEncoder form-encodes the text, turning spaces into '+'.
    NavigationUtils.instance.openUrl(context,
        "https://twitter.com/intent/tweet?text=" + URLEncoder.encode(title, "utf-8")
    )
}
