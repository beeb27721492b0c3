/*
 * Reacts to each value emitted by a flow, treating it as a banner event. A ClubBannerSuccess shows
 * a normal banner and an ErrorMessage a negative banner, both using the event's message. A
 * ShowInviteContact becomes a SuggestedInvite that is passed to m_2.Q with the fragment's context
 * and the event's url. Other event types are ignored.
 */
package com.lanvitia.android.ui.channels

import androidx.activity.m_2
import com.lanvitia.android.data.models.local.SuggestedInvite
import com.lanvitia.ping.ui.InviteBarActionSheetViewModel.ShowInviteContact
import viewmodel.BannerEvent
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import banners.showBanner
import banners.showNegativeBanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CollectInLifecycle2Collector<T>(
   private val scope: CoroutineScope,
   private val fragment: ChannelFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast is unchecked against the generic T, so a value that is not a BannerEvent throws
        // ClassCastException here.
        val event = value as BannerEvent
        when (event) {
            is ClubBannerSuccess -> {
                fragment.showBanner {
                    this.setMessage(event.message)
                }
            }

            is ErrorMessage -> {
                fragment.showNegativeBanner {
                    this.setMessage(event.message)
                }
            }

            is ShowInviteContact -> {
                // requireContext throws IllegalStateException if the fragment is detached, so an
                // invite event arriving then would fail here.
                val context = fragment.requireContext()
                m_2.Q(
                    context,
                    SuggestedInvite(
                        event.user.phoneNumber,
                        event.user.hash,
                        false,
                        true
                    ),
                    event.url
                )
            }

            else -> {}
        }
    }
}
