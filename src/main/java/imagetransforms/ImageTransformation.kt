package imagetransforms

import com.squareup.picasso.RequestCreator

/** A picture request shaped for the room's small round avatars: scaled to fill its view, centre-cropped. */
class ImageTransformation : (RequestCreator) -> Unit {
    override fun invoke(request: RequestCreator) {
        request.fit().centerCrop()
    }
}
