package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvitia.app.R;

import java.util.Objects;

import r0.g0.a;

/**
 * Layout has no views with ids to bind, so the binding keeps nothing and only checks the root.
 */
public final class TooltipReplaysIntroductionBinding implements a {
    public TooltipReplaysIntroductionBinding(LinearLayout linearLayout) {
    }

    public static TooltipReplaysIntroductionBinding bind(View view) {
        // The only check available is a non-null root; the cast then requires a LinearLayout.
        Objects.requireNonNull(view, "rootView");
        return new TooltipReplaysIntroductionBinding((LinearLayout) view);
    }

    public static TooltipReplaysIntroductionBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.tooltip_replays_introduction, null, false));
    }
}
