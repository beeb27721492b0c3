package survey.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanvitia.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Job 121, rate the app: the bug reporter's rating dialog shows its question, and each way out reports its answer. */
@RunWith(RobolectricTestRunner::class)
class AppRatingTest {
    private val answers = mutableListOf<String>()
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun show(): android.app.Dialog {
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
        val dialog = show()
        assertTrue(dialog.isShowing)
        assertEquals("Enjoying Lanvitia?", dialog.findViewById<TextView>(R.id.instabug_text_view_question).text)
        assertEquals("Rate it", dialog.findViewById<TextView>(R.id.ib_survey_btn_yes).text)
        // No "no" text given: the layout's own stays.
        assertEquals(activity.getString(R.string.ib_survey_apprating_no), dialog.findViewById<TextView>(R.id.ib_survey_btn_no).text)
        // Not white-labelled: the branding row shows.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.instabug_pbi_container).visibility)

        dialog.findViewById<View>(R.id.ib_survey_btn_yes).performClick()
        assertFalse(dialog.isShowing)
        show().findViewById<View>(R.id.ib_survey_btn_no).performClick()
        // The close image counts as "no".
        show().findViewById<View>(R.id.survey_partial_close_btn).performClick()
        assertEquals(listOf("yes", "no", "no"), answers)
    }
}
