/*
 * Wraps the receiver count in a UserCount bubble, formatted by formatCount and prefixed with "+".
 */
package com.lanvitia.android.clips.model

import app.bubbles.Bubble
import id.formatCount

fun Int.totalSpeakerCountBubbleAsync() = Bubble.UserCount("+${this.formatCount()}")
