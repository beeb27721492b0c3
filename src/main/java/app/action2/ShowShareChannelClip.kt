/*
 * BannerEvent carrying the ClipAudioSource to share; compared by value.
 */
package app.action2

import viewmodel.BannerEvent
import com.lanvitia.android.clips.model.ClipAudioSource

data class ShowShareChannelClip(val audioSource: ClipAudioSource): BannerEvent
