package ixredex;

import com.instabug.library.visualusersteps.VisualUserStep;

import sessions.SessionCallback;

import java.util.concurrent.LinkedBlockingDeque;

/**
 * repro session class that hold the session information
 *
 */
public final class ReproSession {
    /**
     * the title of the session
     */
    public String title;
    /**
     *  the description of the session
     */
    public String description;
    /**
     * deque of steps
     */
    public LinkedBlockingDeque steps;
    /**
     * session flag
     */
    public boolean resumed;
    /**
     * stop flag
     */
    public volatile boolean stopped = false;
    public final String sessionKey;
    public SessionCallback callback;

    /**
     * Starts with an empty, unbounded deque; resumed and stopped start false.
     */
    public ReproSession(String title, String description, String sessionKey) {
        this.title = title;
        this.description = description;
        steps = new LinkedBlockingDeque<VisualUserStep>();
        this.sessionKey = sessionKey;
    }

    /**
     * Once a step whose D1 is ACTIVITY_RESUMED or FRAGMENT_RESUMED arrives, resumed stays true;
     * nothing here resets it.
     */
    public void addStep(VisualUserStep step) {
        steps.add(step);
        if (step.D1 != null && (step.D1.equals("ACTIVITY_RESUMED") || step.D1.equals("FRAGMENT_RESUMED"))) {
            resumed = true;
        }

    }

    /**
     * Returns null when there are no steps; peekLast leaves the step in the deque.
     */
    public VisualUserStep lastStep() {
        if (steps == null || steps.size() <= 0) {
            return null;
        }
        return (VisualUserStep) steps.peekLast();
    }
}
