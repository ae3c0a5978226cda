/*
 * Calls the activity's onPickDoc only once write-external-storage permission is held. If it is
 * already granted, onPickDoc runs at once; otherwise a request with code 0 is sent, and the
 * activity's permission result is routed back here to call onPickDoc if it was granted.
 */
package com.norlevan.activity;

import android.support.v4.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

  final class Document_Attach_ActivityPermissionsDispatcher {
    private static final int REQUEST_ONPICKDOC = 0;
    private static final String[] PERMISSION_ONPICKDOC = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    private Document_Attach_ActivityPermissionsDispatcher() {
    }

     static void onPickDocWithCheck(Document_Attach_Activity target) {
        if(PermissionUtils.hasSelfPermissions(target, PERMISSION_ONPICKDOC)) {
            target.onPickDoc();
        } else {
            // The literal 0 equals REQUEST_ONPICKDOC, and it must match the case 0 in
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(target, PERMISSION_ONPICKDOC, 0);
        }
    }

     static void onRequestPermissionsResult(Document_Attach_Activity target, int requestCode, int[] grantResults) {
        switch(requestCode) {
            case 0:
                // When the target SDK is below 23 and the permission is still missing, the method
                // returns without calling onPickDoc.
                if(PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_ONPICKDOC)) {
                    return;
                }

                if(PermissionUtils.verifyPermissions(grantResults)) {
                    target.onPickDoc();
                }
            default:
        }
    }
}
