/*
 * Declares the reporting operations a presenter exposes, on top of Presenter. The callbacks in
 * this package reach it by casting the fragment's c field, which is typed as Presenter, to this
 * interface.
 */
package app.core.callbacks;

import android.content.Intent;
import android.os.Bundle;

import com.instabug.library.model.Attachment;

import mvp.Presenter;

public interface ReportingView extends Presenter {

    void hideKeyboard();

    void showAttachmentPreview(final String type, final String path);

    void showAttachments();

    void showEmptyState();

    void refreshAttachments();

    void prepareReport();

    void startCapture();

    /**
     * Receives an activity result with its request code, result code and data.
     */
    void handleActivityResult(final int requestCode, final int resultCode, android.content.Intent data);

    String getTitle();

    String getComment();

    void setComment(String comment);

    void clearFields();

    void onSendClicked();

    void removeAttachment(final Attachment attachment);

    void restoreState(Bundle savedInstanceState);

    void setEmail(final String email);

    void showAttachmentsPanel();

    boolean isValid();

    /**
     * Called by DescriptionTextWatcher with the full text after each edit.
     */
    void onDescriptionChanged(final String s);
}
