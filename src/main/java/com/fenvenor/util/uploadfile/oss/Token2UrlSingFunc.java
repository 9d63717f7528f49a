/*
 * Given a credential result, call returns an Observable that resolves the single stored path. An
 * empty path gives an empty string, and a network URL goes through FileUtil.getImageUrl. A local
 * file is uploaded under a UUID-prefixed key, and the URL for that key is emitted. upload creates
 * a fresh STS client from token.result for the put and reports the key only on HTTP 200.
 */
package com.fenvenor.util.uploadfile.oss;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fenvenor.AppProxy;
import com.fenvenor.ext.StringExtKt;
import com.fenvenor.model.entity.ResultBase;
import com.fenvenor.util.FileUtil;

import java.io.IOException;
import java.util.UUID;

import rx.Observable;
import rx.functions.Func1;

/**
 * Single-path form of Token2UrlMuiltFunc; emits one URL, or an empty string for an empty path, or
 * an error when the upload fails.
 */
public class Token2UrlSingFunc implements Func1<ResultBase<OSSPlainTextAKSKCredentialInfo>, Observable<String>> {

    private String mFilePath;

    /**
     * Credentials come from the temporary key pair and security token; the client binds to the
     * application context and the configured endpoint.
     */
    private static OSS getOSSClient(OSSPlainTextAKSKCredentialInfo authorInfo) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(authorInfo.accessKeyId, authorInfo.accessKeySecret, authorInfo.securityToken);

        return new OSSClient(AppProxy.application, OSSConfig.ENDPOINT, credentialProvider);
    }

    public Token2UrlSingFunc(String  filePath) {
        mFilePath = filePath;
    }

    private static String upload(OSSPlainTextAKSKCredentialInfo authorInfo, String objecKey,
                                 final String uploadFilePath) {

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(OSSConfig.BUCKET_NAME, objecKey, uploadFilePath);
        try {
            OSS client = getOSSClient(authorInfo);
            PutObjectResult putResult = client.putObject(put);
            // Any other status, or an exception from client creation or the put, returns null.
            if (putResult.getStatusCode() == 200) {
                return objecKey;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<String> call(final ResultBase<OSSPlainTextAKSKCredentialInfo> token) {
        return Observable.unsafeCreate(subscriber -> {
                   String fileNamePath = "";
                    // The empty string is emitted as a value, not as an error, and no upload is
                    // tried.
                    if (mFilePath.isEmpty()) {
                        subscriber.onNext(fileNamePath);
                        subscriber.onCompleted();
                        return;
                    }
                    if (StringExtKt.isNetWorkUrl(mFilePath))
                        subscriber.onNext(FileUtil.getImageUrl(mFilePath));
                    else {
                        // The object key is a random prefix and the text after the last "/" (or
                        // the whole path if there is none), so no upload replaces another's object.
                        fileNamePath = UUID.randomUUID() + "_" + mFilePath.substring(mFilePath.lastIndexOf("/") + 1);
                        // The local path goes into the put request as given; on success the
                        // returned object key replaces the key held in fileNamePath.
                        fileNamePath = upload(token.result, fileNamePath, mFilePath);
                        if (fileNamePath == null) {
                            subscriber.onError(new IOException("upload failed: " + mFilePath));
                            return;
                        }
                        // onCompleted below follows both this branch and the network-URL branch;
                        // the failure branch returns before it.
                        subscriber.onNext( FileUtil.getImageUrl(fileNamePath));
                    }

                subscriber.onCompleted();

        });


    }
    /**
     * Returns the text after the last dot: "photo.jpg" gives "jpg" and "a.b.png" gives "png",
     * while null, empty, dotless names or a trailing dot as in "file." give "".
     */
    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return "";
    }
}
