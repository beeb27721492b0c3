/*
 * Dialog button handler that makes the popup's presenter answer the first survey question,
 * whichever button fired; nothing happens when the popup has no presenter.
 */
package survey.ui;

import android.content.DialogInterface;

import com.instabug.survey.ui.popup.h_2;
import com.instabug.survey.ui.popup.l_2;

public final class PopupClickListener implements DialogInterface.OnClickListener {

    public final l_2 popup;

    public PopupClickListener(l_2 popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        h_2 basePopup = popup;
        int staticValue = l_2.y;
        SurveyPresenter presenter = basePopup.q;
        if (presenter != null) {
            presenter.answerFirstQuestion();
        }
    }
}
