package com.lanvitia.navigation.ui

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ViewModelFactoryComponent
import app.navigation.NavigateToChannel
import com.lanvitia.android.ClubhouseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.NavigationState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.BannerEvent
import viewmodel.ViewModelFactory

/** Deep links that open a room (NavigationViewModel's DeeplinkEffect), with the view model from the app's components. */
@RunWith(RobolectricTestRunner::class)
class NavigationViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<ClubhouseApplication>()

    private fun effectOf(link: String): BannerEvent {
        @Suppress("UNCHECKED_CAST")
        val factory = ViewModelFactoryComponent(app.generatedComponent() as AppComponent)
            .createViewModelProviderMap()[NavigationViewModel::class.java] as ViewModelFactory<NavigationViewModel, NavigationState>
        val vm = factory.create(NavigationState())
        val effects = mutableListOf<BannerEvent>()
        CoroutineScope(Dispatchers.Main).launch { vm.events.collect { effects += it } }
        vm.dispatch(NavigationViewModel.DeeplinkEffect(Uri.parse(link)))
        repeat(100) { if (effects.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        return effects.single()
    }

    @Test
    fun roomAndReplayLinksOpenTheirChannelAndOtherLinksFallBack() {
        val room = effectOf("lanvitia://room/abc") as NavigateToChannel
        assertEquals("abc" to false, room.channelId to room.isReplay)
        val replay = effectOf("lanvitia://replay/r1") as NavigateToChannel
        assertEquals("r1" to true, replay.channelId to replay.isReplay)
        assertEquals(Uri.parse("lanvitia://club/7"), (effectOf("lanvitia://club/7") as NavigationViewModel.DeeplinkFallbackEffect).deeplink)
        assertEquals(NavigationViewModel.DeeplinkFallbackEffect::class, effectOf("lanvitia://room/")::class)
    }
}
