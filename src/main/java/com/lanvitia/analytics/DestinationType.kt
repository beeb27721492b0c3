/*
 * Defines exactly three destination kinds: calendar, clipboard and tweet.
 */
package com.lanvitia.analytics

enum class DestinationType {
  CALENDAR,
  CLIPBOARD,
  TWEET,
}
