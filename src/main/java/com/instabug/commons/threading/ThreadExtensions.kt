package com.instabug.commons.threading

import android.os.Looper

/** True when this is the app's main (UI) thread. */
fun Thread.isMainThread(): Boolean = this == Looper.getMainLooper().thread

@JvmName("isMainThreadOf")
fun isMainThread(thread: Thread): Boolean = thread.isMainThread()

/** True when this is the thread the crash or hang was reported on. */
fun Thread.isTargetThread(target: Thread): Boolean = this == target

fun isCrashingThread(thread: Thread, crashingThread: Thread): Boolean = thread.isTargetThread(crashingThread)
