package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitia.app.R;

import java.util.Objects;

import o0.f0.a;

/**
 * Stores nothing. bind only checks that the root is a non-null TextView.
 */
public final class TopicsHeaderBinding implements a {

    public TopicsHeaderBinding(TextView root, TextView header) {
    }

    public static TopicsHeaderBinding bind(View view) {
        Objects.requireNonNull(view, "rootView");
        TextView textView = (TextView) view;
        return new TopicsHeaderBinding(textView, textView);
    }

    public static TopicsHeaderBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.topics_header, null, false));
    }
}
