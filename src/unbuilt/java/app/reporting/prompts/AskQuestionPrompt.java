/*
 * Builds the top-level ask-a-question prompt option with fixed c 2 and D1 3, a question icon, and
 * a localized title and description that custom placeholder text can replace. It also sets a click
 * callback bound to the context and sub-options loaded from the cached remote categories.
 */
package app.reporting.prompts;

import android.content.Context;

import com.instabug.chat.R;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.plugin.PluginPromptOption;

import as.ApiResponse;

import app.accessibility.PlaceholderText;
import app.accessibility.StringResolver;

import ru.ConfigGate;

public final class AskQuestionPrompt extends ReportPromptBase {
    public final PluginPromptOption createPromptOption(Context context) {
        PluginPromptOption pluginPromptOption = new PluginPromptOption();
        pluginPromptOption.c = 2;
        pluginPromptOption.F1 = true;
        pluginPromptOption.x = R.drawable.ibg_core_ic_question;
        pluginPromptOption.D1 = 3;
        String resolve = StringResolver.resolve(ConfigGate.resolveLocale(context), com.instabug.library.R.string.askAQuestionHeader, context, null);
        InstabugCustomTextPlaceHolder.Key key = InstabugCustomTextPlaceHolder.Key.REPORT_QUESTION;
        pluginPromptOption.d = PlaceholderText.replace(key, resolve);
        pluginPromptOption.q = PlaceholderText.replace(InstabugCustomTextPlaceHolder.Key.REPORT_QUESTION_DESCRIPTION, StringResolver.resolve(ConfigGate.resolveLocale(context), com.instabug.library.R.string.ib_bug_report_question_description, context, null));
        pluginPromptOption.C1 = new com.facebook.react.views.view.e_2(this, context);
        // The key must match one of the strings loadSubOptions recognizes; an unknown key yields
        // an empty list.
        pluginPromptOption.E1 = loadSubOptions("ask a question");
        return pluginPromptOption;
    }

    @Override // app.reporting.prompts.ReportPromptBase
    public final PluginPromptOption buildOption(ApiResponse apiResponse, PluginPromptOption pluginPromptOption, String str, int i) {
        // Child options get D1 3 like this prompt, while super sets c to the child's index among
        // its siblings.
        PluginPromptOption buildOption = super.buildOption(apiResponse, pluginPromptOption, str, i);
        buildOption.D1 = 3;
        return buildOption;
    }
}
