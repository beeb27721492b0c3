package survey.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.shared.preferences.SystemKey
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.UserSharedPreferences
import java.util.concurrent.TimeUnit

/** Rating the app: the bug reporter's rating dialog, and the in-app review the activity asks for. */
@RunWith(RobolectricTestRunner::class)
class RateTheAppTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val answers = mutableListOf<String>()

    private fun showRatingDialog(activity: AppCompatActivity): android.app.Dialog {
        AppRatingDialog(activity).apply {
            layoutRes = R.layout.ib_survey_apprating_dialog
            title = "Enjoying Lanvitia?"
            yesText = "Rate it"
            listener = object : AppRatingListener {
                override fun onYes() { answers += "yes" }
                override fun onNo() { answers += "no" }
                override fun onDismiss() { answers += "dismiss" }
            }
        }.show()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun theRatingDialogShowsAndEachButtonClosesItWithItsAnswer() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = showRatingDialog(activity)
        assertTrue(dialog.isShowing)
        assertEquals("Enjoying Lanvitia?", dialog.findViewById<TextView>(R.id.instabug_text_view_question).text)
        assertEquals("Rate it", dialog.findViewById<TextView>(R.id.ib_survey_btn_yes).text)
        // No "no" text given: the layout's own stays.
        assertEquals(app.getString(R.string.ib_survey_apprating_no), dialog.findViewById<TextView>(R.id.ib_survey_btn_no).text)
        // Not white-labelled: the branding row shows.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.instabug_pbi_container).visibility)

        dialog.findViewById<View>(R.id.ib_survey_btn_yes).performClick()
        assertFalse(dialog.isShowing)
        showRatingDialog(activity).findViewById<View>(R.id.ib_survey_btn_no).performClick()
        // The close image closes the dialog as a dismissal.
        val closed = showRatingDialog(activity)
        closed.findViewById<View>(R.id.survey_partial_close_btn).performClick()
        assertFalse(closed.isShowing)
        assertEquals(listOf("yes", "no", "dismiss"), answers)
    }

    private val userPrefs = UserSharedPreferences(app.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE))

    private fun idle() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

    private fun prompted() = userPrefs.getBoolean(SystemKey.HAVE_PROMPTED_FOR_REVIEW, false)

    /** Starts the activity with that much time spent in rooms; whether it asked for the review. */
    private fun promptedAfterStart(connectedMinutes: Long): Boolean {
        userPrefs.prefs.edit().putLong(SystemKey.TOTAL_CONNECTED_MILLIS.asString(), TimeUnit.MINUTES.toMillis(connectedMinutes)).commit()
        Robolectric.buildActivity(ClubhouseActivity::class.java).setup()
        idle()
        return prompted()
    }

    @Test
    fun theActivityAsksForTheStoreReviewOnlyPastFifteenConnectedMinutesAndWithTheFlagOff() {
        assertFalse(promptedAfterStart(15))
        val flags = (app.generatedComponent() as AppComponent).featureFlags()
        flags.updateFeatureFlags(listOf(Flag.DisableInAppReview.key))
        assertFalse(promptedAfterStart(16))
        // The flag turned off later in the session: the running activity asks then, and the request
        // is marked done whatever the store answers (here: no store app).
        flags.updateFeatureFlags(emptyList())
        idle()
        assertTrue(prompted())
    }
}
