/*
 * A public call first builds the OkHttp request and finds the callback's response type, both on
 * the calling thread, so errors there reach the caller rather than the callback. The blocking
 * fetch then runs on an RxJava io thread, and its result passes through the callback's optional
 * handlerBefore hook. The result is delivered on the main thread as onSuccess, onEmpty or
 * onFailed, and AbsAutoNetCallback subclasses also get onComplete afterwards. The shared static
 * OkHttpClient, Gson and host are used by every request, so setHost must run before the first one.
 */
package com.ycr.common.utils.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.weldaza.base.constants.OverAllSituationConstants;
import com.weldaza.base.utils.GetDeviceId;
import com.weldaza.bean.base.BaseResponse;
import com.ycr.common.utils.UserUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

import cn.xiaoxige.autonet_api.abstracts.AbsAutoNetCallback;
import cn.xiaoxige.autonet_api.error.CustomError;
import cn.xiaoxige.autonet_api.error.EmptyError;
import cn.xiaoxige.autonet_api.interfaces.IAutoNetDataCallBack;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's requests to its API server. A path holds "?c=..&a=.."; GET parameters are appended to
 * it and POST parameters sent as a form. The JSON answer is parsed into the callback's response
 * type; a BaseResponse whose code is not 200 fails with the server's message. The app's requests
 * (appExecute*) carry the session and device id. Outcomes reach the callback on the main thread.
 */
public class AutoNetUtil {
    /**
     * Compared with BaseResponse.getCode(); any other code becomes a CustomError.
     */
    private static final int CODE_SUCCESS = 200;
    private static final OkHttpClient sClient = new OkHttpClient();
    private static final Gson sGson = new Gson();
    /**
     * Left empty, sHost + path is not an absolute URL, and HttpUrl.get throws
     * IllegalArgumentException inside buildRequest.
     */
    private static String sHost = "";

    /** The API server, e.g. "http://localhost:8080": a setting pointed at this machine. */
    public static void setHost(String host) {
        sHost = host;
    }

    /**
     * Same as executeGet but adds the deviceid header and, when logged in, the sessionid header.
     */
    public static void appExecuteGet(String path, Map<String, ?> params, IAutoNetDataCallBack<?> callback) {
        execute(path, params, callback, false, true);
    }

    public static void appExecutePost(String path, Map<String, ?> params, IAutoNetDataCallBack<?> callback) {
        execute(path, params, callback, true, true);
    }

    public static void executeGet(String path, Map<String, ?> params, IAutoNetDataCallBack<?> callback) {
        execute(path, params, callback, false, false);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void execute(String path, Map<String, ?> params, IAutoNetDataCallBack callback,
                                boolean post, boolean app) {
        // Built before subscribing, so the URL, headers and session reflect the moment of the
        // call, not the moment the io thread runs.
        Request request = buildRequest(path, params, post, app);
        Type responseType = responseType(callback);
        // Anything thrown inside this lambda, such as IOException, EmptyError or CustomError, is
        // turned by Flowable.create into onError on the subscriber.
        Flowable.create((FlowableEmitter<Object> emitter) -> {
            Object response = fetch(request, responseType);
            // When handlerBefore returns true, the callback has taken the response, and only what
            // it emits through the emitter reaches onNext. If it emits nothing, onComplete later
            // reports onEmpty.
            if (!(callback instanceof AbsAutoNetCallback)
                    || !((AbsAutoNetCallback) callback).handlerBefore(response, emitter)) {
                emitter.onNext(response);
            }
            emitter.onComplete();
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSubscriber<Object>() {
                    // Records whether any data arrived, so onComplete can tell an empty stream
                    // from a successful one.
                    private boolean received;

                    @Override
                    public void onNext(Object data) {
                        received = true;
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // EmptyError (an empty body) counts as empty, not as a failure. HTTP
                        // errors, parse errors and CustomError go to onFailed.
                        if (t instanceof EmptyError) {
                            callback.onEmpty();
                        } else {
                            callback.onFailed(t);
                        }
                        complete();
                    }

                    @Override
                    public void onComplete() {
                        if (!received) callback.onEmpty();
                        complete();
                    }

                    private void complete() {
                        if (callback instanceof AbsAutoNetCallback) {
                            ((AbsAutoNetCallback) callback).onComplete();
                        }
                    }
                });
    }

    private static Request buildRequest(String path, Map<String, ?> params, boolean post, boolean app) {
        // Adds a leading slash if missing. Path "?c=user&a=info" with GET params {id=5} becomes
        // host + "/?c=user&a=info&id=5", because addQueryParameter appends to the query parsed
        // from the path.
        HttpUrl.Builder url = HttpUrl.get(sHost + (path.startsWith("/") ? path : "/" + path)).newBuilder();
        Request.Builder builder = new Request.Builder();
        // For POST, the c/a query stays in the URL and the params travel only in the form body.
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    if (entry.getValue() == null) continue; // a parameter without a value is left out
                    form.add(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            builder.post(form.build());
        } else if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() == null) continue;
                url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        if (app) {
            // The device id goes on every app request; the session header only when isLogin is
            // true.
            builder.header("deviceid", GetDeviceId.getDeviceID(OverAllSituationConstants.sAppContext));
            if (UserUtil.isLogin()) builder.header("sessionid", UserUtil.getSession());
        }
        return builder.url(url.build()).build();
    }

    private static Object fetch(Request request, Type responseType) throws Exception {
        String body;
        // try-with-resources closes the response once the body string has been read. A non-2xx
        // status throws before the body is read.
        try (Response response = sClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            body = response.body().string();
        }
        if (TextUtils.isEmpty(body)) throw new EmptyError();
        Object parsed = sGson.fromJson(body, responseType);
        // Only response types that are BaseResponse get the code check. Other types are returned
        // as parsed.
        if (parsed instanceof BaseResponse && ((BaseResponse) parsed).getCode() != CODE_SUCCESS) {
            throw new CustomError(((BaseResponse) parsed).getMsg());
        }
        return parsed;
    }

    /** The response type: T of AbsAutoNetCallback<T, Z>, or T of IAutoNetDataCallBack<T>. */
    private static Type responseType(Object callback) {
        // Walks up from the callback's class. For each class it first checks whether the generic
        // superclass is AbsAutoNetCallback<T, Z>, then whether any directly declared interface is
        // IAutoNetDataCallBack<T>. For an anonymous new AbsAutoNetCallback<User, X>(){}, it
        // returns User. A lambda or raw class has no type argument and ends in
        // IllegalArgumentException.
        for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
            Type superclass = c.getGenericSuperclass();
            if (superclass instanceof ParameterizedType
                    && ((ParameterizedType) superclass).getRawType() == AbsAutoNetCallback.class) {
                return ((ParameterizedType) superclass).getActualTypeArguments()[0];
            }
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType
                        && ((ParameterizedType) type).getRawType() == IAutoNetDataCallBack.class) {
                    return ((ParameterizedType) type).getActualTypeArguments()[0];
                }
            }
        }
        throw new IllegalArgumentException("No response type on " + callback.getClass());
    }
}
