package com.lanvitia.linkpreview

import android.webkit.URLUtil
import com.lanvitia.android.shared.Result
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.select.Elements

/**
 * Gets open-graph metadata
 *
 * Format for link preview metadata:
 *  - image
 *  - url
 *  - title
 *  - site name
 *  - description
 *  - type
 */
suspend fun fetchLinkPreviewWithOpenGraph(text: String): Result<LinkPreview> = withContext(Dispatchers.IO) {
    val url = if (text.startsWith("http", false)) {
        text
    } else {
        "http://$text"
    }
    try {
        var name: String? = null
        var description: String? = null
        var siteName: String? = null
        var type: String? = null
        var mediaUrl: String? = null
        var url_out: String? = null
        val connection = Jsoup.connect(url)
        // With ignoreHttpErrors, an error-status page is still parsed rather than throwing; the
        // timeout is 10000 ms.
        connection
            .userAgent("Mozilla")
            .referrer("http://www.google.com")
            .timeout(10000)
            .ignoreHttpErrors(true)
        val response = connection.execute()
        val doc: Document = response.parse()
        // The selector matches every meta tag whose property attribute begins with "og:".
        val ogTags: Elements = doc.select("meta[property^=og:]")
        if (ogTags.size > 0) {
            val iterator: Iterator<Element> = ogTags.iterator()
            var i = 0
            // The iterator only counts the steps; each element is read by the index i, which moves
            // in step with it.
            while (iterator.hasNext()) {
                iterator.next()
                val localElement: Element = ogTags[i]
                // When a property repeats, the later tag overwrites the earlier value, so of two
                // og:image tags the second wins.
                when (localElement.attr("property")) {
                    "og:description" -> description = localElement.attr("content")
                    "og:site_name" -> siteName = localElement.attr("content")
                    "og:type" -> type = localElement.attr("content")
                    "og:title" -> name = localElement.attr("content")
                    "og:url" -> url_out = localElement.attr("content")
                    "og:image" -> {
                        mediaUrl = localElement.attr("content")
                        if (!URLUtil.isValidUrl(mediaUrl)) {
                            mediaUrl = URI(response.url().toString()).resolve(mediaUrl).toString()
                        }
                    }
                }
                i++
            }
        }
        if (name.isNullOrEmpty()) // If data is not ready by opengraph, use generic web scraping
            // Only the text of the first title element is used.
            doc.select("title").firstOrNull()?.let { name = it.text() }
        if (description.isNullOrEmpty())
            // Jsoup's attr returns an empty string when nothing matches, so description may end up
            // empty rather than null.
            description = doc.select("meta[name=Description]").attr("content")
        if (description.isNullOrEmpty())
            description = doc.select("meta[property=og:description]").attr("content")
        // Image hrefs are tried in order: image_src, then apple-touch-icon, then icon. The first
        // non-empty one is used, resolved like og:image when it is not a full URL.
        if (mediaUrl.isNullOrEmpty()) {
            // last resort, find image
            var src = doc.select("link[rel=image_src]").attr("href")
            if (src.isEmpty()) {
                src = doc.select("link[rel=apple-touch-icon]").attr("href")
                if (src.isEmpty()) {
                    src = doc.select("link[rel=icon]").attr("href")
                    if (src.isNotEmpty()) {
                        mediaUrl = if (!URLUtil.isValidUrl(src))
                            URI(response.url().toString()).resolve(src).toString()
                        else src
                    }
                } else mediaUrl = if (!URLUtil.isValidUrl(src))
                    URI(response.url().toString()).resolve(src).toString()
                else src
            } else if (src.isNotEmpty()) {
                mediaUrl = if (!URLUtil.isValidUrl(src))
                    URI(response.url().toString()).resolve(src).toString()
                else src
            }
        }
        // Fields that no tag supplied stay null; url comes only from og:url, never from the
        // requested address.
        Result.Success(
            LinkPreview(
                title = name,
                description = description,
                imageUrl = mediaUrl,
                siteName = siteName,
                mediaType = type,
                url = url_out
            )
        )
    } catch (e: Exception) {
        // A timeout or a malformed address or image path ends here as an error result.
        Result.Error(e)
    }
}
