/*
 * Builds and shows a full-screen rating dialog for an activity that is held only weakly. Callers
 * fill the public fields and then call show(). show() inflates layoutRes, styles the buttons,
 * applies any given texts, and binds the yes, no and close views to listeners that get the dialog
 * and the listener. It then styles the branding container by the white-labeling state.
 */
package survey.ui;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import com.instabug.library.Feature;
import com.instabug.survey.R;

import java.lang.ref.WeakReference;

import actions.DismissClickListener;
import binding.ClickBinder;
import clicks.FeatureRequestClickListener;
import core.CoreSettings;
import layout.SurveyLayoutUtils;

public final class AppRatingDialog {
    /**
     * Weak, so the dialog does not keep the activity alive; show() does nothing once the activity
     * has been collected.
     */
    public final WeakReference activityRef;
    /**
     * The layout inflated by show(); it must be a valid layout resource before show() is called,
     * or inflation fails.
     */
    public int layoutRes;
    public AppRatingListener listener;
    /**
     * A null title, yesText or noText leaves the layout's own text in place.
     */
    public String title;
    public String yesText;
    public String noText;

    public AppRatingDialog(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public final void show() {
        final Activity activity = (Activity) activityRef.get();
        if (activity == null) {
            return;
        }

        int res = layoutRes;
        String title = this.title;
        String yesText = this.yesText;
        String noText = this.noText;
        AppRatingListener listener = this.listener;

        // The translucent, title-less theme lets the inflated layout draw over the activity
        // without a frame.
        AlertDialog modal = new AlertDialog.Builder(
                activity,
                android.R.style.Theme_Translucent_NoTitleBar
        ).create();

        View view = activity.getLayoutInflater().inflate(res, null);
        modal.setView(view);
        // Back presses and outside touches do not close the dialog.
        modal.setCancelable(false);

        final TextView textViewQuestion = view.findViewById(R.id.instabug_text_view_question);
        final Button btnYes = view.findViewById(R.id.ib_survey_btn_yes);
        final Button btnNo = view.findViewById(R.id.ib_survey_btn_no);
        final AppCompatImageView customDialogIllustration = view.findViewById(R.id.ib_survey_custom_dialog_illustration);
        final ImageView imageViewDismiss = view.findViewById(R.id.survey_partial_close_btn);

        // Fixed colors and the light illustration are applied only when all three views exist,
        // since a layout may leave any of them out.
        if (btnYes != null &&
                btnNo != null &&
                customDialogIllustration != null) {

            CoreSettings.getTheme();

            btnYes.setTextColor(Color.WHITE);
            btnNo.setTextColor(Color.BLACK);
            btnYes.setBackgroundColor(Color.BLACK);
            btnNo.setBackgroundResource(R.drawable.ib_survey_bg_apprating_negative);
            customDialogIllustration.setImageResource(R.drawable.ib_ic_survey_apprating_light);
        }

        if (textViewQuestion != null && title != null) {
            textViewQuestion.setText(title);
        }

        if (btnYes != null) {
            if (yesText != null) {
                btnYes.setText(yesText);
            }
        }
        if (btnNo != null) {
            if (noText != null) {
                btnNo.setText(noText);
            }
        }

        // the dismiss button is optional in the layout
        View dismissButton = view.findViewById(R.id.survey_partial_close_btn);
        // This finishes the host activity, not just the dialog.
        if (dismissButton != null) {
            dismissButton.setOnClickListener(v -> activity.finish());
        }
        // Yes and no go to different handlers; the close view uses SurveyActionClickListener,
        // which dismisses the dialog and reports onDismiss.
        ClickBinder.bind(btnYes, new FeatureRequestClickListener(modal, listener));
        ClickBinder.bind(btnNo, new DismissClickListener(modal, listener));
        ClickBinder.bind(imageViewDismiss, new SurveyActionClickListener(modal, listener));

        // Branding applies only when the layout has this container: the white-label style when
        // that feature is ENABLED, otherwise the default style.
        if (view.findViewById(R.id.instabug_pbi_container) != null) {
            Feature.State whiteLabelState = CoreSettings.getFeatureState(
                    Feature.WHITE_LABELING
            );
            if (whiteLabelState == Feature.State.ENABLED) {
                SurveyLayoutUtils.applyWhiteLabelStyle(view);
            } else {
                SurveyLayoutUtils.applyDefaultStyle(
                        activity,
                        view
                );
            }
        }
        modal.show();
    }
}
