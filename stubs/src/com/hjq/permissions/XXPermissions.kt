// Stand-in for XXPermissions (with/permission/request/startPermissionActivity, Permission): no registry here serves it; written from the app's callers.
package com.hjq.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object Permission {
    const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
}

/**
 * Answers at once from the current grants: all granted -> onGranted(all, true); otherwise the
 * missing ones are asked of the system (for the next try) and reported through onDenied(.., false).
 */
class XXPermissions private constructor(private val context: Context) {
    private val permissions = ArrayList<String>()

    fun permission(vararg permission: String) = apply { permissions += permission }

    fun request(callback: OnPermissionCallback) {
        val denied = permissions.filterNot { isGranted(context, it) }
        if (denied.isEmpty()) return callback.onGranted(ArrayList(permissions), true)
        val granted = permissions - denied.toSet()
        if (granted.isNotEmpty()) callback.onGranted(ArrayList(granted), false)
        activityOf(context)?.let { ActivityCompat.requestPermissions(it, denied.toTypedArray(), 1025) }
        callback.onDenied(ArrayList(denied), false)
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = XXPermissions(context)

        /** Opens the app's page in system settings, where permissions are switched on by hand. */
        @JvmStatic
        fun startPermissionActivity(activity: Activity, permissions: List<String>) {
            activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
        }

        // From Android 10 an app writes its own images through MediaStore without the storage permission.
        private fun isGranted(context: Context, permission: String) =
            (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ||
                ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        private fun activityOf(context: Context): Activity? {
            var c = context
            while (c !is Activity && c is ContextWrapper) c = c.baseContext
            return c as? Activity
        }
    }
}
