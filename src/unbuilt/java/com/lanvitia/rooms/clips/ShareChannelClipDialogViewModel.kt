/*
 * Drives a dialog that previews, shares or turns off clips for a channel, holding a
 * ShareChannelClipState. On creation it starts collecting action events and builds a preview
 * ClipConfig from the state's args. To build it, it trims short timeline segments, merges runs by
 * one speaker, cuts the timeline to the maximum clip length, and fetches a QR code and speaker
 * bubbles in parallel. Sharing renders the stored preview into a video file on the clip executor
 * and posts it as an event, so the preview has to exist first. Changing the palette updates both a
 * field read by later builds and the stored preview, while disabling clips goes through the
 * channel repository.
 */
package com.lanvitia.rooms.clips

import android.content.Context
import clipmodel.ClipConfig
import cliputil.ClipConstants
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.lanvitia.app.R
import com.lanvitia.android.clips.model.ClipAudioSource
import com.lanvitia.android.clips.model.ClipBubbleFactory
import com.lanvitia.android.clips.model.ClipPalette
import com.lanvitia.android.clips.model.ClipTimelineSegment
import com.lanvitia.android.shared.preferences.DebugKey
import com.squareup.picasso.Picasso
import session.SessionComponent
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints
import errors.ErrorMessageFactory
import factory.HiltMavericksViewModelFactory
import hls.HlsDownloader
import java.io.File
import java.time.Duration
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import preferences.UserSharedPreferences
import session.SessionComponentHandler
import state.ShareChannelClipState
import timber.log.Timber
import viewmodel.Action
import viewmodel.BannerEvent
import viewmodel.BaseViewModel
import viewmodel.ErrorMessage

class ShareChannelClipDialogViewModel @AssistedInject constructor(
    @Assisted initialState: ShareChannelClipState,
    private val appContext: Context,
    sessionComponentHandler: SessionComponentHandler,
    private val errorMessageFactory: ErrorMessageFactory,
    private val hlsDownloader: HlsDownloader,
    private val picasso: Picasso,
    private val userSharedPreferences: UserSharedPreferences,
    private val clipsExecutorService: ExecutorService,
) : BaseViewModel<ShareChannelClipState>(initialState) {
    /**
     * Mavericks creates the view model through this companion; the Hilt-backed factory supplies
     * the injected constructor arguments, and the initial state is passed as the assisted one.
     */
    companion object :
        MavericksViewModelFactory<ShareChannelClipDialogViewModel, ShareChannelClipState> by HiltMavericksViewModelFactory(
            ShareChannelClipDialogViewModel::class.java
        )

    /**
     * Volatile because it is written while handling events and read while createClipConfig runs on
     * the Default dispatcher.
     */
    @Volatile
    private var palette = ClipPalette.values().random() // start with a random palette
    /**
     * Resolved once at construction from the session component, so it stays tied to the session
     * active at that moment.
     */
    private val channelRepo = EntryPoints.get(sessionComponentHandler, SessionComponent::class.java).channelRepo

    init {
        // Each action maps to exactly one handler, and the collection lives as long as
        // viewModelScope.
        events.onEach { event ->
            when (event) {
                is ShareClipClicked -> onShareClipClicked()
                is DisableClips -> onDisableClips()
                is ChangeClipPaletteClicked -> onChangeClipPaletteClicked()
            }
        }.launchIn(viewModelScope)
        // The preview starts building at once, so a click can arrive before it has finished.
        generatePreview()
    }

    private fun onShareClipClicked() {
        suspend {
            val self = awaitState()
            val channelUrl = checkNotNull(self.args.channelUrl)
            // Throws until generatePreview has stored a preview; the throw becomes a Fail and is
            // posted as an error message.
            val config = checkNotNull(self.preview)
            // Rendering runs on the clip executor's dispatcher rather than on the Default one used
            // for the preview.
            ShareClipFile(
                channelUrl,
                ClipVideoRenderer(appContext, hlsDownloader, picasso).render(config, self.args.audioSource)
            )
        }.execute(clipsExecutorService.asCoroutineDispatcher()) { result ->
            when (result) {
                is Success -> postEvent(result())
                is Fail -> postEvent(ErrorMessage(errorMessageFactory.create(result.error)))
                else -> Unit
            }
            // The reducer returns the state unchanged; the result reaches the UI only through
            // posted events, and Loading is ignored.
            this
        }
    }

    private fun onDisableClips() {
        suspend {
            // A missing URL throws, which ends up as a Fail and is shown as an error message.
            val channelUrl = awaitState().args.channelUrl ?: error("Channel URL is missing when disabling clips")
            channelRepo.disableClips(channelUrl)
        }.execute { result ->
            // Success dismisses the dialog with a confirmation; a failure shows its error and keeps the dialog open.
            when (result) {
                is Success -> postEvent(DismissAfterDisablingClips(appContext.getString(R.string.share_channel_clip_disable_success_message)))
                is Fail -> postEvent(ErrorMessage(errorMessageFactory.create(result.error)))
                else -> Unit
            }
            this
        }
    }

    private fun onChangeClipPaletteClicked() {
        // Removing the current palette and appending it puts every other palette ahead of it, so
        // the pick is the first other palette in declaration order: with [A, B, C] and B current,
        // [A, C] + B gives A. With only one palette, it picks itself.
        val newPalette = ((ClipPalette.values() - palette) + palette).first()
        palette = newPalette
        // A preview that is still null stays null, so only the field carries the choice into the
        // next build.
        setState {
            copy(preview = preview?.copy(palette = newPalette))
        }
    }

    /**
     * args.currentUser must be non-null, or checkNotNull throws and generatePreview receives a
     * Fail.
     */
    private suspend fun createClipConfig(
        args: ShareChannelClipArgs,
        channelUrl: String
    ): ClipConfig {
        // The clip ends where the audio ends
        val endPoint = when (val audioSource = args.audioSource) {
            is ClipAudioSource.AudioFile -> args.timeline.end
            is ClipAudioSource.AudioPlaylistUrl -> args.timeline.start + audioSource.duration
        }
        var timeline = args.timeline
        val minAcceptableDuration = Duration.ofSeconds(2)
        if (timeline.segments.isNotEmpty()) {
            /*
             * Filter out excess data
             */
            // drop segments shorter than the minimum duration; each kept segment starts where the previous kept one ended
            val keptSegments = ArrayList<ClipTimelineSegment>()
            // The first kept segment keeps the original first start, and each later kept segment
            // begins at the previous kept one's end, so dropped gaps are absorbed: [0–5, 5–6,
            // 6–10] becomes [0–5, 5–10].
            var startTime = timeline.segments.first().startTime
            timeline.segments.forEachIndexed { index, segment ->
                val segmentDuration = segment.duration
                // A segment without a duration counts as long enough if it starts at least two
                // seconds before timeline.end.
                val isLongEnough = if (segmentDuration == null) {
                    segment.startTime <= timeline.end - minAcceptableDuration
                } else {
                    segmentDuration >= minAcceptableDuration
                }
                // A too short last segment hands its endTime to the last kept segment, so [0–5,
                // 5–9, 9–10] ends as [0–5, 5–10]; if nothing was kept, it is simply dropped.
                if (isLongEnough) {
                    keptSegments.add(segment.copy(startTime = startTime))
                    // A kept segment with no endTime leaves startTime as it was, so the next kept
                    // segment starts where the previous kept one began.
                    segment.endTime?.let { startTime = it }
                } else if (keptSegments.isNotEmpty() && index == timeline.segments.lastIndex) {
                    // a too short last segment extends the previous one
                    keptSegments[keptSegments.lastIndex] = keptSegments.last().copy(endTime = segment.endTime)
                }
            }
            /*
             * Merge consecutive segments by the same speaker
             */
            val mergedSegments = keptSegments.fold(emptyList<ClipTimelineSegment>()) { segments, segment ->
                if (segments.isEmpty()) {
                    segments + segment
                } else {
                    val last = segments.last()
                    // Only neighbouring segments merge, so speakers A, B, A stay three segments;
                    // the merged segment keeps the first one's start.
                    if (last.primarySpeaker.id == segment.primarySpeaker.id) {
                        segments.slice(0 until segments.lastIndex) + last.copy(endTime = segment.endTime)
                    } else {
                        segments + segment
                    }
                }
            }
            timeline = timeline.copy(segments = mergedSegments)
        }

        /*
         * Enforce maximum duration by snipping head and tail
         */
        val headCutoff = endPoint - ClipConstants.MAX_CLIP_LENGTH
        // The window is clamped inside the original start and end, and segments are only filtered,
        // not cut, so a kept segment can reach outside the window.
        val clipTimeline = timeline.copy(
            start = headCutoff.coerceAtLeast(timeline.start),
            end = endPoint.coerceAtMost(timeline.end),
            segments = timeline.segments.filter { segment ->
                val segmentStart = segment.startTime
                val segmentEnd = segment.endTime ?: timeline.end
                // The four clauses keep a segment that spans the whole window, holds endPoint,
                // lies inside the window, or ends inside it, with a missing endTime read as
                // timeline.end; with headCutoff 40 s and endPoint 100 s, 30–50 is kept by the last
                // clause and 100–110 by none.
                headCutoff >= segmentStart && endPoint < segmentEnd ||
                    endPoint > segmentStart && endPoint <= segmentEnd ||
                    segmentStart >= headCutoff && segmentEnd < endPoint ||
                    segmentEnd > headCutoff && segmentEnd <= endPoint
            }
        )

        // Start the qr code loading as early as possible
        val qrCodeAsync = viewModelScope.async(Dispatchers.IO) {
            // Launched before the bubbles are requested so both load together; it is only awaited
            // when ClipConfig is built.
            QrCodeGenerator.generate(appContext, channelUrl)
        }

        // build the face bubbles
        val bubblesAsync = ClipBubbleFactory.getSpeakerBubbles(
            viewModelScope,
            args.speakers.sortedBy { speaker ->
                clipTimeline.segments.indexOfFirst { it.primarySpeaker.id == speaker.id }
            },
            checkNotNull(args.currentUser),
            args.index
        ) { speaker ->
            picasso.load(speaker.photoUrl).get()
        }

        // Speakers were ordered by their first segment in clipTimeline, and one with no segment
        // there gets index -1 and sorts first. Both deferred results are awaited here, so a
        // failure in either surfaces from this call.
        return ClipConfig(
            palette = palette,
            channelName = args.channelName,
            channelTitle = args.channelTitle,
            clipTimeline = clipTimeline,
            bubbles = bubblesAsync.awaitAll(),
            currentUser = checkNotNull(args.currentUser),
            qrCode = qrCodeAsync.await(),
            includeDebug = userSharedPreferences.hasFeatureFlag(DebugKey.KEY_INCLUDE_DEBUG_CLIP_INFO, false)
        )
    }

    /**
     * Loading sets the flag and both outcomes clear it; a failure keeps whatever preview was
     * stored before.
     */
    fun generatePreview() {
        suspend {
            val self = awaitState()
            val args = self.args
            createClipConfig(args, checkNotNull(args.channelUrl))
        }.execute(Dispatchers.Default) { result ->
            when (result) {
                is Success -> copy(loading = false, preview = result())
                is Fail -> {
                    Timber.e(result.error, "Error generating clip video preview")
                    postEvent(ErrorMessage(errorMessageFactory.create(result.error)))
                    copy(loading = false)
                }
                is Loading -> copy(loading = true)
                else -> this
            }
        }
    }

    /**
     * Posted after a successful render, pairing the rendered file with the channel URL it belongs
     * to.
     */
    data class ShareClipFile(val channelUrl: String, val clipFile: File) : BannerEvent

    /**
     * Carries the confirmation text shown as the dialog closes after clips are disabled.
     */
    data class DismissAfterDisablingClips(val message: CharSequence) : BannerEvent

    /**
     * Received through events in init; each action is a singleton, so the when in init matches it
     * by type.
     */
    object ChangeClipPaletteClicked : Action
    object DisableClips : Action
    object ShareClipClicked : Action
}
