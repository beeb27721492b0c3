/*
 * Holds the state of the onboarding topic picker: loading flag, texts, topics, chosen ids and the
 * number of topics required.
 */
package onboarding

import com.lanvitia.android.data.models.local.topic.SimpleTopic
import s3.i

data class OnboardingTopicsState(
  val loading: Boolean = false,
  val title: String? = null,
  val subtitle: String? = null,
  val topics: List<SimpleTopic>? = null,
  val selected: Set<Int> = setOf(),
  val numToSelect: Int = 0,
) : i {
    /**
     * Computed once per instance, so every copy recomputes it. Because numToSelect defaults to 0,
     * a default state counts as full even with nothing selected.
     */
    val isSelectionFull = selected.size >= numToSelect
    val isSelectionEmpty = selected.isEmpty()
}
