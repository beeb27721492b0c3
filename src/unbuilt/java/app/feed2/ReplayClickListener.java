/*
 * Click listener that passes the clicked view and its SimpleReplay to a p_2 callback. Both
 * branches of the variant switch run identical code, so any variant value gives the same result;
 * when the callback is null, the click does nothing.
 */
package app.feed2;

import android.view.View;

import a20.p_2;

import com.lanvitia.android.data.models.local.replay.SimpleReplay;

public final class ReplayClickListener implements View.OnClickListener {
    // Selects which of the two call sites this listener serves.
    public final int variant;
    public final p_2 listener;
    public final SimpleReplay item;

    public ReplayClickListener(p_2 function2, SimpleReplay simpleReplay, int i) {
        this.variant = i;
        this.listener = function2;
        this.item = simpleReplay;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                p_2 function2 = this.listener;
                SimpleReplay simpleReplay = this.item;
                // A null listener turns the click into a no-op rather than an error.
                if (function2 != null) {
                    function2.invoke(view, simpleReplay);
                    return;
                }
                return;
            default:
                p_2 function22 = this.listener;
                SimpleReplay simpleReplay2 = this.item;
                if (function22 != null) {
                    function22.invoke(view, simpleReplay2);
                    return;
                }
                return;
        }
    }
}
