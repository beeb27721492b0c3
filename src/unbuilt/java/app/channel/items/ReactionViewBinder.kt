/*
 * Binds timed emoji and GIF reactions to channel views, showing one only while its remaining time
 * on a shared UTC clock is above zero. Each binder first clears the given Handler, then either
 * hides the view or shows the reaction and schedules callback to run when it expires. The GIF path
 * gets its view through the ApiResponseHandler and loads media only when the id has changed.
 */
package app.channel.items

import android.os.Handler
import app.callbacks.ApiResponseHandler
import app.reactions.EmojiReaction
import app.reactions.GifReaction
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.show
import com.lanvitia.android.ui.channels.views.ChannelEmojiReactionView
import com.lanvitia.android.ui.channels.views.ChannelGifReactionView
import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.core.network.api.GPHApiClient
import com.giphy.sdk.core.network.response.MediaResponse
import com.giphy.sdk.ui.views.GifView
import fj.t_2
import java.time.Clock
import java.time.Duration
import k40.j_2
import ui.a_2
import app.giphy.b_2
import app.giphy.c_2

/**
 * Both binders measure remaining time against this one clock.
 */
val systemClock: Clock = Clock.systemUTC()

fun bindEmojiReaction(
    view: ChannelEmojiReactionView,
    emojiReaction: EmojiReaction?,
    handler: Handler,
    callback: () -> Unit
) {
    // Cancels every pending callback and message on this handler, so an expiry scheduled by an
    // earlier bind does not fire.
    handler.removeCallbacksAndMessages(null)
    // A reaction with zero or negative remaining time is handled the same as no reaction.
    if (emojiReaction == null || emojiReaction.remainingTime(systemClock) <= Duration.ZERO) {
        view.clearReaction()
        view.hide()
    } else {
        view.show()
        view.showReaction(emojiReaction)
        // Schedules callback at expiry; for example, 1500 ms remaining runs it 1.5 s later.
        val delay = emojiReaction.remainingTime(systemClock).toMillis()
        handler.postDelayed({
            callback()
        }, delay)
    }
}

fun bindGifReaction(
    responseHandler: ApiResponseHandler,
    gifReaction: GifReaction?,
    handler: Handler,
    callback: () -> Unit
) {
    handler.removeCallbacksAndMessages(null)
    if (gifReaction == null || gifReaction.remainingTime(systemClock) <= Duration.ZERO) {
        responseHandler.setViewVisible(false)
        (responseHandler.inflatedViewOrNull as ChannelGifReactionView?)?.let {
            it.mediaId = null
            it.controller = null
        }
    } else {
        responseHandler.setViewVisible(true)
        val view: GifView = responseHandler.getInflatedView() as ChannelGifReactionView
        val giphyMediaId = gifReaction.giphyMediaId
        // Rebinding the same media id skips the load, so the GIF is not fetched again.
        if (view.mediaId != giphyMediaId) {
            // Loads the media with this id into the view through the Giphy client
            val renditionType = RenditionType.downsizedSmall
            view.X1 = giphyMediaId
            val client: GPHApiClient = a_2.b()
            val loadCallback = t_2(view, renditionType, null, null)
            if (j_2.I0(giphyMediaId)) {
                client.b.d().submit(c_2(client, loadCallback))
            } else {
                // This branch requests v1/gifs/<id>, passing the client's value under api_key, and
                // hands the MediaResponse to loadCallback.
                val params = hashMapOf("api_key" to client.a)
                val path = String.format("v1/gifs/%s", giphyMediaId)
                client.c(b_2.a, path, MediaResponse::class.java, params).a(loadCallback)
            }
        }

        // The expiry callback is scheduled even when no media load was started.
        val delay = gifReaction.remainingTime(systemClock).toMillis()
        handler.postDelayed({
            callback()
        }, delay)
    }
}
