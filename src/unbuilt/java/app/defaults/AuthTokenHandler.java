/*
 * Carries one token string that is used in three unrelated ways. As a request interceptor, it
 * returns a copy of each request with an Authorization header built from the token. As an instance
 * factory, it always fails. As a value task, it treats the token as a file path.
 */
package app.defaults;

import com.google.gson.JsonIOException;

import java.io.File;

import app.callback2.ValueTask;
import app.di.FrameworkMediaDrmFactory;
import http.HttpRequest;
import network.RequestInterceptor;
import objects.InstanceFactory;

public final class AuthTokenHandler implements ValueTask, RequestInterceptor, InstanceFactory {
    public final String token;

    public AuthTokenHandler() {
        this.token = "YOUR_APPLICATION_TOKEN";
    }

    public AuthTokenHandler(String token) {
        this.token = token;
    }

    @Override
    public HttpRequest intercept(HttpRequest request) {
        HttpRequest.Builder builder = new HttpRequest.Builder(request);
        // The header value is "Application " followed by the token, so a token of abc gives
        // "Application abc".
        builder.addHeader("Authorization", FrameworkMediaDrmFactory.newBuilderWithString("Application ").append(token).toString());
        return builder.build();
    }

    @Override
    public Object create() {
        // Never returns: each call throws a JsonIOException whose message is the token.
        throw new JsonIOException(token);
    }

    @Override
    public Object run() {
        File file = new File(token);
        boolean transformed = AttachmentFileUtils.transform(2, file);
        // The rename to the path from getOriginalPath happens only after a successful transform,
        // and only when the path is marked as transformed or contains "internal-attachments".
        if (transformed && (AttachmentFileUtils.isTransformedPath(token) || token.contains("internal-attachments"))) {
            String s = AttachmentFileUtils.getOriginalPath(token);
            file.renameTo(new File(s));
        }
        // The result reports the transform alone; the outcome of the rename does not affect it.
        return transformed;
    }
}
