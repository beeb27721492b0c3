/*
 * Mutable holder that pairs a priority and a limit with a completion callback and an x_2 instance,
 * and the constructor just stores all four values.
 */
package survey;

import com.instabug.featuresrequest.ui.custom.x_2;

public final class PendingAction {

    public int       priority;
    public Callback2 callback;
    public int       limit;
    public x_2       view;


    public PendingAction(int priority, int limit, Callback2 callback, final x_2 view) {
        this.priority = priority;
        this.limit = limit;
        this.callback = callback;
        this.view = view;
    }
}
