/*
 * Builds OkHttp requests from paths resolved against the Retrofit base URL and sends them on the
 * injected client. Each callback method composes a GET, POST or PUT and passes it with the
 * caller's tag and an optional model class to send, which enqueues it and reports to the
 * ServerResponse. send reads the whole body first, then reports a failure for non-2xx answers, or
 * success with the raw text and, when a model class is given, the body parsed by Gson. getUserData
 * instead returns an Observable that runs the call blocking and stores the parsed user in
 * HYVariableAccessController.
 */
package com.zenvilor.happifyinc.server;

import com.google.gson.Gson;
import com.zenvilor.model.general.ModelInterface;
import com.zenvilor.model.general.User;
import com.zenvilor.model.rewards.RewardsCurrentSessionResponse;
import com.zenvilor.model.rewards.RewardsJoinResponse;
import com.zenvilor.model.rewards.RewardsPageDataResponse;
import com.zenvilor.model.rewards.RewardsWinnersResponse;
import com.zenvilor.network.di.qualifier.HttpApi;
import com.zenvilor.user.model.UserModel;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Retrofit;

/**
 * The legacy client of the older screens (games, rewards, the LABs track): the same backend and
 * HTTP client (cookies, interceptors) as the Retrofit services, answers handed to a
 * {@link ServerResponse} callback on the network thread.
 */
@Singleton
public class HYRequest {
    /**
     * Every request body, POST or PUT, is sent as UTF-8 JSON.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    /** The games' activities by the names the backend gives them. */
    public enum ActivityID {
        Meditation("serenity_scene"),
        Uplift("uplift"),
        HOG("savor_quest"),
        NK("negative_knockout"),
        BR("breather");

        /**
         * The string that goes into the backend's URLs, e.g. Uplift gives "uplift".
         */
        private final String code;

        ActivityID(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    private final OkHttpClient client;
    private final HttpUrl baseUrl;
    private final UserModel userModel;
    private final Gson gson = new Gson();

    @Inject
    public HYRequest(@HttpApi OkHttpClient client, Retrofit retrofit, UserModel userModel) {
        this.client = client;
        // Only the base URL is taken from Retrofit; each path is resolved against it, so a base
        // path ending in "/v1/" turns "api/tracks/5" into "/v1/api/tracks/5".
        this.baseUrl = retrofit.baseUrl();
        this.userModel = userModel;
    }

    public void getRewardPageData(int tag, ServerResponse<RewardsPageDataResponse> response) {
        send(tag, get("api/rewards/page_data/"), RewardsPageDataResponse.class, response);
    }

    public void getRewardWinners(int tag, ServerResponse<RewardsWinnersResponse> response) {
        send(tag, get("api/rewards/winners/"), RewardsWinnersResponse.class, response);
    }

    public void getRewardSessionCurrent(int tag, ServerResponse<RewardsCurrentSessionResponse> response) {
        send(tag, get("api/rewards/sessions/current/"), RewardsCurrentSessionResponse.class, response);
    }

    public void postRewardsJoin(int tag, ServerResponse<RewardsJoinResponse> response) {
        // Joining has no payload, so an empty JSON object is posted.
        send(tag, post("api/rewards/sessions/current/join/", "{}"), RewardsJoinResponse.class, response);
    }

    /** Claims the prize the user won (ClaimPrizeActivity): where to send it and how to reach the winner. */
    public void postRewardClaim(int tag, JSONObject claim, ServerResponse response) {
        // No model class is given, so success gets the raw body and a null model.
        send(tag, post("api/rewards/claim/", claim.toString()), null, response);
    }

    /** The user's score in each skill (the body; the callback gets no model). */
    public void getUserScore(int tag, ServerResponse response) {
        // The user id is read from UserModel when the call is made, not when this object is built.
        send(tag, get("api/users/" + userModel.getUserId() + "/scores"), null, response);
    }

    public void getActivityStatus(int tag, int activityStatusId, ServerResponse response) {
        send(tag, get("api/v3/activity_status/" + activityStatusId + "/"), null, response);
    }

    /** The user's status of the activity of this name, e.g. {@code ActivityID.Uplift.getCode()}. */
    public void getActivityStatusActivityStatus(int tag, String activityName, ServerResponse response) {
        send(tag, get("api/activities/" + activityName + "/activity_status"), null, response);
    }

    /** Saves the status (as the activity status JSON) of the activity status with this id. */
    public void putActivityStatus(int tag, String activityStatusId, JSONObject status, ServerResponse response) {
        // The status goes as a POST body to the status's v3 path.
        send(tag, post("api/v3/activity_status/" + activityStatusId + "/", status.toString()), null, response);
    }

    public void getTrack(int tag, String trackId, ServerResponse response) {
        send(tag, get("api/tracks/" + trackId), null, response);
    }

    public void getNextChallenge(int tag, int trackId, int currentChallengeId, ServerResponse response) {
        // Both ids are ints, so the query string needs no escaping.
        send(tag, get("api/tracks/" + trackId + "/next_challenge?current=" + currentChallengeId), null, response);
    }

    public void postchallengeStatus(int tag, JSONObject challengeStatus, ServerResponse response) {
        send(tag, post("api/challenge_statuses/", challengeStatus.toString()), null, response);
    }

    /** The signed-in user, fetched anew; it becomes the one the legacy screens read. */
    public Observable<User> getUserData(int tag) {
        // fromCallable runs the call with execute(), blocking whatever thread subscribes, so the
        // caller must pick the scheduler; an IOException reaches subscribers as onError.
        return Observable.fromCallable(() -> {
            try (Response response = client.newCall(get("api/users/" + userModel.getUserId())).execute()) {
                ResponseBody body = response.body();
                // The body is read before the status check so a refusal's error carries the
                // server's text.
                String text = body == null ? "" : body.string();
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + ": " + text);
                }
                User user = gson.fromJson(text, User.class);
                // Storing the user pushes it to everyone following AccessUser().change().
                HYVariableAccessController.getInstance().AccessUser().setT(user);
                return user;
            }
        });
    }

    /** Saves what the legacy screens changed of the user (its track and challenge). */
    public void putUserData(int tag, ServerResponse response) {
        User user = HYVariableAccessController.getInstance().AccessUser().getT();
        // With no shared user yet, an empty JSON object is sent.
        String json = user == null ? "{}" : gson.toJson(user);
        Request request = new Request.Builder()
                .url(baseUrl.resolve("api/users/" + userModel.getUserId()))
                .put(RequestBody.create(json, JSON))
                .build();
        // The answer is parsed into User and handed to the callback only; the shared user is not
        // replaced.
        send(tag, request, User.class, response);
    }

    private Request get(String path) {
        // HttpUrl.resolve follows URL rules: a leading "/" in the path would drop the base URL's
        // own path.
        return new Request.Builder().url(baseUrl.resolve(path)).get().build();
    }

    private Request post(String path, String json) {
        return new Request.Builder().url(baseUrl.resolve(path)).post(RequestBody.create(json, JSON)).build();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void send(final int tag, Request request, final Class<? extends ModelInterface> model, final ServerResponse response) {
        // enqueue returns at once; both callbacks run on OkHttp's dispatcher threads, not the UI
        // thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure has no HTTP status, so -1 stands for it; a null exception
                // message becomes the text "null".
                response.failed(tag, -1, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response answer) throws IOException {
                String text;
                // try-with-resources closes the body, freeing the connection, even if reading it
                // throws.
                try (ResponseBody body = answer.body()) {
                    text = body == null ? "" : body.string();
                }
                if (!answer.isSuccessful()) {
                    response.failed(tag, answer.code(), text);
                    return;
                }
                ModelInterface parsed = null;
                // An empty body or a call with no model still counts as success, with a null
                // model.
                if (model != null && !text.isEmpty()) {
                    try {
                        parsed = gson.fromJson(text, model);
                    } catch (RuntimeException e) {
                        // A body Gson cannot parse is reported as failed, with the HTTP success
                        // code, e.g. 200.
                        response.failed(tag, answer.code(), "Unreadable answer: " + e.getMessage());
                        return;
                    }
                }
                response.success(tag, answer.code(), text, parsed);
            }
        });
    }
}
