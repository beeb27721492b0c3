/*
 * Configures a Picasso request in place, including a rounded-corners transformation with the given
 * radius, and returns the same creator.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.squareup.picasso.RequestCreator
import transformations.RoundedCornersTransformation

class RequestConfigurer(private val radius: Float) : (RequestCreator) -> RequestCreator {
    override fun invoke(creator: RequestCreator): RequestCreator = creator.apply {
        c = true
        a()
        f(RoundedCornersTransformation(radius))
    }
}
