package com.lanvitia.android.core.replay

import com.lanvitia.android.extensions.withPrevious
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.shareIn

/**
 * A pure kotlin state machine that can take a series of changes to a given state, including mutations and snapshot
 * resets, and can efficiently re-emit the changes one by one as a given Time value progresses, including in reverse.
 */
class TimeMachine<Time : Comparable<Time>, State>(
  coroutineScope: CoroutineScope,
  private val timeSource: Flow<Time>,
  private val state: State
) {

  /**
   * The different events that can affect a given state
   */
  sealed class Change<Time, State>(open val time: Time) {

    /**
     * Will set the given state to [state]
     */
    data class Snapshot<Time, State>(
      val state: State,
      override val time: Time
    ) : Change<Time, State>(time)

    /**
     * Will invoke [apply] for forward playback and [reverse] for backward playback
     */
    data class Mutation<Time, State>(
      val apply: (State) -> State,
      val reverse: (State) -> State,
      override val time: Time
    ) : Change<Time, State>(time)
  }

  /**
   * Kept sorted by time by findInsertIndex. Each new list restarts the playback below with an
   * empty pointer and cache.
   */
  private val stateFlow = MutableStateFlow(emptyList<Change<Time, State>>())

  val output = stateFlow
    .flatMapLatest { changeLog ->
      var pointer: Int? = null
      // Holds the state from just before each snapshot was passed going forward, so stepping back
      // over it can restore that state without a full replay.
      val snapshotCache = mutableMapOf<Int, State>()

      timeSource.distinctUntilChanged().withPrevious()
        .runningFold(
          initial = state
        ) { currentState, (previous, time) ->
          var state = currentState
          // The first time value has no previous one and counts as forward.
          val isForward = previous?.let {
            it < time
          } ?: true

          val lastPointer = pointer
          if (lastPointer != null) {
            val indices = if (isForward) {
              // With an empty log this is 0..0; getOrNull then returns null and the loop stops.
              (lastPointer + 1)..max(
                a = changeLog.size - 1,
                b = 0
              ) // Step forward until change > time
            } else {
              lastPointer downTo 0 // Step backward until change < time
            }

            for (index in indices) {
              val change = changeLog.getOrNull(index)
              change ?: break

              if ((isForward && change.time > time) || (!isForward && change.time < time)) {
                break
              }

              pointer = if (isForward) index else index - 1

              state = when (change) {
                is Change.Mutation -> if (isForward) {
                  change.apply(state)
                } else {
                  change.reverse(state)
                }
                is Change.Snapshot -> if (isForward) {
                  snapshotCache[index] = state
                  change.state
                } else {
                  // If the snapshot was never passed going forward, the state is rebuilt by
                  // replaying from the initial state up to the target time.
                  snapshotCache[index] ?: replayTo(
                    initial = this@TimeMachine.state,
                    changes = changeLog,
                    stopTime = time
                  ).let { (restoredState, restoredPointer) ->
                    return@let restoredState.also {
                      pointer = restoredPointer
                    }
                  }
                }
              }
            }
          } else {
            // First time value for this log: replay from the initial state.
            val (newState, newPointer) = replayTo(
              initial = this@TimeMachine.state,
              changes = changeLog,
              stopTime = time
            )

            state = newState
            pointer = newPointer
          }

          state
        }
        // Skip the initial value emitted by runningFold
        .drop(1)
    }
    .shareIn(
      scope = coroutineScope,
      started = SharingStarted.Eagerly,
      replay = 1
    )

  /**
   * Add a collection of [Change]s. Note that if any of them has the same time as an existing Snapshot, none of them
   * are added
   */
  fun addChanges(changes: List<Change<Time, State>>) {
    val newChangeSet = stateFlow.value.toMutableList()
    // Holds the times of all inbound changes, mutations included, and each is checked against the
    // existing snapshots.
    val inboundSnapshotTimes = changes.map { it.time }

    if (newChangeSet
      .filterIsInstance<Change.Snapshot<Time, State>>()
      .any { it.time in inboundSnapshotTimes }
    ) {
      return
    }

    for (change in changes) {
      // Each change is inserted into the growing list, so later changes in the same batch are
      // placed among earlier ones.
      val insertIndex = newChangeSet.findInsertIndex(change, 0..newChangeSet.lastIndex)
      newChangeSet.add(insertIndex, change)
    }

    stateFlow.value = newChangeSet
  }

  /**
   * Use this method to add changes to set of events of an existing time machine.
   *
   * @param apply a function to apply the change forward (ex: append blue square)
   * @param reverse a function to reverse the change (ex: remove recently added square)
   * @param time the time when the change should be applied relative to previous changes
   */
  fun addMutation(
    apply: (State) -> State,
    reverse: (State) -> State,
    time: Time
  ) {
    addChanges(listOf(Change.Mutation(apply = apply, reverse = reverse, time = time)))
  }

  private fun List<Change<Time, State>>.findInsertIndex(
    change: Change<Time, State>,
    range: IntRange
  ): Int {
    if (range.isEmpty()) {
      // For an empty range first is the insert position: 0 for an empty list, or pivot+1 after a
      // smaller pivot.
      return range.first
    }

    val elementsInRange = range.count()
    val pivotIndex = range.first + elementsInRange / 2

    // With times [1,3,5], inserting 4 checks pivot 1 (3<4), then pivot 2 (5>4), then returns 2,
    // giving [1,3,4,5]. On an equal time it returns the pivot, so the new change goes before that
    // entry.
    return when {
      this[pivotIndex].time > change.time -> {
        findInsertIndex(change, range.first until pivotIndex)
      }
      this[pivotIndex].time < change.time -> {
        findInsertIndex(change, (pivotIndex + 1)..range.last)
      }
      else -> {
        pivotIndex
      }
    }
  }

  companion object {
    /**
     * Applies changes in order up to and including stopTime. The pointer is the last applied
     * index, or null if none applied and the state is still initial.
     */
    fun <Time : Comparable<Time>, State> replayTo(
      initial: State,
      changes: List<Change<Time, State>>,
      stopTime: Time
    ): Pair<State, Int?> {
      var pointer: Int? = null
      var state = initial
      for ((index, change) in changes.withIndex()) {
        if (change.time > stopTime) {
          break
        }

        pointer = index
        state = when (change) {
          is Change.Mutation -> change.apply(state)
          is Change.Snapshot -> change.state
        }
      }

      return Pair(state, pointer)
    }
  }
}
