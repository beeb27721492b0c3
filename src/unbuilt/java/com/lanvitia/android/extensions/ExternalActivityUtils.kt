/*
 * Composes a share text and opens it as a URL-encoded tweet intent link through ShareHelper. The
 * text joins the quoted, trimmed title, the hosts, an optional date and time, a fixed string
 * resource and an optional URL, each piece skipped when its field is null.
 */
package com.lanvitia.android.extensions

import android.content.Context
import b0.toDateString
import b0.toTimeString
import app.ui.banner.ShareHelper
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.app.R
import java.net.URLEncoder

fun Context.openShareTweet(event: EventInClub) {
    val text = buildString {
        event.title?.let {
            append("“${it.trim()}“")
        }
        // hosts must be non-null or !! throws. Example: [name "Ann", no username] and [username
        // "Bob"] give "Ann, @bob".
        append(" ${this@openShareTweet.resources.getString(R.string.with_small)} ${event.hosts!!.joinToString { host ->
            if (host.username.isNullOrEmpty()) host.name ?: "" else "@${host.username!!.lowercase()}"
        }}.")
        event.startTime?.let {
            val date = it.toDateString(this@openShareTweet)
            val time = it.toTimeString()
            append(" ${date} ${this@openShareTweet.resources.getString(R.string.at)} ${time}")
        }
        append(" ${this@openShareTweet.resources.getString(R.string.on_clubhouse)}")
        event.url?.let {
            append(" $it")
        }
    }
    openTweetIntent(text)
}

/**
 * URLEncoder applies form encoding, so spaces become "+" in the query text.
 */
fun Context.openTweetIntent(text: String) {
    ShareHelper.instance.openUrl(
        this, "https://twitter.com/intent/tweet?text=${URLEncoder.encode(text, "utf-8")}"
    )
}
