package com.galtatec.lib_base.lisener;

/**
 * Receives the outcome of a runtime permission request: one PackageManager result per requested
 * permission, in request order (0 is PERMISSION_GRANTED).
 */
public interface PermissionListener {
    void onResult(int[] grantResults);
}
