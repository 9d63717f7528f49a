package com.fenvenor.permissions;

import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * What to do once requested permissions are answered: onGranted when all are granted, onDenied at
 * the first refusal.
 */
public abstract class PermissionsResultAction {
    private final Set<String> waiting = new HashSet<>();

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    synchronized void register(String[] permissions) {
        Collections.addAll(waiting, permissions);
    }

    /** @return true when this action has finished */
    synchronized boolean onResult(String permission, int result) {
        return onResult(permission, result == PackageManager.PERMISSION_GRANTED ? Permissions.GRANTED : Permissions.DENIED);
    }

    /** A permission the manifest does not declare (NOT_FOUND) does not block the others. */
    synchronized boolean onResult(String permission, Permissions result) {
        if (!waiting.remove(permission)) return false;
        if (result == Permissions.DENIED) {
            waiting.clear();
            onDenied(permission);
            return true;
        }
        if (!waiting.isEmpty()) return false;
        onGranted();
        return true;
    }
}
