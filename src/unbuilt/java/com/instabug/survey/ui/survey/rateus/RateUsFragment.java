/*
 * Base screen for a rate-us question: onCreate reads the question from the "question" argument,
 * and setupViews inflates the rate-us layout and tints the thanks image, its background and the
 * title with the primary color. setupViews also registers a layout listener that is handed three
 * entrance animations. getTitle reports the question's current answer rather than its title, or
 * null when no question is loaded.
 */
package com.instabug.survey.ui.survey.rateus;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.defaults.DrawableUtils;

import b0.a_2;

import com.instabug.survey.R;
import com.instabug.survey.models.Question;
import com.instabug.survey.ui.survey.PartialSurveyFragment;

import files.FeatureFlags2;

import animations.AnimationLayoutListener;

public abstract class RateUsFragment extends PartialSurveyFragment {

    public TextView titleText;
    public ImageView imgThanks;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance lets the question read below survive activity recreation.
        setRetainInstance(true);

        if (getArguments() != null) {
            question = (Question) getArguments().getSerializable("question");
        }
    }


    @Override
    public final int getLayoutResId() {
        return R.layout.survey_rate_us_fragment;
    }

    @Override
    public final String getTitle() {
        if (question == null) {
            return null;
        }
        return question.answer;
    }

    @Override
    public void setupViews(View view, Bundle savedInstanceState) {
        super.setupViews(view, savedInstanceState);
        questionTextView = view.findViewById(R.id.txt_rate_us_question);

        titleText = view.findViewById(R.id.txt_rate_us_title);
        imgThanks = view.findViewById(R.id.instabug_img_thanks);

        if (imgThanks != null) {
            imgThanks.setColorFilter(FeatureFlags2.getPrimaryColor());
            if (getContext() != null) {
                Object lock = a_2.a;
                // The background drawable is loaded only when a context exists and is tinted
                // before use; a null drawable leaves the image's background unchanged.
                Drawable drawable = a_2.c_2.b(getContext(), R.drawable.ibg_survey_ic_thanks_background);
                if (drawable != null) {
                    DrawableUtils.applyTint(drawable);
                    imgThanks.setBackgroundDrawable(drawable);
                }
            }
        }

        if (titleText != null) {
            titleText.setTextColor(FeatureFlags2.getPrimaryColor());
        }

        if (getContext() != null) {
            final Animation fadeScale = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);

            // Both fly-in animations load the same resource as separate instances so each can
            // carry its own start offset: 300 ms and 400 ms, staggering them by 100 ms.
            final Animation flyInUp = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
            final Animation flyInDown = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);

            flyInUp.setStartOffset(300);
            flyInDown.setStartOffset(400);

            // The animations are not started here; they go to a global layout listener registered
            // on the title's view tree, which is called after layout passes, and without a title
            // view no listener is added.
            if (titleText != null) {
                titleText.getViewTreeObserver().addOnGlobalLayoutListener(
                        new AnimationLayoutListener(RateUsFragment.this, fadeScale,
                                flyInUp, flyInDown));
            }


        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
