/*
 * Bundles several unrelated callbacks into one class whose type field picks the behaviour, with
 * holder and payload cast to whatever that behaviour needs. As a network listener, successes of
 * types 0 and 1 move crash or fatal-hang attachment uploads forward, while higher types parse a
 * termination report response and update a rate limiter; failures of types other than 0 go to
 * handleError. As an event consumer it shows a welcome message when a session starts. Type 4
 * instances instead derive 256-bit AES keys with a hash-based concatenation KDF.
 */
package app.crash;

import android.content.ContentValues;

import androidx.activity.m_2;

import com.instabug.library.networkv2.RequestResponse;
import com.instabug.library.ui.onboarding.WelcomeMessage$State;
import com.nimbusds.jose.JOSEException;
import com.nimbusds.jose.util.IntegerOverflowException;

import app.util4.MiscUtils;

import attachments.AttachmentsUtils;

import config.ConfigGate;

import crashcache.CrashesCacheManager;

import crypto.ProviderHolder;

import events.AnalyticsEvent;

import fatalhangs.FatalHangsRepository;

import functions.EventConsumer;

import hangs.FatalHang;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;
import logging.SdkLogger;

import networking.NetworkRequest;

import onboarding.WelcomeMessageManager;

import org.json.JSONException;
import org.json.JSONObject;

import ratelimit.RequestLimiter;

import reporting.ErrorLogger;

import terminations.Termination;

import yg.t_2;

public final class CrashSyncHandler implements NetworkRequest.RequestListener, EventConsumer {

    // Selects which of the callback behaviours below this instance carries.
    public final int type;
    /**
     * Per-type context: the crash model, fatal-hang sync manager, termination sync manager,
     * welcome state, or digest algorithm name.
     */
    public final Object holder;
    /**
     * Second per-type context: the fatal hang, termination, welcome manager, or ProviderHolder.
     */
    public final Object payload;

    public CrashSyncHandler(Object holder, Object payload, int type) {
        this.type = type;
        this.holder = holder;
        this.payload = payload;
    }

    /**
     * Null input is treated as an empty array, so only the bytes m_2.c0 yields for length 0 are
     * returned; otherwise those length bytes precede the data.
     */
    public static byte[] withLengthPrefix(byte[] data) {
        if (data == null) data = new byte[0];
        byte[] lenBytes = m_2.c0(data.length);
        return MiscUtils.concatBytes(lenBytes, data);
    }

    public final void onUploadFinished(Boolean success) {
        switch (this.type) {
            case 0: {
                com.instabug.crash.models.a_2 crash = (com.instabug.crash.models.a_2) this.holder;
                com.instabug.crash.models.a_2.a_3 newState = com.instabug.crash.models.a_2.a_3.ATTACHMENTS_READY_TO_BE_UPLOADED;
                crash.C1 = newState;

                ContentValues contentValues = new ContentValues();
                contentValues.put("crash_state", "ATTACHMENTS_READY_TO_BE_UPLOADED");
                String crashId = crash.c;
                // The cached row is updated only when the crash has an id, while the in-memory
                // state above changes regardless.
                if (crashId != null) {
                    CrashesCacheManager.update(crashId, contentValues);
                }
                // A JSONException from the attachment upload is swallowed, leaving the state
                // already saved as ready.
                try {
                    ContinuationCallback.uploadAttachments(crash);
                } catch (JSONException e) {
                    // ignore
                }
                return;
            }
            default: { // type 1
                SdkLogger.logDebug("FatalHangsSyncManager", "Fatal hang attachments uploaded successfully");
                FatalHangsRepository repository = FatalHangsRepository.INSTANCE;
                // The manager gets the hang only when c_2.c() returns non-null; otherwise only the
                // debug log happens.
                if (com.instabug.library.c_2.c() != null) {
                    com.instabug.fatalhangs.sync.a_2 manager = (com.instabug.fatalhangs.sync.a_2) this.holder;
                    FatalHang hang = (FatalHang) this.payload;
                    manager.c(hang);
                }
                return;
            }
        }
    }

    @Override
    public final void accept(Object event) {
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) event;
        // Acts only on a session event whose value is started, compared case-insensitively, and
        // only while ConfigGate.isBlocked() is false; the message is shown before finish is
        // called.
        if ("session".equals(analyticsEvent.type)) {
            String type = analyticsEvent.value;
            if (type.equalsIgnoreCase("started") && !ConfigGate.isBlocked()) {
                WelcomeMessageManager manager = (WelcomeMessageManager) this.payload;
                WelcomeMessage$State state = (WelcomeMessage$State) this.holder;
                manager.showWelcomeMessage(state);
                manager.finish();
            }
        }
    }

    public final void handleError(Throwable error) {
        switch (this.type) {
            case 1: {
                // Type 1 rejects a null error here, whereas the default branch quietly ignores
                // one.
                Intrinsics.checkNotNullParameter(error, "error");
                FatalHang hang = (FatalHang) this.payload;
                AttachmentsUtils.handleFailedUpload(hang.attachments);
                SdkLogger.logErrorWithCause("FatalHangsSyncManager", "Something went wrong while uploading fatal hang attachments", error);
                return;
            }
            default: {
                if (error != null) {
                    com.instabug.terminations.sync.a_2 crashSyncManager = (com.instabug.terminations.sync.a_2) this.holder;
                    RequestLimiter rateLimiter = (RequestLimiter) crashSyncManager.b.getValue();
                    Termination crash = (Termination) this.payload;
                    // Logging happens only when handleFailure returns false, that is, when the
                    // rate limiter does not take over the failure.
                    if (!rateLimiter.handleFailure(error, crash)) {
                        SdkLogger.logErrorWithCause("IBG-CR", "Failed to report termination", error);
                    }
                }
                return;
            }
        }
    }

    // Concatenation KDF: hashes counter || secret || otherInfo until 256 bits are produced.
    public final SecretKey deriveKey(SecretKey sharedSecret,
                                     byte[] algId,
                                     byte[] partyUInfo,
                                     byte[] partyVInfo,
                                     byte[] suppPubInfo,
                                     byte[] suppPrivInfo) throws JOSEException {
        byte[] otherInfo = MiscUtils.concatBytes(algId, partyUInfo, partyVInfo, suppPubInfo, suppPrivInfo);

        int keyLength = 256;
        ByteArrayOutputStream derivedKeyStream = new ByteArrayOutputStream();
        MessageDigest messageDigest;
        // holder names the digest algorithm and payload may supply a JCA provider; a null provider
        // uses the default lookup, and an unknown algorithm surfaces as JOSEException.
        ProviderHolder providerHolder = (ProviderHolder) this.payload;
        String digestName = (String) this.holder;
        try {
            messageDigest = providerHolder.provider == null ? MessageDigest.getInstance(digestName) : MessageDigest.getInstance(digestName, providerHolder.provider);
        } catch (NoSuchAlgorithmException e) {
            throw new JOSEException("Couldn't get message digest for KDF: " + e.getMessage(), e);
        }

        // The bit count is computed in long so the cast check can catch a value that does not fit
        // in int; SHA-256 gives 32 * 8 = 256.
        long length = messageDigest.getDigestLength() * 8L;
        int digestLengthBits;
        if ((int) length != length) throw new IntegerOverflowException();
        digestLengthBits = (int) length;

        // Rounds are the ceiling of 256 over the digest bit length: SHA-256 needs (256+255)/256 =
        // 1 round, a 160-bit digest needs (256+159)/160 = 2 rounds yielding 40 bytes.
        int N = (keyLength + digestLengthBits - 1) / digestLengthBits;
        for (int i = 1; i <= N; i++) {
            // The counter starts at 1; digest() below resets the digest, so each round hashes only
            // its own counter, secret and otherInfo.
            byte[] bigEndianRound = m_2.c0(i);
            messageDigest.update(bigEndianRound);
            messageDigest.update(sharedSecret.getEncoded());
            if (otherInfo != null) messageDigest.update(otherInfo);
            try {
                derivedKeyStream.write(messageDigest.digest());
            } catch (IOException e) {
                throw new JOSEException("Couldn't write derived key: " + e.getMessage(), e);
            }
        }

        // Output longer than 32 bytes, as in the two-round case, is cut to its first 32; exactly
        // 32 bytes is used as is.
        byte[] derivedKey = derivedKeyStream.toByteArray();
        int len = derivedKey.length;
        if (len == 32) {
            return new SecretKeySpec(derivedKey, "AES");
        }
        byte[] trimmed = MiscUtils.copyOfRange(derivedKey, 0, 32);
        return new SecretKeySpec(trimmed, "AES");
    }

    @Override
    public final void onFailed(Object throwable) {
        switch (this.type) {
            case 0: {
                com.instabug.crash.models.a_2 crash = (com.instabug.crash.models.a_2) throwable;
                return;
            }
            // Types 1 and higher cast the failure to Throwable and let handleError branch on type
            // again.
            case 1:
                handleError((Throwable) throwable);
                return;
            default:
                handleError((Throwable) throwable);
                return;
        }
    }

    @Override
    public final void onSucceeded(Object response) {
        switch (this.type) {
            case 0:
            // Types 0 and 1 expect a Boolean result and share onUploadFinished.
            case 1: {
                onUploadFinished((Boolean) response);
                return;
            }
            default: {
                RequestResponse requestResponse = (RequestResponse) response;
                com.instabug.terminations.sync.a_2 crashSyncManager = (com.instabug.terminations.sync.a_2) this.holder;
                RequestLimiter rateLimiter = (RequestLimiter) crashSyncManager.b.getValue();

                // A successful termination request clears the limiter's stored request time and
                // limit period before the body is read.
                rateLimiter.state.setLastRequestTime(0L);
                rateLimiter.state.setLimitPeriod(0);

                Object responseBody = null;
                String crashId = null;

                if (requestResponse != null) {
                    responseBody = requestResponse.getResponseBody();
                }

                // The id comes from the JSON body's id field; a parsing throwable is wrapped by
                // t_2.V, detected through Result.a, then logged and reported, leaving crashId
                // null.
                if (responseBody != null) {
                    Object result;
                    try {
                        result = new JSONObject((String) responseBody).getString("id");
                    } catch (Throwable e) {
                        result = t_2.V(e);
                    }
                    Throwable failure = Result.a(result);
                    if (failure == null) {
                        crashId = (String) result;
                    } else {
                        SdkLogger.logErrorWithCause("IBG-CR", "Failed to extract crash id", failure);
                        ErrorLogger.report(failure, "Failed to extract crash id", 0);
                    }
                }

                // Without an id the termination is left untouched; with one it takes the id, is
                // marked reported, then goes to b_2.a.b().a and the sync manager's d.
                if (crashId != null) {
                    Termination crash = (Termination) this.payload;
                    crash.id = crashId;
                    crash.markReported();
                    com.instabug.terminations.di.b_2.a.b().a(crash);
                    crashSyncManager.d(crash);
                }
                return;
            }
        }
    }

    /**
     * Welcome-message variant used by accept.
     */
    public CrashSyncHandler(WelcomeMessageManager manager, WelcomeMessage$State state) {
        this.type = 2;
        this.payload = manager;
        this.holder = state;
    }

    /**
     * KDF variant with SHA-256 as the digest name.
     */
    public CrashSyncHandler() {
        this.type = 4;
        this.payload = new ProviderHolder();
        this.holder = "SHA-256";
    }
}
