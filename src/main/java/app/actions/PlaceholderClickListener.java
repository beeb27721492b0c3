/*
 * One shared click listener whose handler throws kotlin.NotImplementedError with a fixed message
 * instead of performing any action.
 */
package app.actions;

import android.view.View;

import com.lanvitia.android.ui.topics.TopicPageFragment;

import kotlin.NotImplementedError;
import kotlin.reflect.KProperty;

public final class PlaceholderClickListener implements View.OnClickListener {
    /**
     * It holds no state, so this single instance can serve every view.
     */
    public static final PlaceholderClickListener INSTANCE = new PlaceholderClickListener();

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] ktPropertyArr = TopicPageFragment.properties;
        throw new NotImplementedError("An operation is not implemented: T-13156");
    }
}
