/*
 * Supplies a ViewSwitcher with plain TextViews made from the one Context stored at construction.
 * Each makeView call returns a new TextView with no text, style or layout params set.
 */
package app.social.epoxy;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides Views for a ViewSwitcher when they are needed
 */
public final class ContextTextViewFactory implements ViewSwitcher.ViewFactory {

    public final Context context;

    public ContextTextViewFactory(Context context) {
        this.context = context;
    }

    @Override
    public View makeView() {
        Context context = this.context;
        // Throws a NullPointerException if the factory was built with a null context.
        Intrinsics.checkNotNullParameter(context, "$context");
        return new TextView(context);
    }
}
