// Stand-in for XXPermissions (com.hjq.permissions, not served): the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {
    /** isAll: every permission asked for is granted. */
    void hasPermission(List<String> granted, boolean isAll);

    /** quick: some permission is refused for good ("don't ask again"). */
    void noPermission(List<String> denied, boolean quick);
}
