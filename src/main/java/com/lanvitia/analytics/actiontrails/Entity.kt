/*
 * Enumerates entity kinds, each paired with a lowercase string label.
 */
package com.lanvitia.analytics.actiontrails

enum class Entity(val entity: String) {
    CHANNEL("channel"),
    REPLAY("replay"),
    CLUB("club"),
    USER("user"),
    EVENT("event"),
    TOPIC("topic"),
}
