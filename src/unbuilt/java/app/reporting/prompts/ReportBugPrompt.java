/*
 * Builds the top-level bug-report prompt option with c and D1 set to 0, a bug icon, a localized
 * title and description overridable through custom placeholder text, a callback object, and
 * sub-options from the cached remote categories.
 */
package app.reporting.prompts;

import android.content.Context;

import com.instabug.bug.R;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.plugin.PluginPromptOption;

import as.ApiResponse;

import app.accessibility.PlaceholderText;
import app.accessibility.StringResolver;

import ru.ConfigGate;

public final class ReportBugPrompt extends ReportPromptBase {
    public final PluginPromptOption createPromptOption(Context context) {
        PluginPromptOption pluginPromptOption = new PluginPromptOption();
        pluginPromptOption.c = 0;
        pluginPromptOption.x = R.drawable.ibg_core_ic_report_bug;
        pluginPromptOption.D1 = 0;
        pluginPromptOption.d = PlaceholderText.replace(InstabugCustomTextPlaceHolder.Key.REPORT_BUG, StringResolver.resolve(ConfigGate.resolveLocale(context), R.string.IBGPromptOptionsReportBug, context, null));
        pluginPromptOption.q = PlaceholderText.replace(InstabugCustomTextPlaceHolder.Key.REPORT_BUG_DESCRIPTION, StringResolver.resolve(ConfigGate.resolveLocale(context), R.string.ib_bug_report_bug_description, context, null));
        pluginPromptOption.C1 = new ReportBugCallbacks(this, context);
        pluginPromptOption.F1 = true;
        // loadSubOptions maps the key bug to the report-a-problem category.
        pluginPromptOption.E1 = loadSubOptions("bug");
        return pluginPromptOption;
    }

    @Override // app.reporting.prompts.ReportPromptBase
    public final PluginPromptOption buildOption(ApiResponse apiResponse, PluginPromptOption pluginPromptOption, String str, int i) {
        PluginPromptOption buildOption = super.buildOption(apiResponse, pluginPromptOption, str, i);
        // Tags every sub-option with D1 0, at any depth, since the base builder recurses through
        // this override.
        buildOption.D1 = 0;
        return buildOption;
    }
}
