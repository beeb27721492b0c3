/*
 * Thread subclass that runs the given lambda once it is started.
 */
package worker

class WorkerThread(val action: () -> Unit) : Thread() {
  override fun run() = action()
}
