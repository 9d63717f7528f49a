/*
 * Permission requests routed through one shared instance. A request reports each permission that
 * is not in the manifest or is already granted to the action at once, and asks the system only for
 * the rest. The action is then kept in pending until notifyPermissionsChange, fed the system's
 * answers, tells it the action has finished.
 */
package com.fenvenor.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks for the permissions not yet granted and routes the answers (BaseActivity hands them to
 * notifyPermissionsChange) to the waiting actions.
 */
public class PermissionsManager {
    private static final PermissionsManager INSTANCE = new PermissionsManager();
    private final List<PermissionsResultAction> pending = new ArrayList<>();

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions, PermissionsResultAction action) {
        // The action has to hold every permission before any result arrives; otherwise it would
        // finish on the first one.
        action.register(permissions);
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            // An undeclared permission counts as answered without blocking, so a request of one
            // granted and one undeclared permission ends in onGranted here, without asking.
            if (!declared(activity, p)) action.onResult(p, Permissions.NOT_FOUND);
            else if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) action.onResult(p, Permissions.GRANTED);
            else missing.add(p);
        }
        // Nothing left to ask means the action has already finished in the loop above.
        if (missing.isEmpty()) return;
        pending.add(action);
        // Request code is always 1; the answers are matched by permission name, not by code.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
    }

    public void requestPermissionsIfNecessaryForResult(Fragment fragment, String[] permissions, PermissionsResultAction action) {
        // With no attached activity nothing is asked and the action is never called.
        if (fragment.getActivity() != null) requestPermissionsIfNecessaryForResult(fragment.getActivity(), permissions, action);
    }

    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        // Iterates a copy because finished actions are removed from pending inside the loop.
        for (PermissionsResultAction action : new ArrayList<>(pending)) {
            for (int i = 0; i < permissions.length && i < results.length; i++) {
                // onResult ignores names the action is not waiting for, so each action consumes
                // only its own answers.
                if (action.onResult(permissions[i], results[i])) {
                    pending.remove(action);
                    break;
                }
            }
        }
    }

    private static boolean declared(Context context, String permission) {
        try {
            String[] requested = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            // requestedPermissions is null when the manifest declares none.
            return requested != null && Arrays.asList(requested).contains(permission);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
