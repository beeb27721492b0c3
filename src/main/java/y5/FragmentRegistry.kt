package y5

import app.common.FragmentEntry
import com.lanvitia.android.di.FragmentName

/** The app component's entry point to the fragments that are looked up by [FragmentName] (FragmentKey.kt). */
interface FragmentRegistry {
    fun fragments(): Map<FragmentName, FragmentEntry>
}
