/*
 * Wraps another a_2 callback for media list responses. Before forwarding, it sets each media
 * item's type through a chain of checks and tags the item with the ordinal of the given event
 * type. It always calls the wrapped callback afterward with the same response and throwable, even
 * when the response or its data is null.
 */
package app.giphy2

import com.facebook.imageutils.AppHelpers
import com.giphy.sdk.analytics.models.enums.EventType
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.network.response.ListMediaResponse
import app.giphy.a_2

internal class GiphyMediaCallback(
    private val eventType: EventType?,
    private val callback: a_2<ListMediaResponse?>
) : a_2<ListMediaResponse?> {

   override fun a(listMediaResponse: ListMediaResponse?, throwable: Throwable?) {
        if (listMediaResponse != null) {
            val data = listMediaResponse.data
            if (data != null) {
                for (media in data) {
                    // Detect emoji
                    if (AppHelpers.J0(media) == true) {
                        media.type = MediaType.emoji
                    } else if (AppHelpers.O0(media) == true) {
                        media.type = MediaType.text
                    } else if (media.isSticker) {
                        media.type = MediaType.sticker
                    }

                    val eventType = eventType
                    // Creates the dictionary when it is missing, so the tag below has somewhere to
                    // go.
                    media.userDictionary = media.userDictionary ?: HashMap()
                    // Tag the media with the ordinal of the event type it was loaded for
                    if (eventType != null) {
                        // Stored as a string, so an ordinal of 2 becomes "2". With a null event
                        // type nothing is stored, but the dictionary is still created.
                        media.userDictionary?.put("etk", eventType.ordinal.toString())
                    }
                }
            }
        }
        // Items are changed in place, so the wrapped callback receives the already retyped and
        // tagged objects.
        callback.a(listMediaResponse, throwable)
    }
}
