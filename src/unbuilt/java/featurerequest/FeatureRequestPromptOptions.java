/*
 * Builds the feature-request entries for the prompt. The result is either empty or holds one
 * PluginPromptOption whose texts, icon and fields are set from fixed resources and the given
 * Context.
 */
package featurerequest;

import android.content.Context;

import chat.ChatEventHandler;

import com.instabug.featuresrequest.R;
import com.instabug.library.Feature;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.plugin.PluginPromptOption;

import config.ConfigGate;

import features.FeatureRequestsSettings;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Objects;

import util.LocaleStringHelper;
import util.ResultHelper;

public abstract class FeatureRequestPromptOptions {

    public static final CompositeDisposable disposables = new CompositeDisposable();

    public static ArrayList buildPromptOptions(Context context) {
        // A capacity of 1 fits the single option this method can add.
        ArrayList arrayList = new ArrayList(1);
        // Throws NullPointerException before any option is built if the settings singleton is
        // null.
        Objects.requireNonNull(FeatureRequestsSettings.getInstance());
        Feature feature = Feature.FEATURE_REQUESTS;
        boolean available = ConfigGate.isFeatureAvailable(feature);
        boolean enabled = ConfigGate.isFeatureEnabled(feature);
        boolean allowed = ConfigGate.isFeatureAllowed(feature);
        // The option is offered only when all three feature checks pass
        if (available && enabled && allowed) {
            PluginPromptOption pluginPromptOption = new PluginPromptOption();
            // Each text comes from ResultHelper.getPlaceholderText for a custom-text key. The
            // default passed in is the string resolved for the locale that ConfigGate reports for
            // this Context.
            pluginPromptOption.d = ResultHelper.getPlaceholderText(InstabugCustomTextPlaceHolder.Key.REQUEST_FEATURE, LocaleStringHelper.getString(ConfigGate.getLocale(context), com.instabug.library.R.string.instabug_str_request_feature, context, null));
            pluginPromptOption.q = ResultHelper.getPlaceholderText(InstabugCustomTextPlaceHolder.Key.REQUEST_FEATURE_DESCRIPTION, LocaleStringHelper.getString(ConfigGate.getLocale(context), com.instabug.library.R.string.ib_fr_request_feature_description, context, null));
            pluginPromptOption.x = R.drawable.ibg_core_ic_request_feature;
            pluginPromptOption.c = 3;
            pluginPromptOption.D1 = 5;
            // The same Context given to this method is handed to the new ChatEventHandler.
            pluginPromptOption.C1 = new ChatEventHandler(context);
            arrayList.add(pluginPromptOption);
        }
        return arrayList;
    }
}
