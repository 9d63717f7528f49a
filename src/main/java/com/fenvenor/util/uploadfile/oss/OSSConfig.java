/*
 * Constants for the OSS bucket, endpoint and an object-key prefix; the upload functions read the
 * bucket and endpoint.
 */
package com.fenvenor.util.uploadfile.oss;

public class OSSConfig {
    // 存储空间（Bucket）
    public static final String BUCKET_NAME = "falvshu";
    // 访问域名（Endpoint）
    public static final String ENDPOINT = "https://oss-cn-beijing.aliyuncs.com";
    // 文件前缀，可自定义
    public static final String FOLDER = "";
}
