package app.util3

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.Mavericks
import navargs.toBundle as argsBundle

/**
 * A screen's Mavericks args: written into a fragment's arguments bundle, and read back from it.
 */
object FragmentArgsUtils {
    @JvmStatic
    fun toBundle(args: Parcelable): Bundle = args.argsBundle()

    @JvmStatic
    fun getArgs(fragment: Fragment): Any? = fragment.arguments?.get(Mavericks.KEY_ARG)

    @JvmStatic
    fun fragmentArgs(fragment: Fragment): Any? = getArgs(fragment)
}
