/*
 * Turns a credential result into an Observable that uploads each InputInfo's file to OSS and emits
 * one map from request key to stored object key. The constructor fixes the list, and call reads
 * token.result for the STS credentials. For each entry call builds a hashed object key and hands
 * it to upload, which makes a fresh client per file and returns the key only on HTTP 200. Entries
 * with no file map to null, and the first failed upload ends the stream with an IOException and no
 * map.
 */
package com.fenvenor.util.uploadfile.oss;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.fenvenor.AppProxy;
import com.fenvenor.model.entity.ResultBase;
import com.fenvenor.util.MD5;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class Token2UrlFunc implements Func1<ResultBase<OSSPlainTextAKSKCredentialInfo>, Observable<LinkedHashMap<String, String>>> {

    private List<InputInfo> mInputInfos;

    /**
     * Builds a client from the temporary key pair and security token, bound to the application
     * context and the configured endpoint; upload calls it once per file.
     */
    private static OSS getOSSClient(OSSPlainTextAKSKCredentialInfo authorInfo) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(authorInfo.accessKeyId, authorInfo.accessKeySecret, authorInfo.securityToken);

        return new OSSClient(AppProxy.application, OSSConfig.ENDPOINT, credentialProvider);
    }

    public Token2UrlFunc(List<InputInfo> inputInfos) {
        mInputInfos = inputInfos;
    }

    private static String upload(OSSPlainTextAKSKCredentialInfo authorInfo, String objecKey,
                                 final String uploadFilePath) {

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(OSSConfig.BUCKET_NAME, objecKey, uploadFilePath);
        try {
            OSS client = getOSSClient(authorInfo);
            PutObjectResult putResult = client.putObject(put);
            // Any status other than 200, or any exception from the client or the put, falls
            // through to return null, which call turns into onError.
            if (putResult.getStatusCode() == 200) {
                return objecKey;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<LinkedHashMap<String, String>> call(final ResultBase<OSSPlainTextAKSKCredentialInfo> token) {
        // Emits exactly one map, then completes; a failed upload ends it with an error instead.
        return Observable.unsafeCreate(new Observable.OnSubscribe<LinkedHashMap<String, String>>() {
            @Override
            public void call(Subscriber<? super LinkedHashMap<String, String>> subscriber) {
                LinkedHashMap<String, String> results = new LinkedHashMap<>();
                InputInfo inputInfo;
                File uploadFile;
                String resultKey;

                // Runs on the subscribing thread, one put after another, so files go up in list
                // order.
                for (int i = 0; i < mInputInfos.size(); i++) {
                    inputInfo = mInputInfos.get(i);
                    uploadFile = inputInfo.upFile;
                    if (uploadFile != null) {
                        resultKey = uploadFile.getName();
                        // The extension keeps the dot, e.g. ".jpg"; a name without a dot has none.
                        String extensionName = resultKey.contains(".") ? resultKey.substring(resultKey.lastIndexOf(".")) : "";
                        // Example: key "avatar", index 0 and name "a.jpg" hash "avatar0_<millis>"
                        // and append ".jpg"; the index and time keep object keys apart for entries
                        // that share a key.
                        String uploadFileMD5 = MD5.md5(inputInfo.key+i+"_" + System.currentTimeMillis()) + extensionName;
                        resultKey = upload(token.result, uploadFileMD5, uploadFile.getPath());
                        if (resultKey == null) {
                            subscriber.onError(new IOException("upload failed: " + uploadFile.getPath()));
                            return;
                        }

                    } else {
                        resultKey = null;
                    }

                    // A repeated key overwrites the earlier value but keeps its first position, so
                    // the map can hold fewer entries than the list.
                    results.put(inputInfo.key, resultKey);
                }
                subscriber.onNext(results);
                subscriber.onCompleted();
            }
        });


    }
}
