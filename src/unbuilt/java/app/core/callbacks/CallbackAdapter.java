/*
 * One class plays several unrelated roles, chosen by the constructor and the kind field: a byte
 * buffer builder, survey-submission and IBG-FR request callbacks, a consumer of view-hierarchy and
 * SDK-state events, a PixelCopy screenshot function, and an X448 key agreement and key-pair
 * factory. The untyped data field holds whatever each role needs, and each method casts it, so
 * calling a method from a role other than the one constructed fails with a ClassCastException. Key
 * agreement needs init before calculateAgreement, and key generation needs initialize before
 * generateKeyPair.
 */
package app.core.callbacks;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Pair;
import android.view.PixelCopy;

import com.instabug.survey.models.Survey;

import java.io.ByteArrayOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Objects;

import link.magic.android.core.provider.RpcProvider;

import org.json.JSONObject;

import capture.PixelCopyListener;
import crypto.CipherParams;
import crypto.KeyGenParams;
import crypto.KeyPairFactory;
import crypto.SecretAgreement;
import encoding.Encodable;
import errors.ErrorLogger;
import app.encryption.SdkCoreEvent;
import executor.BackgroundExecutor;
import field.FieldArithmetic;
import keys.AsymmetricKeyPair;
import instabug.internal.InstabugUtils;
import network.NetworkRequest;
import params.AgreementPrivateKey;
import params.AgreementPublicKey;
import params.GeneratedPrivateKey;
import params.GeneratedPublicKey;
import reactive.Consumer;
import reactive.Function;
import sdk.SdkStateController;
import sdk.SdkStateTask;
import submission.SurveySubmitter;
import surveys.SurveyStore;

public class CallbackAdapter implements Consumer, NetworkRequest.RequestListener, Function, SecretAgreement, KeyPairFactory {
    /**
     * Chooses the branch in reportError, accept, onFailed and onSucceeded: kind 1 and kind 0
     * select their own cases, and any other value takes the default branch.
     */
    public final int kind;
    public Object data;

    /**
     * Buffer-builder form: only this constructor prepares data for toByteArray and the write
     * methods.
     */
    public CallbackAdapter() {
        this.kind = 8;
        this.data = new ByteArrayOutputStream();
    }

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    public CallbackAdapter(Object data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    public final void reportError(Throwable throwable) {
        switch (this.kind) {
            case 1:
                // A throwable without a message is dropped silently in this branch.
                if (throwable.getMessage() != null) {
                    InstabugUtils.logErrorWithCause("IBG-FR", throwable.getMessage(), throwable);
                }
                return;
            default:
                // The throwable, a message prefix and the IBG-Surveys tag are handed to c_2.k.
                androidx.activity.result.c_2.k(throwable, new StringBuilder("Submitting surveys got error: "), "IBG-Surveys");
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                com.instabug.bug.screenshot.viewhierarchy.d_2 action = (com.instabug.bug.screenshot.viewhierarchy.d_2) obj;
                com.instabug.bug.view.reporting.c_2.E((com.instabug.bug.view.reporting.c_2) this.data);
                InstabugUtils.logDebug("IBG-BR", "Received a view hierarchy inspection action, action value: " + action);
                if (action == com.instabug.bug.screenshot.viewhierarchy.d_2.COMPLETED
                        || action == com.instabug.bug.screenshot.viewhierarchy.d_2.FAILED) {
                    // The screen is held weakly, so get() may return null once it has been
                    // collected, and A is then given null.
                    Reference screenReference = (WeakReference) ((com.instabug.bug.view.reporting.c_2) this.data).d;
                    if (screenReference != null) {
                        ReportingScreen screen = (ReportingScreen) screenReference.get();
                        com.instabug.bug.view.reporting.c_2.A((com.instabug.bug.view.reporting.c_2) this.data, screen);
                    }
                }
                return;
            default:
                SdkCoreEvent event = (SdkCoreEvent) obj;
                InstabugUtils.logDebug("IBG-Core", "stopSdk Subscriber received sdkCoreEvent " + event.value);
                // Only an sdk_state event whose value is built schedules the task. Every event is
                // still logged.
                if (event.type.equals("sdk_state") && event.value.equals("built")) {
                    SdkStateController controller = (SdkStateController) this.data;
                    // The SdkStateTask is submitted while holding the controller's monitor, so the
                    // submission cannot interleave with other code synchronized on the same
                    // controller.
                    synchronized (controller) {
                        BackgroundExecutor.execute(new SdkStateTask(controller, 1));
                    }
                }
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        Pair pair = (Pair) obj;
        Bitmap bitmap = (Bitmap) pair.first;
        HashMap hashMap = (HashMap) pair.second;
        try {
            // PixelCopy works asynchronously: the window is copied into the bitmap and
            // PixelCopyListener receives the result on the handler from a_2.c. The bitmap returned
            // below may therefore not yet hold the pixels.
            PixelCopy.request(((Activity) this.data).getWindow(), bitmap, new PixelCopyListener(this, bitmap, hashMap),
                    (Handler) com.instabug.library.instacapture.screenshot.pixelcopy.a_2.c.getValue());
        } catch (OutOfMemoryError | Exception e) {
            // OutOfMemoryError is caught along with exceptions, so a failed capture is logged with
            // a fixed text (or an empty one when the error has no message) and the empty bitmap is
            // still returned.
            ErrorLogger.logError(e, e.getMessage() != null ? "Something went wrong while capturing " : "", 0);
        }
        return bitmap;
    }

    @Override
    public final void calculateAgreement(CipherParams publicParams, byte[] out, int offset) {
        // data must hold the private key stored by init. The public key must provide at least 56
        // bytes, and out needs 56 bytes from offset.
        AgreementPrivateKey privateKey = (AgreementPrivateKey) this.data;
        AgreementPublicKey publicKey = (AgreementPublicKey) publicParams;
        Objects.requireNonNull(privateKey);
        byte[] uBytes = new byte[56];
        System.arraycopy(publicKey.keyBytes, 0, uBytes, 0, 56);
        byte[] keyBytes = privateKey.keyBytes;
        int[] scalar = new int[14];
        for (int word = 0; word < 14; word++) {
            int base = (word * 4) + 0;
            // Little-endian packing of four key bytes per word: bytes 01 02 03 04 become
            // 0x04030201, so 56 bytes fill 14 words, or 448 bits.
            scalar[word] = ((keyBytes[base + 3] & 255) << 24) | (keyBytes[base] & 255) | ((keyBytes[base + 1] & 255) << 8) | ((keyBytes[base + 2] & 255) << 16);
        }
        // Clamp the scalar: clear the two lowest bits, set the highest bit.
        scalar[0] = scalar[0] & -4;
        scalar[13] = Integer.MIN_VALUE | scalar[13];
        int[] u = new int[16];
        FieldArithmetic.decode(uBytes, u);
        int[] x2 = new int[16];
        FieldArithmetic.copy(u, 0, x2, 0);
        int[] t2 = new int[16];
        int[] z2 = new int[16];
        z2[0] = 1;
        int[] x3 = new int[16];
        x3[0] = 1;
        int[] z3 = new int[16];
        int[] t1 = new int[16];
        int bit = 447;
        // The ladder swaps the two accumulators only when the current key bit differs from the
        // previous one (swap ^ keyBit). The swap is done by conditionalSwap rather than a branch,
        // and the starting value of 1 matches the top bit that the clamp sets.
        int swap = 1;
        // Montgomery ladder over the scalar bits, from the top down.
        while (true) {
            FieldArithmetic.add(x3, z3, t1);
            FieldArithmetic.subtract(x3, z3, x3);
            FieldArithmetic.add(x2, z2, z3);
            FieldArithmetic.subtract(x2, z2, x2);
            FieldArithmetic.multiply(t1, x2, t1);
            FieldArithmetic.multiply(x3, z3, x3);
            FieldArithmetic.square(z3, z3);
            FieldArithmetic.square(x2, x2);
            FieldArithmetic.subtract(z3, x2, t2);
            FieldArithmetic.multiplyByInt(t2, 39082, z2);
            FieldArithmetic.add(z2, x2, z2);
            FieldArithmetic.multiply(z2, t2, z2);
            FieldArithmetic.multiply(x2, z3, x2);
            FieldArithmetic.subtract(t1, x3, z3);
            FieldArithmetic.add(t1, x3, x3);
            FieldArithmetic.square(x3, x3);
            FieldArithmetic.square(z3, z3);
            FieldArithmetic.multiply(z3, u, z3);
            bit--;
            // bit is decremented before it is read, so the first bit read is 446. bit >>> 5 picks
            // the word and bit & 31 picks the position: for bit 446, word 13 and position 30.
            int keyBit = (scalar[bit >>> 5] >>> (bit & 31)) & 1;
            int doSwap = swap ^ keyBit;
            FieldArithmetic.conditionalSwap(doSwap, x2, x3);
            FieldArithmetic.conditionalSwap(doSwap, z2, z3);
            if (bit < 2) {
                // The two lowest (cleared) scalar bits are handled by doubling.
                for (int round = 0; round < 2; round++) {
                    int[] sum = new int[16];
                    int[] difference = new int[16];
                    FieldArithmetic.add(x2, z2, sum);
                    FieldArithmetic.subtract(x2, z2, difference);
                    FieldArithmetic.square(sum, sum);
                    FieldArithmetic.square(difference, difference);
                    FieldArithmetic.multiply(sum, difference, x2);
                    FieldArithmetic.subtract(sum, difference, sum);
                    FieldArithmetic.multiplyByInt(sum, 39082, z2);
                    FieldArithmetic.add(z2, difference, z2);
                    FieldArithmetic.multiply(z2, sum, z2);
                }
                // Converts the projective result to the affine value x2 / z2. The two reduce calls
                // bring it into canonical form before encoding it into 56 bytes.
                FieldArithmetic.invert(z2, z2);
                FieldArithmetic.multiply(x2, z2, x2);
                FieldArithmetic.reduce(x2, 1);
                FieldArithmetic.reduce(x2, -1);
                FieldArithmetic.encode(x2, out, offset);
                int accumulated = 0;
                for (int index = 0; index < 56; index++) {
                    accumulated |= out[offset + index];
                }
                // ORing every output byte detects an all-zero result, which is rejected with an
                // IllegalStateException instead of being returned as a shared value.
                if ((accumulated == 0 ? 1 : 0) == 0) {
                    return;
                }
                throw new IllegalStateException("X448 agreement failed");
            }
            swap = keyBit;
        }
    }

    @Override
    public final void initialize(KeyGenParams params) {
        // Stores the SecureRandom that generateKeyPair casts data to, so this must run first.
        this.data = params.random;
    }

    @Override
    public final void onFailed(Object obj) {
        switch (this.kind) {
            case 1:
                reportError((Throwable) obj);
                return;
            default:
                reportError((Throwable) obj);
                return;
        }
    }

    @Override
    public final void onSucceeded(Object obj) {
        switch (this.kind) {
            case 1:
                JSONObject response = (JSONObject) obj;
                // A successful kind-1 response is followed by enqueuing a DeferredCallback that
                // wraps this adapter.
                BackgroundExecutor.enqueue(new DeferredCallback(this, 1));
                return;
            default:
                Boolean submitted = (Boolean) obj;
                // The survey held in data is marked submitted and then written to the store, in
                // that order.
                SurveySubmitter.markSubmitted((Survey) this.data);
                SurveyStore.update((Survey) this.data);
                return;
        }
    }

    public CallbackAdapter(RpcProvider rpcProvider) {
        this.kind = 5;
        this.data = rpcProvider;
    }

    /**
     * Valid only for an adapter built with the no-argument constructor, where data is a
     * ByteArrayOutputStream.
     */
    public final byte[] toByteArray() {
        return ((ByteArrayOutputStream) this.data).toByteArray();
    }

    /**
     * The encoded form is appended to the buffer. Any failure, including a failing getEncoded, is
     * rethrown unchecked, and the return of this allows chained writes.
     */
    public final CallbackAdapter writeEncodable(Encodable encodable) {
        try {
            ((ByteArrayOutputStream) this.data).write(encodable.getEncoded());
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    @Override
    public final int getAgreementSize() {
        // Matches the 56 bytes that calculateAgreement writes into out.
        return 56;
    }

    public final CallbackAdapter writeBytes(byte[] bytes) {
        try {
            ((ByteArrayOutputStream) this.data).write(bytes);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    // Writes the value big-endian.
    public final CallbackAdapter writeInt(int value) {
        ((ByteArrayOutputStream) this.data).write((byte) (value >>> 24));
        ((ByteArrayOutputStream) this.data).write((byte) (value >>> 16));
        ((ByteArrayOutputStream) this.data).write((byte) (value >>> 8));
        ((ByteArrayOutputStream) this.data).write((byte) value);
        // For 258 (0x00000102) the bytes written are 00 00 01 02. Each write keeps only the low
        // eight bits of its argument.
        return this;
    }

    @Override
    public final AsymmetricKeyPair generateKeyPair() {
        GeneratedPrivateKey privateKey = new GeneratedPrivateKey((SecureRandom) this.data);
        GeneratedPublicKey publicKey = privateKey.generatePublicKey();
        return new AsymmetricKeyPair(publicKey, privateKey);
    }

    @Override
    public final void init(CipherParams params) {
        // Must be called before calculateAgreement. A non-agreement key fails here with a
        // ClassCastException.
        this.data = (AgreementPrivateKey) params;
    }
}
