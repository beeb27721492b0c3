/*
 * Runnable that, when run, passes its activity to ShareLauncher.launch along with a
 * MultiTypeHandler built from this runner and the number 6; run itself never reads the tracker or
 * session fields.
 */
package ixredex;

import android.app.Activity;

import app.sdk.core.MultiTypeHandler;
import sharing.ShareLauncher;

public final class ActivityResumeRunner implements Runnable {

    public final Activity activity;
    public final ClassifierDescriptorBase tracker;
    public final ReproSession session;

    public ActivityResumeRunner(ClassifierDescriptorBase tracker, Activity activity, ReproSession session) {
        this.tracker = tracker;
        this.activity = activity;
        this.session = session;
    }

    @Override
    public void run() {
        ShareLauncher.launch(activity, new MultiTypeHandler(this, 6));
    }
}
