/*
 * Given a credential result, call returns an Observable that walks the stored paths in order.
 * Network URLs pass through FileUtil.getImageUrl, and each local file is uploaded under a
 * UUID-prefixed key that is then turned into a URL. upload builds a new STS client per file from
 * token.result and returns the key only on HTTP 200. The first null result stops the loop with
 * onError, so no list is emitted.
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
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.Observable;
import rx.functions.Func1;

/**
 * Uploads local paths and passes network URLs through; emits one list of image URLs in input
 * order, or an error when an upload fails.
 */
public class Token2UrlMuiltFunc implements Func1<ResultBase<OSSPlainTextAKSKCredentialInfo>, Observable<List<String>>> {

    private List<String> mFilePaths;

    /**
     * Uses the key pair and security token from the credential result, with the application
     * context and the configured endpoint.
     */
    private static OSS getOSSClient(OSSPlainTextAKSKCredentialInfo authorInfo) {
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(authorInfo.accessKeyId, authorInfo.accessKeySecret, authorInfo.securityToken);

        return new OSSClient(AppProxy.application, OSSConfig.ENDPOINT, credentialProvider);
    }

    public Token2UrlMuiltFunc(List<String> filePaths) {
        mFilePaths = filePaths;
    }

    private static String upload(OSSPlainTextAKSKCredentialInfo authorInfo, String objecKey,
                                 final String uploadFilePath) {

        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(OSSConfig.BUCKET_NAME, objecKey, uploadFilePath);
        try {
            OSS client = getOSSClient(authorInfo);
            PutObjectResult putResult = client.putObject(put);
            // Only status 200 counts as success; other statuses and caught exceptions return null.
            if (putResult.getStatusCode() == 200) {
                return objecKey;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public Observable<List<String>> call(final ResultBase<OSSPlainTextAKSKCredentialInfo> token) {
        return Observable.unsafeCreate(subscriber -> {
                   List<String> imagesPaths = new ArrayList<>();
            String filePath, fileNamePath;

                for (int i = 0; i < mFilePaths.size(); i++) {
                    filePath = mFilePaths.get(i);
                    // Empty paths are skipped, so the list can be shorter than the input and
                    // indexes need not line up.
                    if (filePath.isEmpty()) continue;
                    // Paths already on the network are not uploaded; getImageUrl is applied to
                    // them as given.
                    if (StringExtKt.isNetWorkUrl(filePath))
                        imagesPaths.add(FileUtil.getImageUrl(filePath));
                    else {
                        // The object key is a random prefix and the last path segment, e.g.
                        // "/sdcard/a/b.jpg" gives "<uuid>_b.jpg", so files with one name stay apart.
                        fileNamePath = UUID.randomUUID() + "_" + filePath.substring(filePath.lastIndexOf("/") + 1);
                        fileNamePath = upload(token.result, fileNamePath, filePath);
                        if (fileNamePath == null) {
                            subscriber.onError(new IOException("upload failed: " + filePath));
                            return;
                        }
                        // The URL is built from the object key, not from the local path.
                        imagesPaths.add(FileUtil.getImageUrl(fileNamePath));
                    }

                }
                subscriber.onNext(imagesPaths);
                subscriber.onCompleted();

        });


    }
}
