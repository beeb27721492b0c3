/*
 * Lists the fields of the current report as key/value rows the user can inspect. When the view is
 * created, filterReport turns the report's State into DisclaimerEntry rows and hands them to a
 * DisclaimerAdapter bound to the list view. g1 also swaps the host's title for the report-data
 * string and keeps the old title in reportData, which onDestroy writes back. The host activity
 * must implement both ReportHandler and Callbacks.
 */
package com.instabug.bug.view.disclaimer;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.ListView;

import com.instabug.library.Feature;
import com.instabug.library.R;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.model.BaseReport;
import com.instabug.library.model.State;

import java.util.ArrayList;

import attachments.ReportHandler;

import app.lanvalin.ReportManager;

import app.session2.StorageUtils;

import files.FeatureFlags2;

import disclaimerview.DisclaimerAdapter;

import disclaimerview.ItemClickListener;

import util.ListUtils;

public class DisclaimerFragment extends InstabugBaseFragment {

    /**
     * The host activity supplies this; onAttach takes it from the attaching context.
     */
    public interface Callbacks {
        void onEntrySelected(DisclaimerEntry entry);
    }

    public DisclaimerAdapter adapter;
    public ListView listView;

    public ReportHandler reportHandler;

    /**
     * Stores the host title from before g1 replaced it; it stays empty until g1 runs with a
     * handler.
     */
    public String reportData = "";
    public Callbacks callbacks;

    @Override
    public final int e1() {
        return R.layout.instabug_lyt_disclaimer;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The casts run only when the activity is a ReportHandler; otherwise callbacks and
        // reportHandler stay null and the title is never touched. A ReportHandler that is not a
        // Callbacks ends in a ClassCastException naming the missing interface.
        if (getActivity() instanceof ReportHandler) {
            try {
                callbacks = (Callbacks) context;
                reportHandler = (ReportHandler) getContext();
            } catch (ClassCastException e) {
                throw new ClassCastException(context.toString()
                        + " must implement DisclaimerFragment.Callbacks");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu would not be called, and the menu could not be
        // cleared.
        setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing the menu removes items added earlier by the host or other fragments, so this
        // screen shows no menu items.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final void g1(View view, Bundle savedInstanceState) {
        if (getActivity() != null) {
            StorageUtils.prepare(getActivity());
        }
        if (getContext() != null) {
            // filterReport returns an empty list when there is no current report or state, so the
            // list can be empty. With no context the adapter is not built at all.
            adapter = new DisclaimerAdapter(getContext(), filterReport(ReportManager.getInstance().currentReport));
        }
        listView = (ListView) d1(R.id.instabug_disclaimer_list);
        // Without the list view or the adapter, no rows are shown and no click listener is
        // attached.
        if (listView != null && adapter != null) {
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new ItemClickListener(this));
        }

        // keep the current title so it can be restored in onDestroy, then show the report data title
        if (reportHandler != null) {
            reportData = reportHandler.getTitleText();
            reportHandler.setTitleText(v(R.string.ib_str_report_data));
        }
    }

    /**
     * Builds the rows in a fixed order, skipping fields that are null. Once a state exists,
     * device_rooted, duration, MEMORY, reported_at, STORAGE and wifi_state are always added. Log,
     * attribute and step rows are flagged multiline so they can be shown as longer text.
     */
    private ArrayList<DisclaimerEntry> filterReport(BaseReport report) {
        ArrayList<DisclaimerEntry> data = new ArrayList<>();

        if (report != null && report.c != null) {
            State state = report.c;

            if (state.N1 != null)
                ListUtils.add(new DisclaimerEntry("bundle_id", state.N1), data);

            if (state.O1 != null)
                ListUtils.add(new DisclaimerEntry("app_version", state.O1), data);

            // Joins the numeric level with the P1 text; q of 80 and P1 "x" gives "80%, x".
            if (state.P1 != null)
                ListUtils.add(new DisclaimerEntry("BATTERY", state.q + "%, " + state.P1), data);

            if (state.M1 != null)
                ListUtils.add(new DisclaimerEntry("carrier", state.M1), data);

            // The console, user-step and repro-step rows depend on feature flags rather than null
            // checks. Their text comes from the state's methods at the moment the list is built.
            if (FeatureFlags2.getFeatureState(Feature.CONSOLE_LOGS) == Feature.State.ENABLED) {
                DisclaimerEntry entry = new DisclaimerEntry("console_log", state.a().toString());
                entry.isMultiline = true;
                ListUtils.add(entry, data);
            }

            if (state.U1 != null)
                ListUtils.add(new DisclaimerEntry("current_view", state.U1), data);

            if (state.R1 != null)
                ListUtils.add(new DisclaimerEntry("density", state.R1), data);

            if (state.K1 != null)
                ListUtils.add(new DisclaimerEntry("device", state.K1), data);

            // Fields added without a null check are turned into text with String.valueOf.
            ListUtils.add(new DisclaimerEntry("device_rooted", String.valueOf(state.d)), data);

            ListUtils.add(new DisclaimerEntry("duration", String.valueOf(state.c)), data);

            if (state.a2 != null)
                ListUtils.add(new DisclaimerEntry("email", state.a2), data);

            if (state.V1 != null) {
                DisclaimerEntry entry = new DisclaimerEntry("instabug_log", state.V1);
                entry.isMultiline = true;
                ListUtils.add(entry, data);
            }

            if (state.J1 != null)
                ListUtils.add(new DisclaimerEntry("locale", state.J1), data);

            // Each amount is divided by 1000 as a float, so y of 1500 and E1 of 4000 gives
            // "1.5/4.0 GB".
            ListUtils.add(new DisclaimerEntry("MEMORY", state.y / 1000f + "/" + state.E1 / 1000f + " " + "GB"), data);

            if (state.g2 != null) {
                DisclaimerEntry entry = new DisclaimerEntry("network_log", state.g2);
                entry.isMultiline = true;
                ListUtils.add(entry, data);
            }

            if (state.T1 != null)
                ListUtils.add(new DisclaimerEntry("orientation", state.T1), data);

            if (state.L1 != null)
                ListUtils.add(new DisclaimerEntry("os", state.L1), data);

            ListUtils.add(new DisclaimerEntry("reported_at", String.valueOf(state.e2)), data);

            if (state.S1 != null)
                ListUtils.add(new DisclaimerEntry("screen_size", state.S1), data);

            if (state.I1 != null)
                ListUtils.add(new DisclaimerEntry("sdk_version", state.I1), data);

            // Uses the same format as MEMORY; F1 of 250 and H1 of 64000 gives "0.25/64.0 GB".
            ListUtils.add(new DisclaimerEntry("STORAGE", state.F1 / 1000f + "/" + state.H1 / 1000f + " " + "GB"), data);

            if (state.h2 != null) {
                DisclaimerEntry entry = new DisclaimerEntry("user_attributes", state.h2);
                entry.isMultiline = true;
                ListUtils.add(entry, data);
            }

            if (state.d2 != null) {
                DisclaimerEntry entry = new DisclaimerEntry("user_data", state.d2);
                entry.isMultiline = true;
                ListUtils.add(entry, data);
            }

            if (FeatureFlags2.getFeatureState(Feature.TRACK_USER_STEPS) == Feature.State.ENABLED) {
                DisclaimerEntry entry = new DisclaimerEntry("user_steps", state.j().toString());
                entry.isMultiline = true;
                ListUtils.add(entry, data);
            }

            if (FeatureFlags2.getFeatureState(Feature.REPRO_STEPS) == Feature.State.ENABLED) {
                DisclaimerEntry entry = new DisclaimerEntry("user_repro_steps", state.k());
                entry.isMultiline = true;
                ListUtils.add(entry, data);
            }

            if (state.Q1 != null)
                ListUtils.add(new DisclaimerEntry("wifi_ssid", state.Q1), data);

            ListUtils.add(new DisclaimerEntry("wifi_state", String.valueOf(state.x_2)), data);
        }
        return data;
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        // Android calls onDestroy before onDetach, so the title has already been restored when the
        // handler is cleared here. Clearing it drops the reference to the activity.
        reportHandler = null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Puts back the title saved in g1. If g1 never ran with a handler, reportData is still
        // empty and the title becomes an empty string.
        if (reportHandler != null) reportHandler.setTitleText(String.valueOf(reportData));
    }
}
