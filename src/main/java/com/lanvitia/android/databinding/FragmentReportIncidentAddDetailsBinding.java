/*
 * Wraps the report-incident details layout, whose root is a LinearLayout, and exposes sixteen of
 * its children. These are the details input, attach-image button, avatar, back glyph, scrolling
 * content, screenshot image and frame, loading frame, a divider and several text labels. bind
 * looks up eighteen ids one after another in nested checks. Two of them, the CardView and the
 * screenshot border, must exist but are not stored. The first missing id ends the walk with a
 * NullPointerException, and only a complete set reaches the constructor. inflate inflates the
 * layout with no parent and hands the root to bind, so the caller attaches getRoot() itself.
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

import androidx.cardview.widget.CardView;

import com.lanvitia.android.shared.ui.AvatarView;
import com.lanvitia.android.ui.common.GlyphImageView;
import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentReportIncidentAddDetailsBinding implements ViewBinding {
  /**
   * This is the root passed to the constructor, handed back unchanged by getRoot.
   */
  private final LinearLayout rootView;


    /**
     * Bound from the add_details id; field names and ids differ in several places here, so match
     * them through bind rather than by name.
     */
    public final EditText addDetailsInput;

    public final Button attachImageButton;

    public final AvatarView avatarView;

    public final GlyphImageView backButton;

    public final ScrollView contentContainer;

    public final TextView detailsOfIncidentText;

    public final FrameLayout loadingContainer;

    public final TextView nameText;

    /**
     * Holds the view found under the please_give_us_as_much_context id.
     */
    public final TextView reportReasonHintText;

    /**
     * Typed as a plain View because its lookup in bind applies no cast, so any view class with the
     * reporting_divider id is accepted.
     */
    public final View reportingDivider;

    public final TextView reportingReasonText;

    /**
     * screenshotImage comes from the screenshot id and screenshotContainer from
     * screenshot_container; the screenshot_border image looked up between them is checked in bind
     * but not kept.
     */
    public final ImageView screenshotImage;

    public final FrameLayout screenshotContainer;

    /**
     * Bound from the submit id as a TextView, not a Button.
     */
    public final TextView submitText;

    public final TextView visualEvidenceText;

    public final TextView weHaveAttachedAScreenshotText;

    /**
     * Sixteen views are taken by position in the same order bind finds them. Several of them share
     * the TextView type, so swapping two of those arguments still compiles but puts the wrong
     * labels in the fields.
     */
    public FragmentReportIncidentAddDetailsBinding(LinearLayout rootView, EditText editText, Button button, AvatarView avatarView2, GlyphImageView glyphImageView, ScrollView scrollView, TextView textView, FrameLayout frameLayout, TextView textView2, TextView textView3, View view, TextView textView4, ImageView imageView, FrameLayout frameLayout2, TextView textView5, TextView textView6, TextView textView7) {
    this.rootView = rootView;
        this.addDetailsInput = editText;
        this.attachImageButton = button;
        this.avatarView = avatarView2;
        this.backButton = glyphImageView;
        this.contentContainer = scrollView;
        this.detailsOfIncidentText = textView;
        this.loadingContainer = frameLayout;
        this.nameText = textView2;
        this.reportReasonHintText = textView3;
        this.reportingDivider = view;
        this.reportingReasonText = textView4;
        this.screenshotImage = imageView;
        this.screenshotContainer = frameLayout2;
        this.submitText = textView5;
        this.visualEvidenceText = textView6;
        this.weHaveAttachedAScreenshotText = textView7;
    }

    public static FragmentReportIncidentAddDetailsBinding bind(View view) {
        // id is updated before each of the eighteen lookups, so the exception at the end reports
        // the one that returned null.
        int id = R.id.add_details;
        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.add_details);
        if (editText != null) {
            id = R.id.add_details_root;
            // The CardView under add_details_root is required but is only checked for null.
            if (((CardView) ViewBindings.findChildViewById(view, R.id.add_details_root)) != null) {
                id = R.id.attach_image;
                Button button = (Button) ViewBindings.findChildViewById(view, R.id.attach_image);
                if (button != null) {
                    // Each cast in this chain throws ClassCastException, not the
                    // NullPointerException at the end, when a child has the right id but a
                    // different class.
                    id = com.instabug.all.R.id.avatar;
                    AvatarView avatarView2 = (AvatarView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.avatar);
                    if (avatarView2 != null) {
                        id = com.instabug.all.R.id.back;
                        GlyphImageView glyphImageView = (GlyphImageView) ViewBindings.findChildViewById(view, com.instabug.all.R.id.back);
                        if (glyphImageView != null) {
                            id = R.id.content_container;
                            // In this layout content_container is a ScrollView, while the
                            // select-category layout uses a NestedScrollView under the same id
                            // name.
                            ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.content_container);
                            if (scrollView != null) {
                                id = R.id.details_of_the_incident;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.details_of_the_incident);
                                if (textView != null) {
                                    id = R.id.loading;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.loading);
                                    if (frameLayout != null) {
                                        id = R.id.name;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.name);
                                        if (textView2 != null) {
                                            id = R.id.please_give_us_as_much_context;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.please_give_us_as_much_context);
                                            if (textView3 != null) {
                                                id = R.id.reporting_divider;
                                                // No cast is applied here, matching the View-typed
                                                // field.
                                                View findChildViewById = ViewBindings.findChildViewById(view, R.id.reporting_divider);
                                                if (findChildViewById != null) {
                                                    id = R.id.reporting_reason;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.reporting_reason);
                                                    if (textView4 != null) {
                                                        id = R.id.screenshot;
                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.screenshot);
                                                        if (imageView != null) {
                                                            id = R.id.screenshot_border;
                                                            // This is a presence check only; the border image is
                                                            // not passed to the constructor.
                                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.screenshot_border)) != null) {
                                                                id = R.id.screenshot_container;
                                                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.screenshot_container);
                                                                if (frameLayout2 != null) {
                                                                    id = R.id.submit;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.submit);
                                                                    if (textView5 != null) {
                                                                        id = R.id.visual_evidence;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.visual_evidence);
                                                                        if (textView6 != null) {
                                                                            id = R.id.we_have_attached_a_screenshot;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.we_have_attached_a_screenshot);
                                                                            if (textView7 != null) {
                                                                                // The root view must be a LinearLayout.
                                                                                LinearLayout rootLayout = (LinearLayout) view;
                                                                                // Arguments mirror the constructor's parameter
                                                                                // order, which matches the lookup order above.
                                                                                return new FragmentReportIncidentAddDetailsBinding((LinearLayout) view, editText, button, avatarView2, glyphImageView, scrollView, textView, frameLayout, textView2, textView3, findChildViewById, textView4, imageView, frameLayout2, textView5, textView6, textView7);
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
            }
        }
        // For example, if every view up to screenshot exists but screenshot_border does not, id
        // holds the screenshot_border id. The message then ends with that resource name, even
        // though the border is never stored.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentReportIncidentAddDetailsBinding inflate(LayoutInflater inflater) {
        // With a null parent and the attach flag false, the inflated root is returned unattached,
        // and bind validates it before any binding exists.
        return bind(inflater.inflate(R.layout.fragment_report_incident_add_details, null, false));
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
