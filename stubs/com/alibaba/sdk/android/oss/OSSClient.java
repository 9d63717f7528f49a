// Stand-in for Alibaba OSS OSSClient: objects go to a local folder (system property oss.dir, else files/oss), bucket/key.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class OSSClient implements OSS {
    private final File root;
    private final String endpoint;
    private final OSSCredentialProvider credentialProvider;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider) {
        String dir = System.getProperty("oss.dir");
        this.root = dir != null ? new File(dir) : new File(context.getFilesDir(), "oss");
        // The endpoint and credential provider are stored but never used here; the SDK's client
        // sends each upload to that endpoint, signed with those credentials.
        this.endpoint = endpoint;
        this.credentialProvider = credentialProvider;
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException {
        File target = new File(new File(root, request.getBucketName()), request.getObjectKey());
        try {
            target.getParentFile().mkdirs();
            Files.copy(new File(request.getUploadFilePath()).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new ClientException("upload failed: " + e.getMessage(), e);
        }
        return new PutObjectResult(200);
    }
}
