/*
 * Binds a dialog with a LinearLayout root, body text, a header image, a learn-more link, a primary
 * button and a title. bind requires all five children to exist, but the constructor keeps only the
 * root, the link and the button; the other three are checked for presence and then dropped.
 * inflate creates the view without a parent and hands it to bind.
 */
package com.lanvitia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitia.app.R;

import androidx.viewbinding.ViewBinding;

public final class DialogCreateClipComingSoonBinding implements ViewBinding {
    public final TextView learnMoreLink;
    public final Button primaryButton;
    public final LinearLayout rootView;

    /**
     * Only the first, fourth and fifth arguments are kept. The body, image and title arguments are
     * accepted to match bind's call but are not stored.
     */
    public DialogCreateClipComingSoonBinding(LinearLayout linearLayout, TextView textView, ImageView imageView, TextView textView2, Button button, TextView textView3) {
        this.rootView = linearLayout;
        this.learnMoreLink = textView2;
        this.primaryButton = button;
    }

    public static DialogCreateClipComingSoonBinding bind(View view) {
        int i = R.id.body;
        TextView textView = (TextView) view.findViewById(R.id.body);
        if (textView != null) {
            i = R.id.header_image;
            ImageView imageView = (ImageView) view.findViewById(R.id.header_image);
            if (imageView != null) {
                i = R.id.learn_more_link;
                TextView textView2 = (TextView) view.findViewById(R.id.learn_more_link);
                if (textView2 != null) {
                    i = R.id.primary_button;
                    Button button = (Button) view.findViewById(R.id.primary_button);
                    if (button != null) {
                        // The title id comes from a different R class than the other ids, so both
                        // its lookup and any error message use that class's resource.
                        i = com.instabug.all.R.id.title;
                        TextView textView3 = (TextView) view.findViewById(com.instabug.all.R.id.title);
                        if (textView3 != null) {
                            return new DialogCreateClipComingSoonBinding((LinearLayout) view, textView, imageView, textView2, button, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogCreateClipComingSoonBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.dialog_create_clip_coming_soon, null, false));
    }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
