// Stand-in for WeChat OpenSDK BaseResp.
package com.tencent.mm.opensdk.modelbase;

/**
 * Only three of the SDK's error codes are defined here.
 */
public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
}
