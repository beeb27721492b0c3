/*
 * A Thread whose name joins a fixed tag, the creating factory's prefix and that factory's next
 * counter value, starting at 1.
 */
package concurrent;

public final class NamedThread extends Thread {

    public NamedThread(NamedThreadFactory namedThreadFactory, Runnable runnable) {
        super(runnable);

        String prefix = namedThreadFactory.prefix;
        int id = namedThreadFactory.threadCounter.addAndGet(1);
        setName("IBG-" + prefix + "-" + id);
    }

    @Override
    public final void interrupt() {
        super.interrupt();
    }
}
