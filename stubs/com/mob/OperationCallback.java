// Stand-in for MobSDK OperationCallback.
package com.mob;

public abstract class OperationCallback<T> {
}
