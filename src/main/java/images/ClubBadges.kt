package images

import android.widget.ImageView
import com.lanvitia.app.R

/** A club's end badge: the verified mark. */
fun showVerifiedBadge(view: ImageView) = view.setImageResource(R.drawable.ic_club_verified_badge)

/** A club's end badge: the featured mark. */
fun showFeaturedBadge(view: ImageView) = view.setImageResource(R.drawable.ic_club_featured_badge)
