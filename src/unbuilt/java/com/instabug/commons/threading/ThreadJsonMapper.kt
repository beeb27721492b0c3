/*
 * Turns one filtered thread and its list index into a JSON object. The object records "isMain",
 * the stack trace, the number of dropped frames and whether the thread is the crashing one.
 */
package com.instabug.commons.threading

import org.json.JSONObject

internal class ThreadJsonMapper(
    private val thread: Thread,
    private val frameLimit: Int
) : (Int, Thread) -> JSONObject {
    override fun invoke(index: Int, filteredThread: Thread): JSONObject {
        // This local means the first position in the list; the "isMain" field below comes from the
        // isMainThread function instead.
        val isMainThread = index == 0
        val threadJson = createThreadJson(filteredThread)
        threadJson.put("isMain", isMainThread(filteredThread))
        val isCrashingThread = isCrashingThread(filteredThread, thread)
        // The third argument is true at index 0 or for the crashing thread; for example, a
        // non-crashing thread at index 3 passes false.
        val (stackTrace, droppedFrames) = buildStackTrace(
            filteredThread,
            frameLimit,
            isMainThread || isCrashingThread
        )
        threadJson.put("stackTrace", stackTrace)
        threadJson.put("droppedFrames", droppedFrames)
        threadJson.put("isCrashing", isCrashingThread)
        return threadJson
    }
}
