/*
 * Shows the full text value of one report entry in a single text view. The entry arrives in the
 * fragment arguments under the "disclaimer" key, and e1 supplies the layout that g1 searches.
 */
package com.instabug.bug.view.disclaimer;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.instabug.library.R;
import com.instabug.library.core.ui.InstabugBaseFragment;

public class DisclaimerDetailsFragment extends InstabugBaseFragment {
    public static final int DEFAULT_VALUE = 0;

    public TextView detailsView;

    @Override
    public final int e1() {
        return R.layout.instabug_lyt_disclaimer_details;
    }

    @Override
    public final void g1(View view, Bundle savedInstanceState) {
        detailsView = (TextView) d1(R.id.instabug_disclaimer_details);

        if (getArguments() != null) {
            DisclaimerEntry entry = (DisclaimerEntry) getArguments().getSerializable("disclaimer");
            // With no arguments, no entry, or no matching view, the text view is left unchanged. A
            // null value is written as the text "null" by String.valueOf.
            if (entry != null && detailsView != null) {
                detailsView.setText(String.valueOf(entry.value));
            }
        }
    }
}
