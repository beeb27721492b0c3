/*
 * Lets a presenter read a comment screen's comment and email, and drive its progress, submit
 * button, success, error and keyboard display.
 */
package app.featurerequest;

import view.BaseListener;

public interface AddCommentView extends BaseListener {
    String getEmail();

    void showProgress();

    void hideProgress();

    void showSuccess();

    void clearFields();

    void dismiss();

    void setComment(String string);

    void setSubmitEnabled(boolean z);

    String getComment();

    void showError(String string);

    void showKeyboard();
}
