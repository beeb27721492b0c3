package session

import com.lanvitia.android.data.repos.UserRepo
import com.lanvitia.android.channels.ChannelManager
import com.lanvitia.android.shared.FeatureFlags
import com.lanvitia.android.data.repos.ChannelRepo
import com.lanvitia.android.data.repos.ClubRepo
import com.lanvitia.android.data.repos.EventRepo

/**
 * The entry point of the signed-in session's component: what the session's users reach through
 * EntryPoints.get(sessionComponentHandler, SessionComponent::class.java) (the user's repos and
 * managers). The one SessionComponent every caller names; each accessor comes in with the class it
 * returns.
 */
interface SessionComponent : flags.FeatureFlagsComponent, experiments.FeatureFlagComponent {
    fun channelManager(): ChannelManager

    // part J: the signed-in user's feature flags (onboarding's username step reads them)
    override fun featureFlags(): FeatureFlags

    fun clubRepo(): ClubRepo

    fun eventRepo(): EventRepo

    // part G: the social clubs
    fun evneDorRepo(): com.lanvitia.lib.dralerex.data.repos.EvneDorRepo

    // part A: the signed-in user's profile, follows, contacts and reports
    fun userRepo(): UserRepo

    // part J (session 16): the user repo under the name the internal settings read
    val sessionRepo: UserRepo get() = userRepo()

    // part A: the rooms' repo
    fun channelRepo(): ChannelRepo

    // part E: the direct messages' repo
    fun backchannelRepo(): ea.BackchannelRepository

    // part E: waves
    fun waveRepo(): wave.WaveRepo

    // part E: the experiments the server assigned (the room chat's shared posts)
    fun experimentation(): experiments.Experimentation

    // part J (session 17): the same experiments under the name the contact-permission step reads
    override fun experimentProvider(): experiments.Experimentation = experimentation()

    // feed: server prompts (job 27)
    fun promptRepo(): com.lanvitia.android.data.repos.PromptRepo

    // part J: topics (explore, search, the topic screens)
    fun topicRepo(): com.lanvitia.android.data.repos.TopicRepo

    // part F: notification settings
    fun notificationRepo(): com.lanvitia.android.data.repos.NotificationRepo

    // part A: whether onboarding holds the session's updates (SessionCoordinator)
    fun holdOnboardingUpdatesHandler(): HoldOnboardingUpdatesHandler
    // part F: the replays on profiles
    fun replayRepo(): com.lanvitia.android.data.repos.ReplayRepo
    // part D: the per-room component of the room the user is in
    fun channelComponentHandler(): com.lanvitia.android.channels.ChannelComponentHandler
    // part E (session 8): payments
    fun paymentsRepo(): com.lanvitia.android.data.repos.PaymentsRepo
    // part J (session 13): the feed, read by the saved replays' suggestions
    fun feedDataSource(): com.lanvitia.android.data.network.FeedDataSource
}
