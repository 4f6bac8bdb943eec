/*
 * Uploads a local file path or content Uri to Alibaba Cloud OSS and reports its progress. init
 * must run first, because it sets the shared cipher key, IV, pass name and preference store.
 * upload requests temporary STS credentials with an encrypted query, decrypts the reply, then runs
 * a resumable upload whose progress becomes pairs of fraction and final CDN URL. Each failure
 * reaches subscribers as an OssException; those from the credential, client and service stages
 * carry exceptionType 1, 2 and 3. On failure the object name is stored under the file path so that
 * the next attempt asks to resume it, and success clears it.
 */
package com.dorratec.sdk.oss;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observable;

import androidx.core.util.Pair;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CannedAccessControlList;
import com.alibaba.sdk.android.oss.model.CreateBucketRequest;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;
import com.dorratec.common.util.DirUtils;
import com.dorratec.common.util.FileOps;
import com.dorratec.sdk.oss.exception.ClientError;
import com.dorratec.sdk.oss.exception.OssException;
import com.dorratec.sdk.oss.exception.ServiceError;

import androidx.annotation.NonNull;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.core.AppContextHolder;

@SuppressWarnings("WeakerAccess")
public class OssManager {

    // 断点续传记录目录
    private static String getOssRecordDir() {
        return DirUtils.getRecordDir().getAbsolutePath();
    }

    /**
     * A name stored by an earlier failed upload of the same path is sent with CUSTOM_RESUME.
     * Otherwise the caller's filename is sent with CUSTOM_DEFAULT. This reads data, so init must
     * have run.
     */
    private static Secret getSecret(int uid, @NonNull Scene scene, String filename, @NonNull String filepath) {
        Secret secret = new Secret();
        secret.userId = uid;
        secret.scene = scene;
        String finalname = data.getString(filepath);
        if (TextUtils.isEmpty(finalname)) {
            secret.filename = filename;
            secret.custom = Secret.CUSTOM_DEFAULT;
        } else {
            secret.filename = finalname;
            secret.custom = Secret.CUSTOM_RESUME;
        }
        return secret;
    }

    private static Observable<Sts> getSts(int uid, String uToken, @NonNull Scene scene, String filename, @NonNull String filepath) {
        // defer builds the Secret at subscription time, so its timestamp and the stored resume
        // name are read when the upload starts, not when upload() is called.
        return Observable.defer(() -> {
            Secret secret = getSecret(uid, scene, filename, filepath);
            String json = secret.toJson();
            String query = Ciphers.encrypt(json, KEY, IV);
            // The encrypted Base64 text is URL-encoded here. toSts reverses the same steps on the
            // reply with URLDecoder and then decrypt.
            query = URLEncoder.encode(query, "utf-8");
            return OssNet.api.getSts("android", PASS_NAME, query, uToken);
        }).map(OssManager::toSts).onErrorResumeNext(OssManager::toStsError);
    }

    /**
     * A nonzero errcode becomes an exception that carries the code and message. Otherwise the
     * payload is decoded, decrypted with the same key and IV, and parsed. A reply that lacks name,
     * config or config.cdn is rejected, since getAccessUrl needs them.
     */
    private static Sts toSts(Result result) throws Exception {
        if (result.errcode != 0) {
            throw new Exception(String.format(Locale.ENGLISH, "oss/sts %d:%s", result.errcode, result.errmsg));
        } else {
            String query = URLDecoder.decode(result.data, "utf-8");
            String decrypt = Ciphers.decrypt(query, KEY, IV);
            Sts sts = Sts.fromJson(decrypt);
            if (TextUtils.isEmpty(sts.name) || sts.config == null || TextUtils.isEmpty(sts.config.cdn)) {
                throw new Exception("oss/sts access url is null.");
            }
            return sts;
        }
    }

    /**
     * Every error of the credential stage lands here, network failures and toSts exceptions alike,
     * and is tagged exceptionType 1.
     */
    private static ObservableSource toStsError(Throwable e) {
        OssException ex = new OssException(e.getMessage(), e);
        ex.exceptionType = 1;
        return Observable.error(ex);
    }

    /**
     * For example, 300 of 1200 bytes gives 0.25. If totalSize is 0 or currentSize has reached it,
     * the result is 1.0, and no division happens.
     */
    private static float calculateProgress(long currentSize, long totalSize) {
        return (float) (currentSize < totalSize ? (currentSize * 1.0 / totalSize) : 1L);
    }

    @NonNull
    private static ResumableUploadRequest getResumeUploadRequest(@NonNull Sts sts, @NonNull String filepath) {
        String recordDir = getOssRecordDir();
        ResumableUploadRequest request;
        // Content Uris and plain paths need different request constructors. Both target object
        // sts.name in bucket sts.config.bucket, and the checkpoint files go in the record
        // directory.
        if (FileOps.isUri(filepath)) {
            request = new ResumableUploadRequest(sts.config.bucket, sts.name, Uri.parse(filepath), recordDir);
        } else {
            request = new ResumableUploadRequest(sts.config.bucket, sts.name, filepath, recordDir);
        }
        return request;
    }

    @NonNull
    private static <T> OSSProgressCallback<T> getProgressCallback(ObservableEmitter<Float> emitter) {
        return (request, currentSize, totalSize) ->
                emitter.onNext(calculateProgress(currentSize, totalSize));
    }

    @NonNull
    private static OSSClient createOssClient(Sts.Config config) {
        OSSStsTokenCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(config.accessKeyId, config.accessKeySecret, config.stsToken);
        CreateBucketRequest createBucketRequest = new CreateBucketRequest(config.bucket);
        createBucketRequest.setBucketACL(CannedAccessControlList.PublicRead);
        createBucketRequest.setLocationConstraint(config.region);
        // The client is built per upload from the temporary key id, secret and token in that
        // upload's own STS reply.
        return new OSSClient(AppContextHolder.getInstance().getContext(), config.endpoint, credentialProvider);
    }

    @NonNull
    private static <T extends OSSRequest, R extends OSSResult> OSSCompletedCallback<T, R> getOssCompletedCallback(ObservableEmitter<Float> emitter, Sts sts, String filepath) {
        return new OSSCompletedCallback<T, R>() {
            @Override
            public void onSuccess(T request, R result) {
                // Clearing the stored name makes the next upload of this path request a fresh
                // name, and onComplete ends the progress stream.
                data.removeKey(filepath);
                emitter.onComplete();
            }

            @Override
            public void onFailure(T request, ClientException clientException, ServiceException serviceException) {
                // The server-chosen name is stored before the error is reported, so that getSecret
                // requests a resume on the next attempt for the same path.
                data.saveString(filepath, sts.name);
                if (clientException != null) {
                    ClientError error = new ClientError();
                    // canceled lets subscribers tell a cancellation apart from other client
                    // failures.
                    error.canceled = clientException.isCanceledException();
                    OssException ex = new OssException(clientException.getMessage(), clientException.getCause());
                    ex.clientError = error;
                    ex.exceptionType = 2;
                    emitter.onError(ex);
                } else {
                    ServiceError error = new ServiceError();
                    error.statusCode = serviceException.getStatusCode();
                    error.message = serviceException.getMessage();
                    error.errorCode = serviceException.getErrorCode();
                    error.requestId = serviceException.getRequestId();
                    error.hostId = serviceException.getHostId();
                    error.rawMessage = serviceException.getRawMessage();
                    error.partNumber = serviceException.getPartNumber();
                    error.partEtag = serviceException.getPartEtag();
                    OssException ex = new OssException(serviceException.getMessage(), serviceException.getCause());
                    ex.serviceError = error;
                    ex.exceptionType = 3;
                    emitter.onError(ex);
                }
            }
        };
    }

    private static Observable<Float> resumeUpload(@NonNull Sts sts, @NonNull String filepath) {
        return Observable.create(emitter -> {
            OSSClient client = createOssClient(sts.config);
            ResumableUploadRequest request = getResumeUploadRequest(sts, filepath);
            // Because uploaded parts are kept on cancel, a later attempt with the same object name
            // can continue from the recorded checkpoint.
            request.setDeleteUploadOnCancelling(Boolean.FALSE);
            request.setProgressCallback(getProgressCallback(emitter));
            OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> completeSuccess = getOssCompletedCallback(emitter, sts, filepath);
            OSSAsyncTask<ResumableUploadResult> task = client.asyncResumableUpload(request, completeSuccess);
            // Disposing the subscription cancels the running SDK task.
            emitter.setCancellable(task::cancel);
        });
    }

    @NonNull
    private static io.reactivex.rxjava3.functions.Function<Throwable, ObservableSource<Pair<Float, String>>> mapError() {
        return e -> {
            // Errors that are not already OssException are wrapped, so subscribers only ever see
            // OssException. Existing ones pass through with their type and details.
            if (!(e instanceof OssException)) {
                return Observable.error(new OssException(e.getMessage(), e));
            }
            return Observable.error(e);
        };
    }

    private static String getAccessUrl(Sts sts) {
        return sts.config.cdn + "/" + sts.name;
    }

    /**
     * The URL is set in doOnNext before the upload starts, so every progress pair carries the
     * final access URL, built as cdn, a slash, and name.
     */
    public static Pair<Float, String> buildUploadResult(AtomicReference<String> reference, Float progress) {
        String url = reference.get();
        return new Pair<>(progress, url);
    }

    public static Observable<Pair<Float, String>> upload(int uid, String uToken,
                                                 @NonNull Scene scene, String filename,
                                                 @NonNull String filepath) {
        // These checks fail fast with NullPointerException when init has not been called.
        Objects.requireNonNull(KEY);
        Objects.requireNonNull(IV);
        Objects.requireNonNull(PASS_NAME);
        // The reference carries the URL from the credential step to the progress mapping. It is
        // created per upload() call and shared by every subscription to the returned Observable.
        AtomicReference<String> reference = new AtomicReference<>();
        return getSts(uid, uToken, scene, filename, filepath)
                .doOnNext(stsResult -> reference.set(getAccessUrl(stsResult)))
                .concatMap(sts -> resumeUpload(sts, filepath))
                .map(value -> buildUploadResult(reference, value))
                .onErrorResumeNext(mapError())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
    }

    /**
     * The fields are static, so a second call replaces the key, IV, pass name and store for all
     * later uploads.
     */
    public static void init(Context context, String key, String iv, String pass_name) {
        KEY = key;
        IV = iv;
        PASS_NAME = pass_name;
        data = new OssData(context);
    }

    private static OssData data;

    private OssManager() {
    }

    private static String KEY, IV, PASS_NAME;
}
