// Stand-in for XXPermissions' OnPermissionCallback: no registry here serves com.hjq.permissions; Java so callers may override with List or MutableList.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: the user asked not to be asked again. */
    default void onDenied(List<String> permissions, boolean never) {}
}
