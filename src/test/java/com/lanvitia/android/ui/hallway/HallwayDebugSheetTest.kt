package com.lanvitia.android.ui.hallway

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.experiments.Environment
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.MavericksViewModelConfigFactory
import com.lanvitia.android.ClubhouseApplication
import com.lanvitia.android.shared.Experiment
import com.lanvitia.android.shared.Flag
import com.lanvitia.android.ui.ClubhouseActivity
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.android.shared.preferences.DebugKey
import com.lanvitia.android.ui.profile.settings.debug.ExperimentationOverrideFragment
import com.lanvitia.android.ui.profile.settings.debug.FeatureFlagOverridesFragment
import com.lanvitia.android.ui.profile.settings.debug.InternalSettingsFragment
import com.lanvitia.app.R
import com.lanvitia.stubs.server.StubApiServer
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import prefs.UserSharedPreferences

/**
 * The hallway's debug sheet: for a user the server turns the hallway debug flag on for, a long press on the
 * wordmark opens the debug sheet, whose flag overrides row lists the flags; an override set there wins on
 * this device; its internal settings keep the clip debug switch and open the flag overrides too. Without the
 * flag the long press opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
class HallwayDebugSheetTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()
    private val component = app.generatedComponent() as AppComponent

    private fun <T : Any> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Signs in, has the server send [flags] for the user, starts the app again and gives the shown hallway. */
    private fun hallwaySignedIn(phone: String, flags: List<String>): HallwayTabFragment {
        Mavericks.viewModelConfigFactory = MavericksViewModelConfigFactory(debugMode = false)
        runBlocking {
            val repo = component.onboardingRepoProvider.get()
            repo.startPhoneNumberAuth(phone, false)
            val id = repo.completePhoneNumberAuth(server.sentCode(phone)!!, phone).user!!.id
            server.setFeatureFlags(id, flags)
            repo.setName("Deb Ugger")
            repo.updateUsername("debugger" + phone.takeLast(3))
        }
        app.onCreate()
        val activity = Robolectric.buildActivity(ClubhouseActivity::class.java).setup().get()
        return await { fragments(activity.supportFragmentManager).filterIsInstance<HallwayTabFragment>().firstOrNull { it.isResumed } }
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Long-presses the wordmark until the debug sheet shows (the flag reaches the hallway's state a moment after the flags), then taps [row]. */
    private fun tapDebugSheetRow(hallway: HallwayTabFragment, row: String) {
        val wordmark = hallway.requireView().findViewById<View>(R.id.clubhouse_wordmark)
        val sheet = await {
            wordmark.performLongClick()
            shadowOf(Looper.getMainLooper()).idle()
            fragments(hallway.childFragmentManager).filterIsInstance<ActionSheetFragment>().firstOrNull()
        }
        await { sheet.view?.withText("Debug overrides") }
        sheet.config!!.actions.first { it.title == row }.onClick(sheet)
    }

    /** The selection list's row of [fragment] that shows [title], once laid out. */
    private fun listRow(fragment: Fragment, title: String): View? = fragment.view?.findViewById<RecyclerView>(R.id.selection_list)?.let { list ->
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.withText(title) != null }
    }

    private inline fun <reified T : Fragment> shown(hallway: HallwayTabFragment): T =
        await { fragments(hallway.requireActivity().supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isResumed } }

    @Test
    fun theWordmarksDebugSheetOpensTheFlagOverridesWhereAnOverrideWins() {
        val hallway = hallwaySignedIn("+15551191", listOf(Flag.EnableHallwayDebugMenu.key))
        val flags = component.featureFlags()
        assertTrue(!flags.isEnabled(Flag.DebugView))
        tapDebugSheetRow(hallway, "Feature flag overrides")

        val overrides = shown<FeatureFlagOverridesFragment>(hallway)
        fun row() = listRow(overrides, Flag.DebugView.name)
        fun value(row: View) = row.findViewById<TextView>(R.id.value).text.toString()
        assertEquals("OFF", value(await { row() }))
        await { row() }.performClick()
        val choices = await { fragments(overrides.childFragmentManager).filterIsInstance<ActionSheetFragment>().firstOrNull() }
        choices.config!!.actions.first { it.title == "Force on" }.onClick(choices)

        await { row()?.takeIf { value(it) == "ON" } }
        assertTrue(flags.isEnabled(Flag.DebugView))
    }

    @Test
    fun theDebugSheetsExperimentOverridesSetAnOverrideThatWins() {
        val hallway = hallwaySignedIn("+15551194", listOf(Flag.EnableHallwayDebugMenu.key))
        val experimentation = component.experimentation()
        assertFalse(experimentation.isEnabled(Experiment.SendNumber))
        tapDebugSheetRow(hallway, "Experiment overrides")

        val overrides = shown<ExperimentationOverrideFragment>(hallway)
        fun value(row: View) = row.findViewById<TextView>(R.id.value).text.toString()
        assertEquals("Server: null", value(await { listRow(overrides, Experiment.SendNumber.name) }))
        await { listRow(overrides, Experiment.SendNumber.name) }.performClick()
        val dialog = await { ShadowDialog.getLatestDialog() as AlertDialog? }
        dialog.findViewById<EditText>(R.id.text)!!.setText("enabled")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        await { listRow(overrides, Experiment.SendNumber.name)?.takeIf { value(it) == "Server: null, override: enabled" } }
        assertTrue(experimentation.isEnabled(Experiment.SendNumber))
    }

    @Test
    fun theInternalSettingsKeepTheClipDebugSwitchAndOpenTheFlagOverrides() {
        val hallway = hallwaySignedIn("+15551193", listOf(Flag.EnableHallwayDebugMenu.key))
        tapDebugSheetRow(hallway, "Internal settings")
        val settings = shown<InternalSettingsFragment>(hallway)
        val prefs = UserSharedPreferences(app.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE))
        assertFalse(prefs.getBoolean(DebugKey.KEY_INCLUDE_DEBUG_CLIP_INFO, false))
        settings.requireView().findViewById<View>(R.id.clip_generation_debug).performClick()
        assertTrue(prefs.getBoolean(DebugKey.KEY_INCLUDE_DEBUG_CLIP_INFO, false))

        settings.requireView().findViewById<View>(R.id.feature_flag_overrides).performClick()
        shown<FeatureFlagOverridesFragment>(hallway)
    }

    @Test
    fun withoutTheServersFlagTheLongPressOpensNoSheet() {
        val hallway = hallwaySignedIn("+15551192", emptyList())
        val wordmark = hallway.requireView().findViewById<View>(R.id.clubhouse_wordmark)
        assertTrue(wordmark.performLongClick())
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(fragments(hallway.childFragmentManager).none { it is ActionSheetFragment })
    }

    companion object {
        private lateinit var server: StubApiServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubApiServer.start()
            System.setProperty(Environment.API_URL_PROPERTY, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(Environment.API_URL_PROPERTY)
        }
    }
}
