/*
 * Hands a ViewSwitcher a fresh TextView on each makeView call, built from the Context captured
 * when the factory was created. Nothing about the view is configured here.
 */
package app.social.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides TextViews for a ViewSwitcher when they are needed
 */
public final class ContextTextViewSwitcherFactory implements ViewSwitcher.ViewFactory {

    public final Context context;

    public ContextTextViewSwitcherFactory(Context context) {
        this.context = context;
    }

    @Override
    public View makeView() {
        Context context = this.context;
        // Fails fast with a NullPointerException when the stored context is null, instead of
        // building a view without one.
        Intrinsics.checkNotNullParameter(context, "$context");
        return new TextView(context);
    }
}
