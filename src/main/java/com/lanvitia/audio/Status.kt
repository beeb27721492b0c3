/*
 * Holds three status values, with UNKNOWN first and so at ordinal zero.
 */
package com.lanvitia.audio

enum class Status {
    UNKNOWN, BUFFERING, FAILED
}
