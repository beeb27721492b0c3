/*
 * Binds a layout whose NestedScrollView root contains a DatePicker. inflate builds
 * R.layout.fragment_collect_dob without a parent, and bind checks seven child IDs in order before
 * casting the root. Callers get the back image, the DatePicker, the progress bar and the next
 * button as public fields. The root stays private and is reached only through getRoot. If any ID
 * is absent, bind stops there and throws a NullPointerException naming it.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCollectDobBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, so getRoot is the only way callers reach the
   * NestedScrollView.
   */
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button nextButton;

  public FragmentCollectDobBinding(@NonNull NestedScrollView rootView, @NonNull ImageView back,
      @NonNull DatePicker datePicker, @NonNull TextView label, @NonNull ProgressBar loading,
      @NonNull Button nextButton, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.datePicker = datePicker;
    this.loading = loading;
    this.nextButton = nextButton;
  }

  @NonNull
  public static FragmentCollectDobBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the returned tree detached for the caller to
    // add.
    return bind(inflater.inflate(R.layout.fragment_collect_dob, null, false));
  }

  @NonNull
  public static FragmentCollectDobBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it pointing at the missing view. If
    // label is absent, the message names label even though back and date_picker were already
    // found.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = rootView.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a NestedScrollView; it is
      // reached only after all seven lookups succeed.
      return new FragmentCollectDobBinding((NestedScrollView) rootView, back, datePicker, label,
          loading, nextButton, title, toolbar);
    }
    // Reached only via break; getResourceName converts the numeric ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
