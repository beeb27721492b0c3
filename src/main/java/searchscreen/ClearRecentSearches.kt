package searchscreen

import viewmodel.Action

/** Taps "clear" above the recent searches. */
object ClearRecentSearches : Action
