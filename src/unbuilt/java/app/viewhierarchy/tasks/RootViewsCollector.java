/*
 * Runs a list of ExecutionTask objects, adds each result as a child of a root ViewHierarchy, and
 * passes the collected flattened results to a ResultCallback. All inputs come in through the
 * constructor. When the flag a on rootView is true, run does nothing, and the callback is not
 * called either.
 */
package app.viewhierarchy.tasks;

import android.app.Activity;

import com.instabug.bug.screenshot.f_2;

import java.util.ArrayList;

import callbacks.ResultCallback;

import hierarchy.ViewHierarchy;

import execution.ExecutionTask;

import chat2.ChatManager;

import device.DeviceUtils;

public final class RootViewsCollector implements Runnable {
    public final f_2 rootView;
    public final ArrayList executables;
    public final ViewHierarchy rootViewHierarchy;
    public final Activity activity;
    public final ResultCallback callback;

    public RootViewsCollector(f_2 rootView, ArrayList executables, ViewHierarchy rootViewHierarchy, Activity activity,
            ResultCallback callback) {
        this.rootView = rootView;
        this.executables = executables;
        this.rootViewHierarchy = rootViewHierarchy;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        f_2 rootView = this.rootView;
        ArrayList executables = this.executables;
        ViewHierarchy rootViewHierarchy = this.rootViewHierarchy;
        Activity activity = this.activity;
        ResultCallback callback = this.callback;
        if (!rootView.a) {
            ArrayList collected = new ArrayList<>();
            // Each element must be an ExecutionTask whose execute result is a ViewHierarchy.
            // Otherwise the cast in this loop, or the one below, throws at runtime.
            for (ExecutionTask executable : (ArrayList<ExecutionTask>) executables) {
                ViewHierarchy child = null;
                // Any exception from execute is caught, so a failing task leaves child as null and
                // the loop goes on with the next task.
                try {
                    child = (ViewHierarchy) executable.execute();
                } catch (Exception e) {
                }
                rootViewHierarchy.children.add(child);
                // The child is attached to the root before this check. When the device check skips
                // collection, the callback can get an empty list while the hierarchy still grows.
                if (!DeviceUtils.isRestricted(activity)) {
                    collected.addAll(ChatManager.flatten(child));
                }
            }
            callback.invoke(collected);
        }
    }
}
