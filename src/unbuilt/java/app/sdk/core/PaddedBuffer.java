/*
 * Another class whose role is picked by a final int kind and a target it casts. One role is a
 * block padding scheme: it fills the tail of a block with SecureRandom bytes, or zeros when no
 * random source was given, and ends it with a count byte. Kind 8 is a writer of big-endian,
 * length-prefixed values into a ByteArrayOutputStream, and kind 6 holds a Uri.Builder. Other
 * methods serve a weakly held activity, a chat presenter, a loading indicator and a crash record.
 * init overwrites target with the SecureRandom.
 */
package app.sdk.core;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.security.SecureRandom;

import callbacks.ResultObserver;
import chats.ChatsPresenter;
import crashes.CrashCleaner;
import encoding.StringBytes;
import functions.EventConsumer;
import indicator.LoadingIndicator;
import instabug.internal.InstabugUtils;
import padding.PaddingScheme;

import org.bouncycastle.crypto.InvalidCipherTextException;

public final class PaddedBuffer implements EventConsumer, PaddingScheme, ResultObserver {

    // selects the role of this instance; target is cast to match it
    public final int kind;

    public Object target;

    /**
     * Kind 2 starts with a null target, so padding writes zero bytes until init supplies a
     * SecureRandom.
     */
    public PaddedBuffer() {
        kind = 2;
    }

    @Override
    public final void init(SecureRandom r) {
        target = r;
    }

    /**
     * The pad count is the number of bytes from i to the end. Every byte but the last gets a
     * random or zero filler, and the last byte holds the count. For example, a 16-byte block with
     * i = 13 gives count 3: bytes 13 and 14 are filler, byte 15 is 3, and 3 is returned. i must be
     * below bs.length, or bs[i] throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public final int addPadding(byte[] bs, int i) {
        byte b = (byte) (bs.length - i);

        while (i < (bs.length - 1)) {
            Object self = target;
            if (((SecureRandom) self) == null) {
                bs[i] = (byte) 0;
            }
            else {
                bs[i] = (byte) ((SecureRandom) self).nextInt();
            }

            i++;
        }

        bs[i] = (byte) b;

        return b;
    }

    /**
     * Reads the last byte as unsigned, so 0xC8 counts as 200, not -56. It throws only when that
     * count exceeds the block length; the filler bytes are not checked.
     */
    @Override
    public final int getPaddingCount(byte[] bs) throws InvalidCipherTextException {
        int count = (bs[bs.length - 1] & 0xff);
        // Check for invalid pad block sizes
        if (count > bs.length) {
            throw new InvalidCipherTextException("pad block corrupted");
        }
        return count;
    }

    /**
     * Returns null when there is no reference, when the referent was collected, or when the
     * activity is finishing or destroyed.
     */
    public final Activity getActivity() {
        WeakReference<Activity> activityWeakReference = (WeakReference<Activity>) target;
        if (activityWeakReference == null) {
            return null;
        }
        Activity activity = activityWeakReference.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return activity;
        }
        return null;
    }

    /**
     * Looks the chat up by the given string and stores the result as currentChat even when it is
     * null. It opens the chat only when one was found.
     */
    @Override
    public final void accept(Object obj) {
        final String deleted = (String) obj;
        ChatsPresenter presenter = ((ChatsPresenter) target);
        com.instabug.chat.model.d_2 chat = presenter.getChat(deleted);
        presenter.currentChat = chat;
        if (chat != null) {
            presenter.openChat(chat);
        }
    }

    /**
     * Any running hide animation is cancelled first. The show animation restarts only from
     * INVISIBLE, so a view that is VISIBLE or GONE is left as it is.
     */
    public final void showIndicator() {

        final LoadingIndicator alert = (LoadingIndicator) target;

        alert.hideAnimator.cancel();

        if (alert.view.getVisibility() == View.INVISIBLE) {
            alert.view.setVisibility(View.VISIBLE);
            alert.resetViews();
            alert.showAnimator.start();
        }
    }

    @Override
    public final void onError(Throwable e) {
        final Throwable error = e;
        InstabugUtils.logError("IBG-CR",
                new StringBuilder("Error ").append((Object) error.getMessage())
                .append(" while deleting crash state file").toString());
    }

    public PaddedBuffer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The Boolean result is not read. Field c of the crash record is logged and, when non-null,
     * passed to CrashCleaner.cleanUp.
     */
    @Override
    public final void onSuccess(Object obj) {

        Boolean isDeleted = (Boolean) obj;
        InstabugUtils.logVerbose("IBG-CR", "deleting crash:" + ((com.instabug.crash.models.a_2) target).c);
        String id = ((com.instabug.crash.models.a_2) target).c;
        if (id != null) {
            CrashCleaner.cleanUp(id);
        }
    }

    /**
     * Kind 6 gets a Uri.Builder and kind 8 a ByteArrayOutputStream; kind 7 and any other value
     * leave target null.
     */
    public PaddedBuffer(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                target = new Uri.Builder();
                break;
            case 7:
                target = null;
                break;
            case 8:
                target = new ByteArrayOutputStream();
                break;
        }
    }

    public final byte[] toByteArray() {
        return ((ByteArrayOutputStream) target).toByteArray();
    }

    /**
     * Only kind 6 returns the builder's text; every other kind uses Object's default.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 6:
                return ((Uri.Builder) target).toString();
            default:
                return super.toString();
        }
    }

    /**
     * The string is encoded by StringBytes.toBytes and written with a 4-byte length prefix.
     */
    public final void writeString(String string) {
        byte[] bytes = StringBytes.toBytes(string);
        writeBytes(bytes);
    }

    /**
     * Writes a 4-byte length and then the bytes; for example {0x0A, 0x0B} becomes 00 00 00 02 0A
     * 0B. The IOException declared by OutputStream.write is rethrown as IllegalStateException.
     */
    public final void writeBytes(byte[] bytes) {
        writeInt(bytes.length);
        try {
            ((ByteArrayOutputStream) target).write(bytes);
        }
        catch (IOException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }


    /**
     * Writes big-endian, high byte first; for example 258 becomes 00 00 01 02. The unsigned shifts
     * turn -1 into FF FF FF FF.
     */
    public final void writeInt(int i) {
        ((ByteArrayOutputStream) target).write((i >>> 24) & 255);
        ((ByteArrayOutputStream) target).write((i >>> 16) & 255);
        ((ByteArrayOutputStream) target).write((i >>> 8) & 255);
        ((ByteArrayOutputStream) target).write(i & 255);
    }

    /**
     * BigInteger.toByteArray gives minimal two's-complement bytes, so 255 is written as length 2
     * followed by 00 FF.
     */
    public final void writeBigInteger(BigInteger val) {
        writeBytes(val.toByteArray());
    }
}
