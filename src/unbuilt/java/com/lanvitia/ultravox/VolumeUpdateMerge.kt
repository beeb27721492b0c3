/*
 * Concatenates two level lists, latest speakers first, keeping every entry.
 */
package com.lanvitia.ultravox

import volume.AudioLevelSample

class VolumeUpdateMerge {

    fun merge(latestSpeakers: List<AudioLevelSample>, received: List<AudioLevelSample>): List<AudioLevelSample> {
        return latestSpeakers + received
    }
}
