/*
 * Supplies what the report prompt subclasses share: static steps that prepare a report before the
 * reporting screen opens, and a builder that turns cached remote report categories into a tree of
 * prompt options. loadSubOptions reads the stored JSON, picks the category for the given key and
 * passes it to buildOptions, which calls buildOption for each entry with its index. buildOption in
 * turn calls buildOptions on the entry's sub-options, so the tree follows the JSON nesting.
 * Subclasses override buildOption to tag options, and because the recursive call is virtual, their
 * tag reaches every level.
 */
package app.reporting.prompts;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.appcompat.widget.g1_2;

import as.ApiResponse;

import aw.PrefsStore;

import com.instabug.bug.BugPlugin;
import com.instabug.library.core.plugin.PluginPromptOption;

import es.ScreenshotHolder;

import ey.ScreenInspector;

import fa.ArgumentChecks;

import gs.InstabugCache;
import gs.InstabugPrefs;

import gy.BackgroundExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

import instabug.InstabugManager;

import instabug.internal.InstabugUtils;

import wu.Plugin;
import wu.PluginRegistry;

import app.reporting.ReportManager;

import wx.DependencyInitializer;
import wx.DependencyProvider;

import app.tracking.ActivityTracker;

public abstract class ReportPromptBase {
    @SuppressLint({"NULL_DEREFERENCE"})
    public static void initCore() {
        Objects.requireNonNull(DependencyProvider.getDependencies());
        DependencyInitializer.initialize();
    }

    /**
     * Copies the bug plugin's app context into ReportManager when both exist. The URI path is
     * stored as the invocation path only when the URI is non-null, settings flag c is set and a
     * report state exists.
     */
    public static void applyInvocationUri(Uri uri) {
        Plugin plugin = PluginRegistry.get(BugPlugin.class);
        if (!(plugin == null || plugin.getAppContext() == null)) {
            ReportManager.getInstance().setAppContext(plugin.getAppContext());
        }
        if (uri != null && InstabugManager.getInstance().getSettings().c && ReportManager.getInstance().state != null) {
            ReportManager.getInstance().state.invocationPath = uri.getPath();
        }
    }

    /**
     * Does nothing without a current activity, without a report state with view inspection on, or
     * when inspection is blocked for that activity.
     */
    public static void startViewInspection() {
        Activity currentActivity = ActivityTracker.instance.getCurrentActivity();
        if (currentActivity == null) {
            return;
        }
        if (ReportManager.getInstance().state != null && ReportManager.getInstance().state.viewInspection && !ScreenInspector.isInspectionBlocked(currentActivity)) {
            // Under the ScreenshotHolder class lock, a running inspection (flag b) is marked
            // cancelled with flag a and background work is queued. A new inspection then always
            // replaces the held instance and starts on the current activity.
            synchronized (ScreenshotHolder.class) {
                com.instabug.bug.screenshot.f_2 inspection = ScreenshotHolder.instance;
                if (inspection != null) {
                    Context applicationContext = currentActivity.getApplicationContext();
                    ArgumentChecks.checkNotNullParameter(applicationContext, "context");
                    // cancel the inspection that is still running before starting a new one
                    if (inspection.b) {
                        InstabugUtils.logDebug("IBG-BR", "CancelViewInspection called");
                        inspection.a = true;
                        BackgroundExecutor.execute(new g1_2(applicationContext, 4));
                    }
                }
                (ScreenshotHolder.instance = new com.instabug.bug.screenshot.f_2()).c(currentActivity);
            }
        }
    }

    /**
     * Creates a fresh option rather than changing the passed one, which becomes its parent; c is
     * the index i among its siblings, and children come from the entry's sub-options with the same
     * key.
     */
    public PluginPromptOption buildOption(ApiResponse apiResponse, PluginPromptOption pluginPromptOption, String str, int i) {
        PluginPromptOption pluginPromptOption2 = new PluginPromptOption();
        pluginPromptOption2.c = i;
        pluginPromptOption2.d = apiResponse.title;
        pluginPromptOption2.q = apiResponse.description;
        pluginPromptOption2.F1 = true;
        pluginPromptOption2.parent = pluginPromptOption;
        pluginPromptOption2.E1 = buildOptions(apiResponse.subOptions, pluginPromptOption2, str);
        return pluginPromptOption2;
    }

    public final ArrayList loadSubOptions(String str) {
        PrefsStore prefsStore;
        Objects.requireNonNull(InstabugManager.getInstance());
        InstabugPrefs instabugPrefs = InstabugPrefs.getInstance();
        List<ApiResponse> list = null;
        // Null when the prefs, their store or the ib_remote_report_categories entry is missing.
        String string = (instabugPrefs == null || (prefsStore = instabugPrefs.store) == null) ? null : prefsStore.getString("ib_remote_report_categories", null);
        if (string != null) {
            try {
                JSONArray jSONArray = new JSONArray(string);
                int c = -1;
                // The hash is compared first and equals confirms it: bug picks report-a-problem,
                // feedback picks suggest-an-improvement, and ask a question picks ask-a-question.
                // Any other key keeps c at -1 and list null.
                int hashCode = str.hashCode();
                if (hashCode != -191501435) {
                    if (hashCode != 97908) {
                        if (hashCode == 1621082316 && str.equals("ask a question")) {
                            c = 2;
                        }
                    } else if (str.equals("bug")) {
                        c = 0;
                    }
                } else if (str.equals("feedback")) {
                    c = 1;
                }
                if (c != 0) {
                    if (c != 1) {
                        if (c == 2) {
                            list = ApiResponse.parseCategory(jSONArray, "ask-a-question");
                            if (list == null || list.size() <= 0) {
                                list = null;
                            }
                        }
                    } else {
                        list = ApiResponse.parseCategory(jSONArray, "suggest-an-improvement");
                        if (list == null || list.size() <= 0) {
                            list = null;
                        }
                    }
                } else {
                    list = ApiResponse.parseCategory(jSONArray, "report-a-problem");
                    if (list == null || list.size() <= 0) {
                        list = null;
                    }
                }
            } catch (JSONException e) {
                InstabugUtils.logErrorWithCause("IBG-BR", "error while getRemoteSubReportCategories", e);
                list = null;
            }
        }
        // A missing entry, an unknown key, an empty category or a JSON error all end here,
        // clearing InstabugCache and giving an empty option list.
        if (list == null) {
            Objects.requireNonNull(InstabugManager.getInstance());
            InstabugCache.clear();
            list = null;
        }
        return buildOptions(list, null, str);
    }

    @SuppressLint({"ERADICATE_NULLABLE_DEREFERENCE"})
    public final ArrayList buildOptions(List list, PluginPromptOption pluginPromptOption, String str) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < (list != null ? list.size() : 0); i++) {
            arrayList.add(buildOption((ApiResponse) list.get(i), pluginPromptOption, str, i));
        }
        return arrayList;
    }
}
