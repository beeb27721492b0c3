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

    // the signed-in user's feature flags (onboarding's username step reads them)
    override fun featureFlags(): FeatureFlags

    fun clubRepo(): ClubRepo

    fun eventRepo(): EventRepo

    // the social clubs
    fun evneDorRepo(): com.lanvitia.lib.dralerex.data.repos.EvneDorRepo

    // the signed-in user's profile, follows, contacts and reports
    fun userRepo(): UserRepo

    // the user repo under the name the internal settings read
    val sessionRepo: UserRepo get() = userRepo()

    // the rooms' repo
    fun channelRepo(): ChannelRepo

    // the direct messages' repo
    fun backchannelRepo(): ea.BackchannelRepository

    // waves
    fun waveRepo(): wave.WaveRepo

    // the experiments the server assigned (the room chat's shared posts)
    fun experimentation(): experiments.Experimentation

    // the same experiments under the name the contact-permission step reads
    override fun experimentProvider(): experiments.Experimentation = experimentation()

    // feed: server prompts
    fun promptRepo(): com.lanvitia.android.data.repos.PromptRepo

    // topics (explore, search, the topic screens)
    fun topicRepo(): com.lanvitia.android.data.repos.TopicRepo

    // notification settings
    fun notificationRepo(): com.lanvitia.android.data.repos.NotificationRepo

    // whether onboarding holds the session's updates (SessionCoordinator)
    fun holdOnboardingUpdatesHandler(): HoldOnboardingUpdatesHandler
    // the replays on profiles
    fun replayRepo(): com.lanvitia.android.data.repos.ReplayRepo
    // the per-room component of the room the user is in
    fun channelComponentHandler(): com.lanvitia.android.channels.ChannelComponentHandler
    // payments
    fun paymentsRepo(): com.lanvitia.android.data.repos.PaymentsRepo
    // the feed, read by the saved replays' suggestions
    fun feedDataSource(): com.lanvitia.android.data.network.FeedDataSource
}
