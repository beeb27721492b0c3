/*
 * Bundles several unrelated callback and provider roles in one object, and each method reads the
 * untyped delegate as the type its role needs. The feature-request calls use it as a
 * NetworkManager, onDone as a features fragment, subscribe as an SDK event, and key generation as
 * Diffie-Hellman parameters. onSuccess and onFailure use it as a surveys request, and get uses it
 * as a provider. The constructor or init call that set delegate decides which methods work; when
 * delegate holds an object of another type, the cast throws ClassCastException.
 */
package app.oblanex;

import android.util.Log;

import com.instabug.library.core.ui.InstabugBaseFragment;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.request.RequestParameter;
import com.instabug.library.util.TimeUtils;
import com.instabug.survey.models.Survey;

import java.math.BigInteger;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InstabugApiClient implements to.Provider, listeners.DoneListener, reactive.OnSubscribe, requests.ApiRequest.Callbacks, crypto.KeyPairGenerator {
    public static InstabugApiClient instance;

    public Object delegate;

    public InstabugApiClient(int kind) {
        // Kind 6 leaves delegate null; every other kind creates a NetworkManager.
        if (kind != 6) {
            delegate = new NetworkManager();
        }
    }

    public InstabugApiClient(Object delegate) {
        this.delegate = delegate;
    }

    public static InstabugApiClient getInstance() {
        // Creates the shared instance on first use with kind 1, so its delegate is a
        // NetworkManager.
        if (instance == null) {
            instance = new InstabugApiClient(1);
        }
        return instance;
    }

    @Override
    public final void onDone() {
        InstabugBaseFragment fragment = (com.instabug.featuresrequest.ui.featuresmain.f_2) delegate;

        // Without a presenter in field c there is nothing to refresh.
        if (fragment.c == null) {
            return;
        }

        final featurelist.FeaturesView view = ((featurelist.FeaturesPresenter)
                ((com.instabug.featuresrequest.ui.featuresmain.f_2) delegate)
                .c).view;

        // The view is refreshed only when the presenter holds one.
        if (view != null) {
            view.refresh();
        }
    }

    public final void fetchFeatureRequest(long featureId, requests.ApiRequest.Callbacks callbacks) {
        logging.SdkLogger.debug("IBG-FR", "Getting feature-request with id " + featureId);

        requests.ApiRequest.Builder builder = new requests.ApiRequest.Builder();
        // The id replaces the placeholder, so 42 gives /feature_reqs/42/timeline.
        builder.endpoint = "/feature_reqs/:feature_req_id/timeline".replaceAll(":feature_req_id", String.valueOf(featureId));
        builder.method = "GET";
        builder.addHeader(new RequestParameter<>("Accept", "application/vnd.instabug.v1"));
        builder.addHeader(new RequestParameter<>("version", "1"));
        builder.addParameter(new RequestParameter<>("all", "true"));
        requests.ApiRequest request = new requests.ApiRequest(builder);

        ((NetworkManager)delegate).doRequest("FEATURES_REQUEST", 1, request, new sync.RequestCallbackAdapter(callbacks));
    }

    public final void addComment(com.instabug.featuresrequest.models.f_2 comment, requests.ApiRequest.Callbacks callbacks) {
        logging.SdkLogger.debug("IBG-FR", "Adding comment...");

        requests.ApiRequest.Builder builder = new requests.ApiRequest.Builder();
        builder.endpoint = "/feature_reqs/:feature_req_id/comment".replaceAll(":feature_req_id", String.valueOf(comment.I1));
        builder.method = "POST";
        builder.addParameter(new RequestParameter<>("body", comment.x));
        builder.addParameter(new RequestParameter<>("created_at", comment.d));
        String name = comment.C1;
        // name is sent only when C1 is non-null and not blank after trimming, so "  " is left out.
        if (name != null && !name.trim().isEmpty()) {
            builder.addParameter(new RequestParameter<>("name", comment.C1));
        }
        builder.addParameter(new RequestParameter<>("email", comment.H1));
        builder.addParameter(new RequestParameter<>("push_token", coreutils.CoreSettings.getPushToken()));
        builder.addHeader(new RequestParameter<>("Accept", "application/vnd.instabug.v1"));
        builder.addHeader(new RequestParameter<>("version", "1"));
        builder.addParameter(new RequestParameter<>("all", "true"));

        Log.d("", builder.toString());
        final requests.ApiRequest request = new requests.ApiRequest(builder);

        ((NetworkManager)delegate).doRequest("FEATURES_REQUEST", 1, request, new adapters.ResponseCallback(callbacks, 1));
    }

    @Override
    public final void subscribe(reactive.Emitter emitter) {
        emitter.onNext((events.SdkEvent) delegate);
        emitter.onComplete();
    }

    @Override
    public final void init(crypto.KeyGenParams params) {
        // Must run before generateKeyPair, which reads these parameters back from delegate.
        delegate = (dh.DhKeyGenParams) params;
    }

    @Override
    public final keypairs.KeyPair generateKeyPair() {
        dh.DhKeyGenParams params = (dh.DhKeyGenParams) delegate;
        dh.DhGroup group = params.group;
        // The public value is g^x mod p for the private x: with p = 23, g = 5 and x = 6, 5^6 =
        // 15625, and 15625 mod 23 = 8.
        BigInteger privateValue = keygen.DhKeyHelper.calculatePrivate(group, params.random);
        return new keypairs.KeyPair(new dh.DhPublicKey(group.g.modPow(privateValue, group.p), group), new dh.DhPrivateKey(privateValue, group));
    }

    @Override
    public final void onFailure(Object error) {
        Throwable e = (Throwable) error;
        ((surveyfetch.SurveysFetcher) ((surveyrequests.SurveysRequest) delegate).callback).onFetchFailed(e);
    }

    @Override
    public final void onSuccess(Object response) {
        JSONObject jsonObject = (JSONObject) response;

        try {
            // The fetch time is stored before parsing, so it is updated even when parsing fails.
            surveysettings.SurveySettings.setLastFetchedAt(TimeUtils.currentTimeMillis());

            if (jsonObject != null) {
                // A missing published or paused array throws JSONException, which reaches
                // onFetchFailed, and no list is delivered.
                JSONArray publishedSurveysArray = jsonObject.getJSONArray("published");
                ArrayList<Survey> published = new ArrayList<>();

                for (int i = 0; i < publishedSurveysArray.length(); i++) {
                    JSONObject surveyObject = publishedSurveysArray.getJSONObject(i);

                    Survey survey = new Survey();
                    survey.c(surveyObject.toString());
                    published.add(survey);
                }

                JSONArray pausedSurveysArray = jsonObject.getJSONArray("paused");
                ArrayList<Survey> paused = new ArrayList<>(pausedSurveysArray.length());

                // Paused entries are plain numbers; each becomes a Survey with c set to that
                // number and D1 true.
                for (int i = 0; i < pausedSurveysArray.length(); i++) {
                    Survey pausedSurvey = new Survey();
                    pausedSurvey.c = (pausedSurveysArray.getLong(i));
                    pausedSurvey.D1 = (true);
                    paused.add(pausedSurvey);
                }

                // Published surveys come first and paused ones follow them.
                published.addAll(paused);

                surveyrequests.SurveysRequest request = (surveyrequests.SurveysRequest) delegate;
                ((surveyfetch.SurveysFetcher) request.callback).onFetched(published);
            } else {
                ((surveyfetch.SurveysFetcher) ((surveyrequests.SurveysRequest) delegate).callback).onFetchFailed(new NullPointerException("Json response is null"));
            }

        } catch (JSONException e) {
            ((surveyfetch.SurveysFetcher) ((surveyrequests.SurveysRequest) delegate).callback).onFetchFailed(e);
        }
    }

    @Override
    public final Object get() {
        // Each call wraps the provider's current c_2 in a new r_2.
        com.google.android.play.core.oblanex.c_2 fssStorage = (com.google.android.play.core.oblanex.c_2) ((to.Provider) delegate).get();
        return new com.google.android.play.core.oblanex.r_2(fssStorage);
    }
}
