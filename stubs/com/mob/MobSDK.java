// Stand-in for MobSDK: there is no Mob service here to send the privacy-policy answer to.
package com.mob;

public class MobSDK {
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) { }
}
