@file:JvmName("NavArgs")

package navargs

import android.os.Bundle
import android.os.Parcelable
import com.airbnb.mvrx.Mavericks

/** A screen's args as the navigation arguments the screen reads back (Mavericks' arg key). */
fun argsBundleOf(args: Parcelable): Bundle = args.toBundle()

fun Parcelable.toBundle(): Bundle = Bundle().apply { putParcelable(Mavericks.KEY_ARG, this@toBundle) }
