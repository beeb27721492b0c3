/*
 * Builds the thank-you page shown after a survey. setupViews chooses the title and subtitle from
 * the survey argument, tints the image with the primary color, shows or hides the powered-by
 * branding and hands the entry animations to a layout listener. The ThanksPresenter is created in
 * onCreate, and setupViews reads the presenter's weakly referenced view to choose between the
 * survey's own texts and localized store-rating texts. Without a presenter or a survey, fixed
 * resource strings are shown instead. The fragment is also the ThanksView, so showPoweredBy,
 * hidePoweredBy and getLocalizedString answer those view calls here.
 */
package com.instabug.survey.ui.survey.thankspage;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import branding.PoweredByUtils;

import com.instabug.library.Feature;
import com.instabug.library.InstabugCustomTextPlaceHolder;
import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.survey.R;
import com.instabug.survey.models.Survey;
import com.instabug.survey.ui.PageType;
import com.instabug.survey.ui.SurveyActivity;

import app.defaults.CustomTextUtils;
import defaults.DrawableUtils;
import app.defaults.LocaleUtils2;

import files.FeatureFlags2;

import flow.SurveyPresenter;

import state.SurveyUiState;

import thanks.ThanksLayoutListener;
import thanks.ThanksPresenter;
import thanks.ThanksView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class BaseThanksFragment extends InstabugBaseFragment implements ThanksView {
    public static final int DEFAULT_INDEX = 0;
    public LinearLayout pbiContainer;
    public ImageView thanksImage;
    public TextView titleText;
    public TextView subtitleText;

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        thanksImage = (ImageView) findViewById(R.id.instabug_img_thanks);
        titleText = (TextView) findViewById(R.id.txt_thanks_title);
        subtitleText = (TextView) findViewById(R.id.txtSubTitle);

        // If any of the three core views is missing, setup stops here, so no text, tint, branding
        // or animation is applied.
        if (titleText == null || thanksImage == null || subtitleText == null) {
            return;
        }

        // Starts empty, so a type 0 survey without a message, an unknown type or a cleared view
        // reference all set an empty subtitle.
        String subtitle = "";

        if (presenter != null && getSurvey() != null) {
            Survey survey = getSurvey();
            // The view comes from the presenter's weak reference. If that reference has been
            // cleared, the title becomes empty.
            ThanksView thanksView = (ThanksView) ((WeakReference) ((ThanksPresenter) presenter).viewReference).get();
            String title;
            // types 0 and 1 use the survey's own texts, type 2 is the store rating survey
            if (thanksView != null && survey != null) {
                int type = survey.type;
                if (type == 0) {
                    title = survey.getThankYouTitle();
                    if (title == null) {
                        title = "";
                    }
                } else if (type == 1) {
                    // Unlike type 0, a null title is kept here. The null check below then skips
                    // setText, so the layout's own title text stays in place.
                    title = survey.getThankYouTitle();
                } else if (type == 2) {
                    String defaultTitle = thanksView.getLocalizedString(R.string.instabug_store_rating_survey_thanks_title);
                    title = CustomTextUtils.getCustomTextOrDefault(
                            InstabugCustomTextPlaceHolder.Key.SURVEYS_STORE_RATING_THANKS_TITLE, defaultTitle);
                } else {
                    title = "";
                }
            } else {
                title = "";
            }
            if (title != null) {
                titleText.setText(title);
            }
        } else {
            // Without a presenter or a survey argument, the generic custom-survey title is used.
            titleText.setText(R.string.instabug_custom_survey_thanks_title);
        }

        pbiContainer = (LinearLayout) findViewById(R.id.instabug_pbi_container);
        SurveyUiState.refresh();

        if (presenter != null && getSurvey() != null) {
            Survey survey = getSurvey();
            ThanksView thanksView = (ThanksView) ((WeakReference) ((ThanksPresenter) presenter).viewReference).get();
            if (thanksView != null && survey != null) {
                int type = survey.type;
                if (type == 0) {
                    String message = survey.getThankYouMessage();
                    if (message != null) {
                        subtitle = message;
                    }
                } else if (type == 1) {
                    // A null message here likewise skips setText and leaves the layout's subtitle
                    // unchanged.
                    subtitle = survey.getThankYouMessage();
                } else if (type == 2) {
                    String defaultSubtitle = thanksView.getLocalizedString(R.string.instabug_store_rating_survey_thanks_subtitle);
                    subtitle = CustomTextUtils.getCustomTextOrDefault(
                            InstabugCustomTextPlaceHolder.Key.SURVEYS_STORE_RATING_THANKS_SUBTITLE, defaultSubtitle);
                }
            }
            if (subtitle != null) {
                subtitleText.setText(subtitle);
            }
        } else {
            subtitleText.setText(R.string.instabug_custom_survey_thanks_subtitle);
        }

        FeatureFlags2.ensureInitialized();
        titleText.setTextColor(FeatureFlags2.getPrimaryColor());
        thanksImage.setColorFilter(FeatureFlags2.getPrimaryColor());

        if (getContext() != null) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ibg_survey_ic_thanks_background);

            if (drawable != null) {
                // Skipped when the fragment has no context or the drawable cannot be loaded.
                DrawableUtils.applyTint(drawable);
                thanksImage.setBackgroundDrawable(drawable);
            }
        }

        // The branding choice goes through the presenter's view. If the reference or the view is
        // missing, the powered-by area stays as the layout defines it.
        if (presenter != null) {
            Reference viewReference = (WeakReference) ((ThanksPresenter) presenter).viewReference;
            if (viewReference != null) {
                ThanksView thanksView = (ThanksView) viewReference.get();
                if (thanksView != null) {
                    if (FeatureFlags2.getFeatureState(Feature.WHITE_LABELING) == Feature.State.ENABLED) {
                        thanksView.hidePoweredBy();
                    } else {
                        thanksView.showPoweredBy();
                    }
                }
            }
        }

        if (getContext() != null) {
            Animation cardAnimFadeIn = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fade_in_scale);
            Animation titleAnimFlyIn = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);
            Animation subTitleAnimFlyIn = AnimationUtils.loadAnimation(getContext(), R.anim.ib_srv_anim_fly_in);

            // The offsets stagger the entrances: the title starts 300 ms and the subtitle 400 ms
            // after their animations begin, while the card fade-in has no offset.
            titleAnimFlyIn.setStartOffset(300);
            subTitleAnimFlyIn.setStartOffset(400);

            if (titleText != null) {
                // The three animations are not started here. They are passed to a global-layout
                // listener on the title view, which is called after layout passes.
                titleText.getViewTreeObserver().addOnGlobalLayoutListener(new ThanksLayoutListener(this, cardAnimFadeIn, titleAnimFlyIn, subTitleAnimFlyIn));
            }
        }

        // without a presenter the activity is treated as the primary page type
        if (getActivity() != null
                && (((SurveyActivity) getActivity()).presenter != null
                        ? ((SurveyPresenter) ((SurveyActivity) getActivity()).presenter).pageType : PageType.PRIMARY) != null
                && thanksImage != null
                && (((SurveyActivity) getActivity()).presenter != null
                        ? ((SurveyPresenter) ((SurveyActivity) getActivity()).presenter).pageType : PageType.PRIMARY) == PageType.PRIMARY) {
            // This code runs only on a primary page and requires a SurveyActivity host for the
            // casts in the condition. It gives the image a bottom margin of 16 pixels, the unit
            // setMargins takes, zeroes the other margins and assumes LinearLayout params.
            LinearLayout.LayoutParams thanksParams = (LinearLayout.LayoutParams) thanksImage.getLayoutParams();
            thanksParams.setMargins(0, 0, 0, 16);
            thanksImage.setLayoutParams(thanksParams);
        }
    }

    @Override
    public final void showPoweredBy() {
        // pbiContainer is found midway through setupViews, so a call before that point shows
        // nothing.
        if (getContext() != null && pbiContainer != null)
            PoweredByUtils.show(getContext(), pbiContainer);
    }

    @Override
    public final void hidePoweredBy() {
        // Hides the branding through the fragment's root view, so it does nothing before that view
        // exists.
        if (getView() != null)
            PoweredByUtils.hide(getView());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.instabug_survey_fragment_thanks_dialog;
    }

    /**
     * Reads the survey under the "key_survey" argument key. It returns null when there are no
     * arguments, and setupViews then falls back to the generic texts.
     */
    public final Survey getSurvey() {
        if (getArguments() != null)
            return (Survey) getArguments().getSerializable("key_survey");
        else
            return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before setupViews runs, because setupViews reads it to choose
        // texts and branding.
        presenter = new ThanksPresenter(this);
    }

    @Override
    public final String getLocalizedString(int identifier) {
        // Resolves the string for the locale FeatureFlags2 reports for this context. The
        // store-rating defaults are fetched through this method.
        return LocaleUtils2.getLocalizedString(FeatureFlags2.getLocale(getContext()), identifier, getContext(), null);
    }
}
