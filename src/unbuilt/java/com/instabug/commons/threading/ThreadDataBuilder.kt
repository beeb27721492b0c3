/*
 * Turns a thread and its index into JSON. The fields from toJson are extended with isMain,
 * isCrashing, and a stack trace limited by count with its dropped frames.
 */
package com.instabug.commons.threading

import org.json.JSONObject

internal class ThreadDataBuilder(private val crashingThread: Thread, private val count: Int) : (Int, Thread) -> JSONObject {

    override fun invoke(index: Int, thread: Thread): JSONObject {
        val includeDroppedFrames = index == 0
        val json = thread.toJson()
        json.put("isMain", thread.isMainThread())

        val isCrashing = thread.isTargetThread(crashingThread)

        // The flag is true for index 0 or the crashing thread; for example, index 3 on any other
        // thread passes false.
        val (stackTrace, droppedFrames) = thread.getFormattedStackTrace(
            this.count,
            includeDroppedFrames || isCrashing
        )
        json.put("stackTrace", stackTrace)
        json.put("droppedFrames", droppedFrames)
        json.put("isCrashing", isCrashing)
        return json
    }
}
