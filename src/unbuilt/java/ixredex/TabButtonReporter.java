/*
 * Turns tab events a and b of a TabLayout into a report, while c does nothing. reportTab picks a
 * label for the ReportBuilder's shared payload from the tab's text, its icon or its view's content
 * description, and passes the payload with the session to the ReportSink. For icons the work is
 * handed to b_2 on a background executor with a TabIconCallback. At the end of every reportTab
 * call this listener is passed to tabLayout.o.
 */
package ixredex;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.google.android.material.tabs.TabLayout;
import com.instabug.library.util.b_2;

import core.ReportBuilder;
import labels.TabIconCallback;
import modules.AppModule;
import payloads.ReportPayload;
import sinks.ReportSink;
import threading.BackgroundExecutor;

public final class TabButtonReporter implements TabLayout.c_2 {
    public final ReportBuilder reporter;
    public final TabLayout tabLayout;
    public final ReportSink sink;
    public final ReproSession session;

    public TabButtonReporter(ReportBuilder reporter, TabLayout tabLayout, ReportSink sink, ReproSession session) {
        this.reporter = reporter;
        this.tabLayout = tabLayout;
        this.sink = sink;
        this.session = session;
    }

    @Override
    public void a(TabLayout.g_2 tab) {
        reportTab(tab, tabLayout);
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        reportTab(tab, tabLayout);
    }


    @Override
    public void c(TabLayout.g_2 tab) {

    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    public void reportTab(TabLayout.g_2 tab, TabLayout tabLayout) {
        if (tab != null) {
            // Text wins over icon: a tab with text Home gets the label the button "Home".
            if (!TextUtils.isEmpty(tab.b)) {
                ReportPayload payload = (ReportPayload) reporter.payload;
                payload.label = String.format("the button \"%s\"", tab.b.toString());
                sink.report(session, payload);
            } else if (tab.a != null && !AppModule.isLayoutRtl(tabLayout)) {
                Drawable icon = tab.a;
                long timestamp = System.currentTimeMillis();
                // No report is sent on this path; the reporter, sink and session go to the
                // callback that b_2 receives with the timestamp and icon.
                TabIconCallback callback = new TabIconCallback(reporter, sink, session);
                if (icon != null) {
                    BackgroundExecutor.execute(new b_2(timestamp, icon, callback));
                }
            } else {
                // The content description is read from tab.g when it is present; without a
                // non-empty one the label falls back to "a button".
                if (!TextUtils.isEmpty(tab.g == null ? null : tab.g.getContentDescription())) {
                    ReportPayload payload = (ReportPayload) reporter.payload;
                    payload.label = String.format("the button \"%s\"", tab.g == null ? null : tab.g.getContentDescription());
                    sink.report(session, payload);
                } else {
                    ReportPayload payload = (ReportPayload) reporter.payload;
                    payload.label = "a button";
                    sink.report(session, payload);
                }
            }
        } else {
            // A null tab sends the payload with whatever label it already holds.
            sink.report(session, (ReportPayload) reporter.payload);
        }
        // Runs on every path, after either the report or the background submit.
        tabLayout.o(this);
    }

}
