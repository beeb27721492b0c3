/*
 * View contract, extending BaseListener, for showing a version-update dialog or message, setting
 * up its buttons and hiding loading.
 */
package app.survey;

import view.BaseListener;

public interface VersionUpdateView extends BaseListener {

    void setupButtons(String confirmText, String cancelText, String confirmURL);

    void showMessage(String message);

    void showUpdateDialog(String title, String description, String confirmText, String cancelText);

    void hideLoading();
}
