package com.lanvitia.android.ui.onboarding

import android.os.Looper
import android.view.View
import android.view.inspector.WindowInspector
import androidx.fragment.app.Fragment
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.setup.twitter.ConnectTwitterDialogFragment
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The social-accounts and photo steps in sign-up by taps from the welcome screen: the server's social-accounts step follows the age; its accounts can't connect here (no login screens), and Next goes on to the photo, which is uploaded once picked. */
@RunWith(RobolectricTestRunner::class)
class SocialAccountsStepTest {

    init {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
    }

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private val activity by lazy { Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get() }

    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!.childFragmentManager

    private fun <T : Fragment> shown(type: Class<T>): View = await { host.primaryNavigationFragment?.takeIf { type.isInstance(it) }?.view }

    private fun awaitText(text: String) = await {
        WindowInspector.getGlobalWindowViews().firstOrNull { ArrayList<View>().also { list -> it.findViewsWithText(list, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
    }

    @Test
    fun theAgeStepLeadsToTheSocialAccountsStepWhoseAccountsCantConnectAndWhoseNextGoesToThePhoto() {
        server.setSocialAccountsStep(true)
        activity.signUpToTheAge(server, "9876543910", "Ed", "Su")
        activity.enterAge("30")
        val step = shown(ConnectSocialAccountsFragment::class.java)
        step.findViewById<View>(R.id.instagram).performClick()
        awaitText("Instagram could not be connected. Please try again.")

        step.findViewById<View>(R.id.twitter).performClick()
        val dialog = await { host.fragments.lastOrNull() as? ConnectTwitterDialogFragment }
        await { dialog.dialog?.takeIf { it.isShowing } }!!.findViewById<View>(R.id.button_negative).performClick()
        await { dialog.takeIf { !it.isAdded } }

        step.findViewById<View>(R.id.next_button).performClick()
        shown(AddPhotoFragment::class.java)
    }

    @Test
    fun thePhotoStepUploadsThePickedAndCroppedPhotoOnNextAndGoesOnToTheContactsStep() {
        server.setSocialAccountsStep(false)
        val me = activity.signUpToTheAge(server, "9876543920", "Flo", "Ma")
        activity.enterAge("30")
        val step = shown(AddPhotoFragment::class.java)
        check(!step.findViewById<View>(R.id.next_button).isEnabled)
        step.findViewById<View>(R.id.add_photo_button).performClick()
        val photo = android.net.Uri.fromFile(java.io.File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) })
        shadowOf(activity).receiveResult(await { shadowOf(activity).nextStartedActivityForResult }.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(photo))
        val cropped = com.canhub.cropper.CropImage.ActivityResult(photo, photo, null, floatArrayOf(), android.graphics.Rect(), 0, android.graphics.Rect(), 1)
        shadowOf(activity).receiveResult(await { shadowOf(activity).nextStartedActivityForResult }.intent, android.app.Activity.RESULT_OK,
            android.content.Intent().putExtra(com.canhub.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))
        await { step.findViewById<View>(R.id.next_button).takeIf { it.isEnabled } }.performClick()
        shown(ContactsPermissionFragment::class.java)
        await {
            server.call(me, "get_profile", com.google.gson.JsonObject().apply { addProperty("user_id", me) })
                .getAsJsonObject("user_profile").get("photo_url")?.takeUnless { it.isJsonNull }
        }
    }

    companion object {
        private lateinit var server: StubApiServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
        }
    }
}
