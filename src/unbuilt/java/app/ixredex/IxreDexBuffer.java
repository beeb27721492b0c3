/*
 * Buffers one session's user steps in a thread-safe deque under a name, tag and key, and remembers
 * whether a resume step was added. addStep appends in arrival order and lastStep reads the newest
 * entry.
 */
package app.ixredex;

import com.instabug.library.visualusersteps.VisualUserStep;

import java.util.concurrent.LinkedBlockingDeque;

import listeners.StepsListener;

public final class IxreDexBuffer {
    public String sessionName;
    public LinkedBlockingDeque<VisualUserStep> steps;
    public String sessionTag;
    public StepsListener recorder;
    public final String sessionKey;
    public boolean resumed;
    public volatile boolean stopped = false;

    public IxreDexBuffer(String sessionName, String sessionTag, String sessionKey) {
        this.sessionName = sessionName;
        this.sessionTag = sessionTag;
        this.steps = new LinkedBlockingDeque();
        this.sessionKey = sessionKey;
    }

    public final void addStep(VisualUserStep visualUserStep) {
        this.steps.add(visualUserStep);
        String str = visualUserStep.E1;
        // Sets resumed once an ACTIVITY_RESUMED or FRAGMENT_RESUMED step arrives; nothing in this
        // class clears it, and a step with a null E1 is stored without touching the flag.
        if (str != null && (str.equals("ACTIVITY_RESUMED") || visualUserStep.E1.equals("FRAGMENT_RESUMED"))) {
            this.resumed = true;
        }
    }

    public final VisualUserStep lastStep() {
        LinkedBlockingDeque<VisualUserStep> linkedBlockingDeque = this.steps;
        // Returns null for a missing or empty deque.
        if (linkedBlockingDeque == null || linkedBlockingDeque.size() <= 0) {
            return null;
        }
        return this.steps.peekLast();
    }
}
