/*
 * Serves as a lazily created singleton that implements three interfaces. It filters views by class
 * name, builds a timing record from an 11-entry array, and runs a schema change. The setters and
 * getters go through gs.a_2.a() or gs.b_2.a() and fall back to no-ops or defaults when those
 * return null.
 */
package instabug

import android.database.sqlite.SQLiteDatabase
import android.view.View
import ir.a_2
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import xq.g_2
import z10.e_2

class InstabugManager : a_2, ew.a_2, e_2 {

    companion object {
        private var instance: InstabugManager? = null

        /**
         * Creates the instance on the first call and returns that same instance afterwards.
         */
        @JvmStatic
        fun getInstance(): InstabugManager? {
            if (instance == null) {
                instance = InstabugManager()
            }
            return instance
        }
    }

    /**
     * Keeps views whose class name does not start with "com.instabug", in their original order and
     * without duplicates. A null or non-collection argument makes the cast throw.
     */
    override fun apply(o: Any?) = (o as Collection<View>)
        .filterTo(LinkedHashSet<View>()) {
            !it.javaClass.name.startsWith("com.instabug")
        }

    fun setCachedBoolean(key: String?, value: Boolean) {
        // When gs.a_2.a() returns null, the value is silently dropped.
        if (gs.a_2.a() != null) {
            gs.a_2.a().c.a.put(key, value)
        }
    }

    override fun g(timestamp: Long, timings: LongArray): g_2? {
        // Any array length other than 11 yields null.
        if (timings.size == 11) {
            val value = TimeUnit.NANOSECONDS
            return g_2().apply {
                d = timestamp
                // The end time is timings[10] only when it is nonzero and after timings[8]. For
                // example, with [0]=0, [8]=5,000,000 ns and [10]=7,000,000 ns, c is 7000 µs and
                // esl_mus is 2000. With [10]=0, c is 5000 and esl_mus is omitted.
                c = value.toMicros((if (timings[10] == 0L || timings[10] <= timings[8]) timings[8] else timings[10]) - timings[0])
                a("ac_on_c_mus", value.toMicros(timings[2] - timings[0]))
                a("ac_on_st_mus", value.toMicros(timings[5] - timings[3]))
                a("ac_on_r_mus", value.toMicros(timings[8] - timings[6]))
                if (timings[10] != 0L) {
                    a("esl_mus", value.toMicros(if (timings[10] > timings[8]) timings[10] - timings[8] else 0L))
                }
            }
        }
        return null
    }

    /**
     * Returns field a, or a new default object when gs.a_2.a() is null.
     */
    fun getSettings() = gs.a_2.a().run {
        if (this == null) com.instabug.bug.settings.a_2() else a
    }

    fun setLastBugTime(time: Long){
        // Writes only when both gs.b_2.a() and its b are non-null, then calls apply on that same
        // b.
        gs.b_2.a()?.run prefs@{
            b?.run {
                putLong("last_bug_time", time)
                this@prefs.b.apply()
            }
        }
    }

    fun setEncryptionMigrationStatus(encrypted: Boolean){
        if (gs.b_2.a() != null) {
            gs.b_2.a().run prefs@{
                b?.run {
                    putBoolean("ib_encryption_migration_status", encrypted)
                    this@prefs.b.apply()
                }
            }
        }
    }

    fun setPushNotificationToken(token: String?){
        if (gs.b_2.a() != null) {
            gs.b_2.a().run prefs@{
                b?.run {
                    putString("ib_e_pn", token)
                    this@prefs.b.apply()
                }
            }
        }
    }

    /**
     * A null gs.a_2.a() gives a new empty list instead of null.
     */
    fun getPendingList(): List<*>? = gs.a_2.a().let { if (it == null) ArrayList<Any?>() else it.b }

    override fun o(database: SQLiteDatabase) {
        // Existing rows get type 0. This must run only once per database, because adding a column
        // that already exists makes execSQL throw.
        database.execSQL("ALTER TABLE user_attributes_table ADD COLUMN type INTEGER DEFAULT 0")
    }
}
