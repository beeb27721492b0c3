/*
 * Declares a banner event that carries the topics for the composer.
 */
package app.clubs.create

import viewmodel.BannerEvent

import com.lanvitia.android.data.models.local.topic.Topic

data class ShowTopicsComposer(val topics: List<Topic>) : BannerEvent
