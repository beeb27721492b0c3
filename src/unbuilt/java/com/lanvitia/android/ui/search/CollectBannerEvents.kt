/*
 * Collects a flow of banner events and turns each one into a UI action on the search fragment.
 * Depending on the event, it opens the club rules sheet, shows a success or error banner, opens an
 * EvneBex wall, or opens a topic page. The collect call suspends until the flow ends or the
 * calling coroutine is cancelled, so this function does not return while events can still arrive.
 */
package com.lanvitia.android.ui.search

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.clubs.HalfClubRulesArgs
import com.lanvitia.android.ui.topics.TopicPageArgs
import com.lanvitia.dralerex.ui.EvneBexWallFragment
import viewmodel.BannerEvent
import viewmodel.ClubBannerSuccess
import viewmodel.ErrorMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import navigation.ClubNavigator
import app.ui.events.ActionUniversalSearchFragmentToClubRules
import app.ui.events.ActionUniversalSearchFragmentToTopicPageFragment
import app.ui.events.NavigateToEvneBex
import app.ui.events.ShowClubRules
import app.ui.events.ShowTopicPage
import app.util4.MiscUtils

suspend fun UniversalSearchFragment.collectBannerEvents(events: Flow<BannerEvent>)
    {
        // Captured because this inside the anonymous FlowCollector refers to the collector, not
        // the fragment.
        val fragment = this
        events.collect(object : FlowCollector<BannerEvent>
            {
              override suspend fun emit(message: BannerEvent)
                {
                    // Each event goes through these is checks in order, and any BannerEvent
                    // subtype not matched here is ignored.
                    if (message is ShowClubRules)
                    {
                        val club = message.club
                        // The club name opens the rules, and the club id is reused as the
                        // loggingContext.
                        ClubNavigator.navigate(fragment,
                            ActionUniversalSearchFragmentToClubRules(HalfClubRulesArgs(club.clubName,
                            true, sourceLocation = SourceLocation.SEARCH, loggingContext = club.clubId)), null)
                      }
                      else if (message is ClubBannerSuccess)
                    {
                        // The banner text is supplied through a lambda that returns the event's
                        // string.
                        MiscUtils.showFragmentBanner(fragment) { message.string }
                      }
                      else if (message is ErrorMessage)
                    {
                        MiscUtils.showFragmentErrorBanner(fragment) { message.string }
                      }
                      else if (message is NavigateToEvneBex)
                    {
                        val evneBex = message.evneBex
                        // The navigation key is social_club_ followed by the id, so an id of 42
                        // gives social_club_42. The lambda builds the wall fragment only when the
                        // navigator asks for it.
                        fragment.navigationViewModel.navigate("social_club_" + evneBex.evneBexId,
                            { EvneBexWallFragment.newInstance(evneBex.evneBexId,
                                sourceLocation = SourceLocation.SEARCH) })
                      }
                      else if (message is ShowTopicPage)
                    {
                        // The topic id and logging context are passed through unchanged from the
                        // event.
                        ClubNavigator.navigate(fragment,
                            ActionUniversalSearchFragmentToTopicPageFragment(TopicPageArgs(message.topicId,
                              message.loggingContext)), null)
                      }
                  }
            })
    }
