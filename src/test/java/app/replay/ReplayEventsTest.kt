package app.replay

import com.lanvitia.android.core.replay.TimeMachine
import com.lanvitia.android.data.models.local.replay.ReplayEvent
import com.lanvitia.android.data.models.local.replay.ReplayEventEntry
import com.lanvitia.android.data.models.local.replay.ReplaySection
import com.lanvitia.android.data.models.local.replay.ReplaySectionKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** A replay chunk's sections and events, as get_replay_chunk sends them, replayed onto a snapshot. */
class ReplayEventsTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun chunkEventsReplayOntoTheSnapshot() {
        val section = json.decodeFromString<ReplaySection>("""{"key":"audience","display_name":"Others"}""")
        assertEquals(ReplaySectionKey.LIVE_LURKERS, section.key)

        val entries = json.decodeFromString<List<ReplayEventEntry>>(
            """[[100,"JOIN_SECTION",{"section":"followed_by_speakers","user_profile":{"user_id":7,"name":"Ann"}}],
                [250,"SPEAK",{"user_profile_id":7,"duration_ms":900}],
                [300,"SOMETHING_NEW",{}]]"""
        )
        assertEquals(listOf(100, 250, 300), entries.map { it.time })
        assertEquals(ReplayEvent.Speak(7, 900), entries[1].event)
        assertEquals(ReplayEvent.Unknown, entries[2].event)

        val join = entries[0].event as ReplayEvent.AddUser
        val snapshot = ReplaySnapshot().addUserToSection(join.user, join.sectionKey)
        assertEquals(listOf(7), snapshot.liveFollowedBySpeakers.map { it.id })
        val (afterLeave, removed) = snapshot.removeUser(join.user)
        assertEquals("Ann", removed?.name)
        assertEquals(emptyList<Any>(), afterLeave.liveFollowedBySpeakers)
    }

    @Test
    fun aJoinPlaysOnceAsThePlayheadMovesOn() {
        val join = json.decodeFromString<List<ReplayEventEntry>>(
            """[[100,"JOIN_SECTION",{"section":"followed_by_speakers","user_profile":{"user_id":7,"name":"Ann"}}]]"""
        ).single().event as ReplayEvent.AddUser
        val playhead = MutableStateFlow(150L)
        val machine = TimeMachine(CoroutineScope(Dispatchers.Unconfined), playhead, ReplaySnapshot())
        machine.addMutation({ it.addUserToSection(join.user, join.sectionKey) }, { it.removeUser(join.user).first }, 100L)
        playhead.value = 200L
        assertEquals(listOf(7), machine.output.replayCache.single().liveFollowedBySpeakers.map { it.id })
    }

    @Test(expected = SerializationException::class)
    fun unknownSectionFailsTheEntry() {
        json.decodeFromString<List<ReplayEventEntry>>("""[[1,"LEAVE_SECTION",{"section":"stage","user_profile_id":7}]]""")
    }
}
