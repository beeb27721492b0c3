/*
 * Serves three unrelated roles through the shared owner and params fields, chosen by the
 * constructor used. Built with an activity and view ids, apply pairs a bitmap with the result of
 * hiding ignored views. Built with a feedback prompt and a context, c opens the feedback reporting
 * flow. Built around another BlockCipher, it acts as a cipher whose block holds an encrypted part
 * followed by a MAC part, keyed through init. Calling a method for a role other than the
 * constructed one fails on a cast.
 */
package app.reporting.prompts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Pair;

import c90.BlockCipher;
import c90.CallableDescriptor;

import com.instabug.bug.view.reporting.ReportingContainerActivity;
import com.instabug.library.core.plugin.PluginPromptOption;
import com.instabug.library.invocation.invocationdialog.InstabugDialogActivity;

import av.ErrorLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import p90.CipherKeys;
import p90.EncryptedBlock;

import vt.ViewCapture;

import instabug.internal.InstabugUtils;

import app.reporting.ReportManager;

import z10.EventSink;

public final class ReportCallbacks implements PluginPromptOption.b_2, EventSink, BlockCipher {
    public final Object owner;
    /**
     * Holds the view ids, the feedback prompt, or the CipherKeys set by init, depending on role;
     * it is not final because init replaces it.
     */
    public Object params;

    public ReportCallbacks(Activity activity, int[] iArr) {
        this.owner = activity;
        this.params = iArr;
    }

    @Override
    public final Object apply(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        try {
            return new Pair(bitmap, ViewCapture.hideIgnoredViews((Activity) this.owner, (int[]) this.params));
        } catch (OutOfMemoryError | Exception e) {
            // On any exception or OutOfMemoryError the failure is logged and the bitmap is
            // returned with an empty map, so callers always get a pair; the log text stays empty
            // when the error has no message.
            String str = "";
            if (e.getMessage() != null) {
                str = "Something went wrong while hide Ignored Views ";
            }
            ErrorLogger.log(e, str, 0);
            return new Pair(bitmap, new HashMap());
        }
    }

    @Override
    public final void c(Uri uri, String... strArr) {
        ReportFeedbackPrompt prompt = (ReportFeedbackPrompt) this.params;
        Context context = (Context) this.owner;
        Objects.requireNonNull(prompt);
        ReportPromptBase.initCore();
        InstabugUtils.logVerbose("IBG-BR", "Handle invocation request new feedback");
        ReportPromptBase.applyInvocationUri(uri);
        // Categories are reset to a fresh list, with Suggest an Improvement first and then each
        // extra string in order, only when a report state exists.
        if (ReportManager.getInstance().state != null) {
            ReportManager.getInstance().state.reportCategories = new ArrayList<>();
            ReportManager.getInstance().state.addReportCategory("Suggest an Improvement");
            for (String str : strArr) {
                ReportManager.getInstance().state.addReportCategory(str);
            }
        }
        ReportPromptBase.startViewInspection();
        // Opens the invocation dialog and then the reporting container with process extra 161;
        // NEW_TASK is set because the context need not be an Activity.
        context.startActivity(InstabugDialogActivity.a1(context, null, null, null, true));
        Intent intent = new Intent(context, ReportingContainerActivity.class);
        intent.putExtra("com.instabug.library.process", 161);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public ReportCallbacks(BlockCipher blockCipher) {
        this.owner = blockCipher;
    }

    public ReportCallbacks(ReportFeedbackPrompt reportFeedbackPrompt, Context context) {
        this.params = reportFeedbackPrompt;
        this.owner = context;
    }

    @Override
    public final int getBlockSize() {
        // Twice the inner size because one block is the encrypted part followed by the MAC part;
        // an inner size of 16 gives 32.
        return ((BlockCipher) this.owner).getBlockSize() * 2;
    }

    @Override
    public final void init(CallableDescriptor callableDescriptor) {
        // Must run before encrypt, which reads both keys from params.
        this.params = (CipherKeys) callableDescriptor;
    }

    @Override
    public final void encrypt(CallableDescriptor callableDescriptor, byte[] bArr, int i) {
        EncryptedBlock encryptedBlock = (EncryptedBlock) callableDescriptor;
        ((BlockCipher) this.owner).init(((CipherKeys) this.params).encKey);
        ((BlockCipher) this.owner).encrypt(encryptedBlock.encPart, bArr, i);
        ((BlockCipher) this.owner).init(((CipherKeys) this.params).macKey);
        BlockCipher blockCipher = (BlockCipher) this.owner;
        blockCipher.encrypt(encryptedBlock.macPart, bArr, blockCipher.getBlockSize() + i);
    }
}
