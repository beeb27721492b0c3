/*
 * Turns tab selection callbacks into a user step description and hands the host's current step,
 * with the steps buffer, to a StepSink. Callbacks a and c both run recordTabSelection; b does
 * nothing. The description comes from the tab's b text first. Failing that, an icon sends the step
 * to background work. Otherwise the description uses the content description of view g, with "a
 * button" as the fallback.
 */
package app.ixredex;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import app.oblanex.TabStepHost;
import app.session2.StorageUtils;
import concurrent.BackgroundExecutor;
import sinks.StepSink;
import steps.StepDescriptor;

public final class TabClickListener implements TabLayout.c_2 {

    public final TabStepHost host;
    public final TabLayout tabLayout;
    public final StepSink sink;
    public final IxreDexBuffer stepsBuffer;

    public TabClickListener(TabStepHost tabHost, TabLayout layout, StepSink sink, IxreDexBuffer stepsBuffer) {
        this.host = tabHost;
        this.tabLayout = layout;
        this.sink = sink;
        this.stepsBuffer = stepsBuffer;
    }

    @Override
    public final void b(TabLayout.g_2 tab) {
    }

    @Override
    public final void a(TabLayout.g_2 tab) {
        recordTabSelection(tab, tabLayout);
    }

    @Override
    public final void c(TabLayout.g_2 tab) {
        recordTabSelection(tab, tabLayout);
    }

    /**
     * Every branch mutates the same host.currentStep object cast to StepDescriptor before
     * reporting it, so the host must hold a StepDescriptor.
     */
    public final void recordTabSelection(TabLayout.g_2 tab, TabLayout layout) {
        // A null tab reports the current step with its description unchanged.
        if (tab == null) {
            sink.report(stepsBuffer, (StepDescriptor) host.currentStep);
        } else if (!TextUtils.isEmpty(tab.b)) {
            // For tab.b = "Home" the description becomes: the button "Home".
            String format = String.format("the button \"%s\"", tab.b.toString());
            ((StepDescriptor) host.currentStep).description = format;
            sink.report(stepsBuffer, (StepDescriptor) host.currentStep);
        } else {
            Drawable drawable = tab.a;
            CharSequence contentDescription = null;
            // This branch sets no description and calls no report itself. The drawable, a
            // timestamp and a new StepSink wrapping host, sink and buffer go to background work.
            if (drawable != null && !StorageUtils.shouldSkipView(layout)) {
                TabStepHost host = this.host;
                IxreDexBuffer usersSteps = this.stepsBuffer;
                StepSink dataHashAsyncCallback = this.sink;
                Objects.requireNonNull(host);
                long currentTimeMillis = System.currentTimeMillis();
                StepSink dataHashAsyncCallback2 = new StepSink(host, dataHashAsyncCallback, usersSteps);
                if (drawable != null) {
                    BackgroundExecutor.execute(new com.instabug.library.util.b_2(currentTimeMillis, drawable, dataHashAsyncCallback2));
                }
            } else if (TextUtils.isEmpty(tab.g == null ? null : tab.g.getContentDescription())) {
                ((StepDescriptor) host.currentStep).description = "a button";
                sink.report(stepsBuffer, (StepDescriptor) host.currentStep);
            } else {
                Object[] objArr = new Object[1];
                View view = tab.g;
                if (view != null) {
                    contentDescription = view.getContentDescription();
                }
                objArr[0] = contentDescription;
                String format2 = String.format("the button \"%s\"", objArr);
                ((StepDescriptor) host.currentStep).description = format2;
                sink.report(stepsBuffer, (StepDescriptor) host.currentStep);
            }
        }
        // layout.n(this) runs after every branch, including the icon branch, before its background
        // work finishes.
        layout.n(this);
    }
}
