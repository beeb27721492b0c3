/*
 * Declares what a reporting screen view offers its presenter, on top of ViewContract. This covers
 * attachment display and removal; title, description, email and comment fields; send, progress,
 * error and confirmation feedback; and access to the context, host activity and string resources.
 */
package app.core.callbacks;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;

import com.instabug.library.model.Attachment;

import java.util.List;

import mvp.ViewContract;

public interface ReportingActivityView extends ViewContract {
    void showAttachmentsPanel();

    void setEmail(final String message);

    void setAttachments(List<Attachment> attachments);

    void onSend();

    void showHtmlMessage(Spanned html, String tag);

    void dismiss();

    void finishActivity();

    void clearAttachments();

    void hideProgress();

    void showConfirmation();

    void showError(final String message);

    void removeAttachment(Attachment attachment);

    void hideKeyboard();

    Context getContext();

    void requestFocus();

    void setBugTitle(String title);

    void setDescription(String description);

    String getTitle();

    /**
     * Lets the presenter enable or disable sending.
     */
    void setSendEnabled(boolean isEnabled);

    String getComment();

    void showBottomSheet();

    String getBugType();

    String getReportType();

    /**
     * Resolves a string resource through the view, so the presenter does not hold a Context
     * itself.
     */
    String getStringResource(int resourceId);

    Activity getHostActivity();
}
