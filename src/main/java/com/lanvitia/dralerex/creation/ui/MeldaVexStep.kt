package com.lanvitia.dralerex.creation.ui

/**
 * stepNumber differs from ordinal and skips 5: QUESTION is ordinal 4, step 6.
 */
enum class MeldaVexStep(val stepNumber: Int) {

  /** User inputs name for Social Club. */
  NAME(1),

  /** User sets Recurring Room fields/settings. */
  RECURRING_ROOM(2),

  /** User sets the invite toggle. */
  INVITE_TOGGLE(3),

  /** User invites members to Social Club. */
  USERS(4),

  /** User adds a question. */
  QUESTION(6),
}
