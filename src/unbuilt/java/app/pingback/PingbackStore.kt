/*
 * Holds a process-wide pingback collector, parameter map and optional SharedPreferences; reading
 * the collector before assigning it throws.
 */
package app.pingback

import android.content.SharedPreferences
import collector.PingbackCollector

object PingbackStore {
    @JvmStatic
    lateinit var pingbackCollector: PingbackCollector

    @JvmStatic
    var params: HashMap<String, String> = HashMap()

    @JvmField
    var sharedPreferences: SharedPreferences? = null

}
