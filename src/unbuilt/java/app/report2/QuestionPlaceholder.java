/*
 * Subclass of c_2 that supplies texts for a question-style report. The title and comment hint come
 * from a QuestionListener held weakly in field d, and each is passed as the default to
 * getCustomTextOrDefault under its own custom text key. Q returns a fixed label and n always
 * returns false.
 */
package app.report2;

import com.instabug.bug.view.reporting.c_2;
import com.instabug.library.InstabugCustomTextPlaceHolder;

import app.defaults.CustomTextUtils;
import app.ui.listeners.QuestionListener;

import java.lang.ref.WeakReference;

public final class QuestionPlaceholder extends c_2 {
    public QuestionPlaceholder(QuestionListener questionListener) {
        super(questionListener);
    }

    @Override
    public final String j() {
        // If d is null or its listener has been collected, an empty string becomes the default for
        // the REPORT_QUESTION lookup.
        WeakReference weakReference = (WeakReference) this.d;
        QuestionListener questionListener;
        return CustomTextUtils.getCustomTextOrDefault(InstabugCustomTextPlaceHolder.Key.REPORT_QUESTION, (weakReference == null || (questionListener = (QuestionListener) weakReference.get()) == null) ? "" : questionListener.getQuestion());
    }

    @Override
    public final String Q() {
        return "ask a question";
    }

    @Override
    public final String a() {
        // Same lookup as j, but it reads the listener's comment hint under the
        // COMMENT_FIELD_HINT_FOR_QUESTION key.
        WeakReference weakReference = (WeakReference) this.d;
        QuestionListener questionListener;
        return CustomTextUtils.getCustomTextOrDefault(InstabugCustomTextPlaceHolder.Key.COMMENT_FIELD_HINT_FOR_QUESTION, (weakReference == null || (questionListener = (QuestionListener) weakReference.get()) == null) ? "" : questionListener.getCommentHint());
    }

    @Override
    public final boolean n() {
        return false;
    }
}
