/*
 * Supplies a Context by reading it from a MultiTaskHandler's target, for factories that need one
 * lazily.
 */
package app.core;

import android.content.Context;

import common.SdkUtils;
import to.Supplier;

public final class ContextProvider implements Supplier {
    public final MultiTaskHandler owner;

    public ContextProvider(MultiTaskHandler multiTaskHandler) {
        this.owner = multiTaskHandler;
    }

    @Override
    public final Object get() {
        return getContext();
    }

    public final Context getContext() {
        // The owner must have been built with a Context as its target, otherwise this cast throws
        // ClassCastException.
        Context context = (Context) this.owner.target;
        SdkUtils.requireProvided(context);
        return context;
    }
}
