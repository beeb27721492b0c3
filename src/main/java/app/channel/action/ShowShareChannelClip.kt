/*
 * Event wrapping a ClipAudioSource; data class equality compares that source.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent
import com.lanvitia.android.clips.model.ClipAudioSource

data class ShowShareChannelClip(val audioSource: ClipAudioSource) : ChannelEvent
