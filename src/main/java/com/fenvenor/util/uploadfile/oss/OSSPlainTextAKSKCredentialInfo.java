package com.fenvenor.util.uploadfile.oss;

/**
 * Temporary STS credentials; all three fields go together into OSSStsTokenCredentialProvider.
 */
public class OSSPlainTextAKSKCredentialInfo {
    /** "AccessKey ID", */
    public String accessKeyId;
    /** "AccessKey Secret", */
    public String accessKeySecret;
    /** "sts token", */
    public String securityToken;
}
