package clubtopics

import com.lanvitia.android.data.models.local.topic.Topic
import viewmodel.Action

/** The topics picked for the club in the topic composer. */
data class UpdateClubTopics(val topics: List<Topic>) : Action
