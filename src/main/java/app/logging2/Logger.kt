/*
 * Sends every log call to each registered LogTree. The Logger object's short methods forward to
 * the Forest, which loops over the treeArray snapshot and repeats the call on each tree. Each tree
 * then builds the text in log(), formatting arguments and appending stack traces, and writes it
 * through its own logMessage. Only treeArray is read when dispatching, so with no trees in it
 * every call does nothing.
 */
package app.logging2

import android.util.Log
import java.io.PrintWriter
import java.io.StringWriter

object Logger {

    /**
     * The single Forest; the facade methods and the tree alias all reach it.
     */
    @JvmField
    val forest = Forest()

    /** The same logger under the names its callers use. */
    @JvmField val instance: Logger = this
    @JvmField val shared: Logger = this
    @JvmField val tree: LogTree = forest

    /**
     * log and e write at error level, the same as error.
     */
    fun log(message: String?, vararg args: Any?) = forest.error(message, *args)
    fun log(t: Throwable?, message: String? = null, vararg args: Any?) = forest.error(t, message, *args)
    fun e(t: Throwable?, message: String? = null, vararg args: Any?) = forest.error(t, message, *args)
    fun e(message: String?, vararg args: Any?) = forest.error(message, *args)
    fun error(t: Throwable?, message: String? = null, vararg args: Any?) = forest.error(t, message, *args)
    fun error(message: String?, vararg args: Any?) = forest.error(message, *args)
    fun debug(message: String?, vararg args: Any?) = forest.debug(message, *args)
    fun i(message: String?, vararg args: Any?) = forest.info(message, *args)
    fun warn(message: String?, vararg args: Any?) = forest.warn(message, *args)

    val trees: MutableList<LogTree> = ArrayList()

    /**
     * Volatile so each logging thread sees the latest assigned array. A Forest loop reads the
     * field once, so a replacement during a dispatch takes effect from the next call.
     */
    @Volatile
    var treeArray = emptyArray<LogTree>()

    class Forest internal constructor(): LogTree() {

        override fun debug(message: String?, vararg args: Any?) {

            for (tree in treeArray) {
                tree.debug(message, *args)
            }
        }

        override fun debug(t: Throwable?) {

            for (tree in treeArray) {
                tree.debug(t)
            }
        }

        override fun error(message: String?, vararg args: Any?) {

            for (tree in treeArray) {
                tree.error(message, *args)
            }
        }

        override fun error(t: Throwable?) {

            for (tree in treeArray) {
                tree.error(t)
            }
        }

        override fun error(t: Throwable?, message: String?, vararg args: Any?) {

            for (tree in treeArray) {
                tree.error(t, message, *args)
            }
        }

        override fun info(message: String?, vararg args: Any?) {

            for (tree in treeArray) {
                tree.info(message, *args)
            }
        }

        override fun info(t: Throwable?) {

            for (tree in treeArray) {
                tree.info(t)
            }
        }

        override fun infoCallError(t: Throwable?, vararg args: Any?) {

            for (tree in treeArray) {
                tree.infoCallError(t, *args)
            }
        }

        override fun warn(message: String?, vararg args: Any?) {

            for (tree in treeArray) {
                tree.warn(message, *args)
            }
        }

        override fun warn(t: Throwable?) {

            for (tree in treeArray) {
                tree.warn(t)
            }
        }

        override fun warn(t: Throwable?, message: String?, vararg args: Any?) {

            for (tree in treeArray) {
                tree.warn(t, message, *args)
            }
        }

        // Forest overrides every level method to dispatch, so its own formatting path is not used.
        // A direct call to log() on the Forest ends here and throws AssertionError.
        override fun logMessage(tag: String?, message: String) {
            throw AssertionError()
        }

    }

    abstract class LogTree {

        /**
         * A one-shot, per-thread tag: log() reads it and then removes it, so it applies to the
         * next message on that thread only.
         */
        val explicitTag: ThreadLocal<String> = ThreadLocal()

        fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {

            val tag = explicitTag.get()

            if (tag != null) {

                explicitTag.remove()
            }

            var messageString: String

            // A null or empty message with no throwable logs nothing; with a throwable, the stack
            // trace alone becomes the text.
            if (message.isNullOrEmpty()) {

                if (t == null) {

                    return
                }

                messageString = stackTraceToString(t)

            } else {

                messageString = message

                // Formatting runs only when arguments are given, so a message like "50% done" with
                // no arguments is logged unchanged.
                if (args.isNotEmpty()) {

                    messageString = String.format(messageString, *args)
                }

                if (t != null) {

                    messageString += "\n${stackTraceToString(t)}"
                }
            }

            logMessage(tag, messageString)
        }

        open fun debug(message: String?, vararg args: Any?) {

            log(Log.DEBUG, null, message, *args)
        }

        open fun debug(t: Throwable?) {

            log(Log.DEBUG, t, null)
        }

        open fun error(message: String?, vararg args: Any?) {

            log(Log.ERROR, null, message, *args)
        }

        open fun error(t: Throwable?) {

            log(Log.ERROR, t, null)
        }

        open fun error(t: Throwable?, message: String?, vararg args: Any?) {

            log(Log.ERROR, t, message, *args)
        }

        open fun info(message: String?, vararg args: Any?) {

            log(Log.INFO, null, message, *args)
        }

        open fun info(t: Throwable?) {

            log(Log.INFO, t, null)
        }

        /**
         * With args, %s takes the first one: infoCallError(t, "sync") gives "Error executing call:
         * sync", then a newline and the trace. With no args, the literal %s stays.
         */
        open fun infoCallError(t: Throwable?, vararg args: Any?) {

            log(Log.INFO, t, "Error executing call: %s", *args)
        }

        open fun warn(message: String?, vararg args: Any?) {

            log(Log.WARN, null, message, *args)
        }

        open fun warn(t: Throwable?) {

            log(Log.WARN, t, null)
        }

        open fun warn(t: Throwable?, message: String?, vararg args: Any?) {

            log(Log.WARN, t, message, *args)
        }

        abstract fun logMessage(tag: String?, message: String)

        /**
         * These aliases go through the open level methods, so a subclass override of error or warn
         * also changes them.
         */
        fun e(t: Throwable?, message: String? = null, vararg args: Any?) = error(t, message, *args)
        fun w(message: String?, vararg args: Any?) = warn(message, *args)
        fun logError(message: String?, vararg args: Any?) = error(message, *args)
        fun logException(t: Throwable?) = error(t)
        fun exception(t: Throwable?) = error(t)

        fun stackTraceToString(t: Throwable): String {

            val stringWriter = StringWriter(256)

            val printWriter = PrintWriter(stringWriter, false)

            t.printStackTrace(printWriter)

            // Flushes so all printed text is in the StringWriter before it is read.
            printWriter.flush()

            return stringWriter.toString()
        }
    }
}
