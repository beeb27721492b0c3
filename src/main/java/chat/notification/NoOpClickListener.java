package chat.notification;

import android.view.View;

/**
 * A click listener that intentionally does nothing.
 */
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Used where a click must be consumed without any effect.
     */
    @Override
    public void onClick(View view) {
    }
}
