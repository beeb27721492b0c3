package com.lanvitia.rooms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

/**
 * A view binding class for the view Resource `setting_text_row.xml` with a root view of type
 * [TextView].
 */
public final class SettingTextRowBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView text;

  public SettingTextRowBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  /** Inflates SettingTextRowBinding from Resource `setting_text_row.xml`. */
  public static SettingTextRowBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.setting_text_row, null, false));
  }

  /** Binds a SettingTextRowBinding from Resource `setting_text_row.xml`. */
  public static SettingTextRowBinding bind(View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The root view is itself the text view.
    TextView text = (TextView) rootView;

    // The same view is passed twice, so rootView and text are one object; a root that is not a
    // TextView fails at the cast above.
    return new SettingTextRowBinding(text, text);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
