/*
 * Bundles a case number with up to three untyped arguments, and run() switches on that number to
 * cast the arguments and carry out one of four unrelated actions. The actions are: scroll a
 * recycler view to a user's row, pass two fields and a listener to another object's call, zip
 * captured view-hierarchy images into the current bug report, or show an error and restore comment
 * text. The caller must supply arguments in the order and types the chosen case expects, because a
 * mismatch only surfaces as a ClassCastException when run() executes.
 */
package app.feed.items3;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.lanvitia.android.shared.ui.ClubhouseEpoxyRecyclerView;
import com.instabug.library.model.Attachment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.lanvalin.InstabugSdk;
import app.feed.items2.UserItem;
import app.featurerequest.AddCommentPresenter;
import app.featurerequest.AddCommentView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import logging.InstabugLog2;
import media.MediaSourceListener;
import paths.CoreManager;
import viewhierarchy.ViewHierarchyImage;
import viewhierarchy.ViewHierarchyImageCollector;
import viewhierarchyzip.ViewHierarchyZipper;

public final class ActionRunnable implements Runnable {

    /**
     * Chooses the branch in run(); any value other than 0, 1 or 2 takes the default
     * comment-presenter branch.
     */
    public final int caseId;
    /**
     * Stored untyped and cast only inside run(), so what each argument means depends wholly on
     * caseId.
     */
    public final Object arg0;

    public final Object arg1;
    public final Object arg2;

    public ActionRunnable(Object arg0, Object arg1, Object arg2, int caseId) {
        this.caseId = caseId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                ClubhouseEpoxyRecyclerView clubhouseEpoxyRecyclerView = (ClubhouseEpoxyRecyclerView) this.arg0;
                List list = (List) this.arg1;
                UserItem userItem = (UserItem) this.arg2;
                // Each Kotlin check throws NullPointerException carrying the quoted name if its
                // argument is null, before any scrolling happens.
                Intrinsics.checkNotNullParameter(clubhouseEpoxyRecyclerView, "$this_apply");
                Intrinsics.checkNotNullParameter(list, "$users");
                Intrinsics.checkNotNullParameter(userItem, "$user");
                // indexOf gives -1 for a user not in the list, which becomes position 0; a user at
                // index 3 scrolls to position 4.
                clubhouseEpoxyRecyclerView.smoothScrollToPosition(list.indexOf(userItem) + 1);
                return;
            case 1:
                com.google.android.exoplayer2.source.j_2.a_2 dispatcher = (com.google.android.exoplayer2.source.j_2.a_2) this.arg0;
                com.google.android.exoplayer2.source.j_2 target = (com.google.android.exoplayer2.source.j_2) this.arg1;
                MediaSourceListener mediaSourceListener = (MediaSourceListener) this.arg2;
                // Passes the dispatcher's a and b fields and the listener to the target's H
                // method, with no null checks made here.
                target.H(dispatcher.a, dispatcher.b, mediaSourceListener);
                return;
            case 2:
                ViewHierarchyImage viewHierarchyImage = (ViewHierarchyImage) this.arg0;
                Activity activity = (Activity) this.arg1;
                Function0 onTaskCompleted = (Function0) this.arg2;
                Intrinsics.checkNotNullParameter(viewHierarchyImage, "$seedViewHierarchy");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(onTaskCompleted, "$onTaskCompletedCallback");
                Uri uri;
                // Holding the ViewHierarchyZipper class lock makes this block run one at a time
                // with any other code that synchronizes on that class.
                synchronized (ViewHierarchyZipper.class) {
                    View view = viewHierarchyImage.view;
                    // uri stays null when the view or its context is missing or when writing
                    // fails, and that null later skips the attach step.
                    uri = null;
                    if (view != null && view.getContext() != null) {
                        InstabugLog2.log("IBG-BR", "zip viewHierarchy images just started");
                        ZipOutputStream zipOutputStream = null;

                        try {
                            // The current time in milliseconds in the name keeps successive
                            // archives in the attachments directory apart.
                            File file = new File(CoreManager.getAttachmentsDirectory(view.getContext()) + File.separator + "view_hierarchy_attachment_" + System.currentTimeMillis() + ".zip");
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            zipOutputStream = new ZipOutputStream(fileOutputStream);

                            // Every image collected from the seed is a candidate entry; the list
                            // order decides the entry order in the archive.
                            Iterator it = ((ArrayList<ViewHierarchyImage>) ViewHierarchyImageCollector.collectImages(viewHierarchyImage)).iterator();
                            while (it.hasNext()) {
                                ViewHierarchyImage image = (ViewHierarchyImage) it.next();
                                Uri imageUri = image.imageUri;
                                // Images lacking a URI or a path are skipped rather than aborting
                                // the whole archive.
                                if (imageUri != null && imageUri.getPath() != null) {
                                    File imageFile = new File(image.imageUri.getPath());
                                    // Entries are named after the image id, and ZipOutputStream
                                    // throws ZipException, an IOException, if two images share an
                                    // id.
                                    ZipEntry zipEntry = new ZipEntry(image.id + ".png");
                                    zipOutputStream.putNextEntry(zipEntry);
                                    ViewHierarchyZipper.writeFileToZip(imageFile, zipOutputStream);
                                    zipOutputStream.closeEntry();
                                    // The source PNG is deleted once copied, and the log line
                                    // appears only when the delete reports success.
                                    if (imageFile.delete()) {
                                        InstabugLog2.log("IBG-BR", "file zipped successfully");
                                    }
                                }
                            }
                            InstabugLog2.log("IBG-BR", "zip viewHierarchy images done successfully");
                            // Only reached after every entry was written without an IOException,
                            // so uri is non-null exactly on success.
                            uri = Uri.fromFile(file);

                        } catch (IOException e) {
                            // After a failure uri remains null, so nothing is attached, but
                            // cleanup and the callback below still run.
                            InstabugLog2.logError("IBG-BR", "zip viewHierarchy images got error: " + e.getMessage(), e);
                        } finally {
                            // Closing in finally writes out the archive's trailing data and
                            // releases the file handle on both the success and error paths.
                            if (zipOutputStream != null) {
                                try {
                                    zipOutputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                if (uri != null) {
                    InstabugLog2.log("IBG-BR", "viewHierarchy images zipped successfully, zip file uri: " + uri + ", time in MS: " + System.currentTimeMillis());
                }
                // currentBug is read twice and the local copy checked again; the zip URI, the
                // VIEW_HIERARCHY type and false go to its a method only when both exist.
                if (InstabugSdk.getInstance().currentBug != null && uri != null) {
                    com.instabug.bug.model.d_2 bug = InstabugSdk.getInstance().currentBug;
                    if (bug != null) {
                        bug.a(uri, Attachment.Type.VIEW_HIERARCHY, false);
                    }
                }
                // The images directory is removed and the callback fired even when zipping failed,
                // so the callback cannot assume an attachment was added.
                CoreManager.deleteRecursively(ViewHierarchyZipper.getImagesDirectory(activity));
                onTaskCompleted.invoke();
                return;
            default:
                // With no attached view the presenter is left untouched; otherwise the error is
                // shown first and then the comment text is put back.
                AddCommentPresenter addCommentPresenter = (AddCommentPresenter) this.arg0;
                String message = (String) this.arg1;
                String comment = (String) this.arg2;
                AddCommentView addCommentView = addCommentPresenter.view;
                if (addCommentView != null) {
                    addCommentView.showError(message);
                    addCommentPresenter.view.setComment(comment);
                    return;
                }
                return;
        }
    }
}
