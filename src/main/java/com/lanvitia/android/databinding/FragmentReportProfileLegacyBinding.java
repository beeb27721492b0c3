/*
 * Binds the views of one report-profile layout to typed fields, so a caller can reach them without
 * repeated lookups. inflate inflates the layout with no parent and passes its root to bind. bind
 * looks up each required view by id in a fixed order, then either builds the binding or throws an
 * exception naming the first view it could not find. The root must be a LinearLayout, because bind
 * casts it to one, and getRoot returns that root.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvitia.android.R;
import com.lanvitia.android.shared.ui.AvatarView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds references only: the fields are final and set once in the constructor, so a binding always
 * reflects the view tree it was built from.
 */
public final class FragmentReportProfileLegacyBinding implements ViewBinding {
  /**
   * The view given to bind and returned by getRoot; its type requires the layout's root element to
   * be a LinearLayout.
   */
  private final LinearLayout rootView;

  public final CardView attachImage;

  public final ImageView attachedImage;

  public final AvatarView avatar;

  public final ImageView back;

  public final TextView channelRole;

  public final Button close;

  public final ScrollView contentContainer;

  public final EditText emailAddress;

  public final EditText incidentDetails;

  public final FrameLayout loading;

  public final TextView name;

  public final AppCompatSpinner reportReasonSpinner;

  public final Button submit;

  public final ConstraintLayout successContainer;

  public final TextView username;

  public final TextView whyReport;

  // The root view and the thank-you text view are passed in but not kept.
  public FragmentReportProfileLegacyBinding(LinearLayout rootView,
      CardView attachImage, ImageView attachedImage, AvatarView avatar,
      ImageView back, TextView channelRole, Button close,
      ScrollView contentContainer, EditText emailAddress, EditText incidentDetails,
      FrameLayout loading, TextView name, AppCompatSpinner reportReasonSpinner,
      Button submit, ConstraintLayout successContainer, TextView thankYou,
      TextView username, TextView whyReport) {
    // Each field is assigned here exactly once, and no view is looked up again later.
    this.rootView = rootView;
    this.attachImage = attachImage;
    this.attachedImage = attachedImage;
    this.avatar = avatar;
    this.back = back;
    this.channelRole = channelRole;
    this.close = close;
    this.contentContainer = contentContainer;
    this.emailAddress = emailAddress;
    this.incidentDetails = incidentDetails;
    this.loading = loading;
    this.name = name;
    this.reportReasonSpinner = reportReasonSpinner;
    this.submit = submit;
    this.successContainer = successContainer;
    this.username = username;
    this.whyReport = whyReport;
  }

  /**
   * Each lookup searches under the given view and is nested inside the previous null check, so it
   * runs only if every earlier lookup succeeded. The casts mean that a view found under a matching
   * id but of another type throws ClassCastException, not the NullPointerException below.
   */
  public static FragmentReportProfileLegacyBinding bind(View view) {
    // i is set before each lookup, so when a check fails it still holds that lookup's id as
    // control drops out of the nesting to the throw.
    int i = R.id.attach_image;
    CardView cardView = (CardView)view.findViewById(R.id.attach_image);
    if (cardView != null) {
      i = R.id.attached_image;
      ImageView imageView1 = (ImageView)view.findViewById(R.id.attached_image);
      if (imageView1 != null) {
        i = R.id.avatar;
        AvatarView avatarView = (AvatarView)view.findViewById(R.id.avatar);
        if (avatarView != null) {
          i = R.id.back;
          ImageView imageView2 = (ImageView)view.findViewById(R.id.back);
          if (imageView2 != null) {
            i = R.id.channel_role;
            TextView textView1 = (TextView)view.findViewById(R.id.channel_role);
            if (textView1 != null) {
              i = R.id.close;
              Button button1 = (Button)view.findViewById(R.id.close);
              if (button1 != null) {
                i = R.id.content_container;
                ScrollView scrollView = (ScrollView)view.findViewById(R.id.content_container);
                if (scrollView != null) {
                  i = R.id.email_address;
                  EditText editText1 = (EditText)view.findViewById(R.id.email_address);
                  if (editText1 != null) {
                    i = R.id.incident_details;
                    EditText editText2 = (EditText)view.findViewById(R.id.incident_details);
                    if (editText2 != null) {
                      i = R.id.loading;
                      FrameLayout frameLayout = (FrameLayout)view.findViewById(R.id.loading);
                      if (frameLayout != null) {
                        i = R.id.name;
                        TextView textView2 = (TextView)view.findViewById(R.id.name);
                        if (textView2 != null) {
                          i = R.id.report_reason_spinner;
                          AppCompatSpinner appCompatSpinner = (AppCompatSpinner)view.findViewById(R.id.report_reason_spinner);
                          if (appCompatSpinner != null) {
                            i = R.id.submit;
                            Button button2 = (Button)view.findViewById(R.id.submit);
                            if (button2 != null) {
                              i = R.id.success_container;
                              ConstraintLayout constraintLayout = (ConstraintLayout)view.findViewById(R.id.success_container);
                              if (constraintLayout != null) {
                                // thank_you is required even though the constructor discards it,
                                // so a layout without it still fails to bind.
                                i = R.id.thank_you;
                                TextView textView3 = (TextView)view.findViewById(R.id.thank_you);
                                if (textView3 != null) {
                                  i = R.id.username;
                                  TextView textView4 = (TextView)view.findViewById(R.id.username);
                                  if (textView4 != null) {
                                    i = R.id.why_report;
                                    TextView textView5 = (TextView)view.findViewById(R.id.why_report);
                                    // The binding is built only when all seventeen lookups
                                    // succeed; the root is cast to LinearLayout at that point, so
                                    // a root of another type throws ClassCastException.
                                    if (textView5 != null)
                                      return new FragmentReportProfileLegacyBinding((LinearLayout)view, cardView, imageView1, avatarView, imageView2, textView1, button1, scrollView, editText1, editText2, frameLayout, textView2, appCompatSpinner, button2, constraintLayout, textView3, textView4, textView5); 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only when some lookup returned null. The message names the missing view by its
    // resource name, for example "Missing required view with ID: com.lanvitia.android:id/submit"
    // when the submit button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root's layout_ attributes are not
   * applied against any parent and the view is left unattached; the caller must add getRoot() to a
   * hierarchy itself.
   */
  public static FragmentReportProfileLegacyBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_report_profile_legacy, null, false));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
