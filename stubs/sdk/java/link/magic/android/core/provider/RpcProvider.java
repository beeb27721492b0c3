package link.magic.android.core.provider;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;

import org.bouncycastle.jcajce.provider.digest.Keccak;

/**
 * Stand-in for the Magic wallet SDK's RPC provider (the SDK is not served): it answers the calls the app makes
 * locally, with no network. Its login takes the token the app's server issued and keeps a wallet whose address is
 * derived from that token (Keccak-256, the last 20 bytes); the request's kind is the response type asked for. Like the
 * SDK's, the session is one for the process: its extensions keep the provider they were first made with.
 */
public class RpcProvider {
    private static String publicAddress;

    @SuppressWarnings("unchecked")
    public <T> CompletableFuture<T> send(sb0.RpcRequest request, Class<T> responseType) {
        Object response;
        if (responseType == a70.IsLoggedInResponse.class) { // is logged in
            response = new a70.IsLoggedInResponse(publicAddress != null);
        } else if (responseType == y60.OpenIdLoginResponse.class) { // login with the server's token
            String jwt = ((x60.OpenIdConfiguration) request.params.get(0)).jwt;
            Keccak.Digest256 digest = new Keccak.Digest256();
            byte[] hash = digest.digest(jwt.getBytes(StandardCharsets.UTF_8));
            StringBuilder address = new StringBuilder("0x");
            for (int i = hash.length - 20; i < hash.length; i++) address.append(String.format("%02x", hash[i]));
            publicAddress = address.toString();
            response = new y60.OpenIdLoginResponse(publicAddress);
        } else if (responseType == a70.MetadataResponse.class) { // metadata
            response = new a70.MetadataResponse(publicAddress);
        } else if (responseType == a70.LogoutResponse.class) { // logout
            publicAddress = null;
            response = new a70.LogoutResponse(true);
        } else {
            throw new UnsupportedOperationException("not in the stand-in: " + responseType.getName());
        }
        return CompletableFuture.completedFuture((T) response);
    }
}
