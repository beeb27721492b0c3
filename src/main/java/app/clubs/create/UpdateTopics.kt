/*
 * Declares an action that carries a list of topics for the club state.
 */
package app.clubs.create

import viewmodel.Action
import com.lanvitia.android.data.models.local.topic.Topic

data class UpdateTopics(val topics: List<Topic>) : Action
