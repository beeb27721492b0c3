/*
 * Builds the top-level feedback prompt option with c and D1 set to 1, an improvement icon, a
 * localized title and description open to custom placeholder text, a ReportCallbacks click
 * handler, and sub-options from the suggest-an-improvement remote category.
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

public final class ReportFeedbackPrompt extends ReportPromptBase {
    public final PluginPromptOption createPromptOption(Context context) {
        PluginPromptOption pluginPromptOption = new PluginPromptOption();
        pluginPromptOption.c = 1;
        pluginPromptOption.D1 = 1;
        pluginPromptOption.x = R.drawable.ibg_core_ic_suggest_improvment;
        pluginPromptOption.d = PlaceholderText.replace(InstabugCustomTextPlaceHolder.Key.REPORT_FEEDBACK, StringResolver.resolve(ConfigGate.resolveLocale(context), R.string.instabug_str_feedback_header, context, null));
        pluginPromptOption.q = PlaceholderText.replace(InstabugCustomTextPlaceHolder.Key.REPORT_FEEDBACK_DESCRIPTION, StringResolver.resolve(ConfigGate.resolveLocale(context), R.string.ib_bug_report_feedback_description, context, null));
        // ReportCallbacks keeps this prompt and the context so its c method can start the feedback
        // flow.
        pluginPromptOption.C1 = new ReportCallbacks(this, context);
        pluginPromptOption.F1 = true;
        pluginPromptOption.E1 = loadSubOptions("feedback");
        return pluginPromptOption;
    }

    @Override // app.reporting.prompts.ReportPromptBase
    public final PluginPromptOption buildOption(ApiResponse apiResponse, PluginPromptOption pluginPromptOption, String str, int i) {
        PluginPromptOption buildOption = super.buildOption(apiResponse, pluginPromptOption, str, i);
        // Sub-options at every depth get D1 1 to match this prompt.
        buildOption.D1 = 1;
        return buildOption;
    }
}
