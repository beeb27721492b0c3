/*
 * Runs the given lambda on a new thread once start() is called, and a Thread can be started only
 * once.
 */
package app.util.thread

class InvokeThread(val action: () -> Unit): Thread() {
    override fun run() {
        action.invoke()
    }
}
