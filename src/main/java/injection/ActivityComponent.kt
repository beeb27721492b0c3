package injection

import com.lanvitia.activity.ActivityRepo

/** The session's entry point to the activity feed's repo (ActivityViewModel looks it up). */
interface ActivityComponent {
    fun activityRepo(): ActivityRepo
}
