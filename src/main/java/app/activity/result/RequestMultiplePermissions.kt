/*
 * Requests runtime permissions and reports each outcome as a map from permission name to a granted
 * flag. getSynchronousResult answers without launching when the array is empty or every permission
 * is already held. Otherwise the Intent carries the names in an extra, and parseResult pairs the
 * returned names with their grant codes.
 */
package app.activity.result

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity

class RequestMultiplePermissions : ActivityResultContract<Array<String>, Map<String, Boolean>>() {

    override fun createIntent(context: ComponentActivity, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(
        context: ComponentActivity,
        input: Array<String>
    ): SynchronousResult<Map<String, Boolean>>? {
        // An empty request yields an empty map without checking anything.
        if (input.isEmpty()) return SynchronousResult(emptyMap())
        for (permission in input) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                // One missing grant is enough to fall back to launching the request Intent.
                return null
            }
        }

        // All permissions are already granted, short-circuit call back to the activity
        val resultMap = mutableMapOf<String, Boolean>()
        for (permission in input) {
            resultMap[permission] = true
        }
        return SynchronousResult(resultMap)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        // Any code other than RESULT_OK gives an empty map rather than all-false entries, as does
        // a missing Intent or extra below.
        if (resultCode != Activity.RESULT_OK) {
            return emptyMap()
        }
        if (intent == null) {
            return emptyMap()
        }
        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        if (grantResults == null || permissions == null) {
            return emptyMap()
        }
        val size = grantResults.size
        val result = ArrayList<Boolean>(size)
        for (index in 0 until size) {
            result.add(grantResults[index] == PackageManager.PERMISSION_GRANTED)
        }
        // zip stops at the shorter list, so names [A, B] with codes [GRANTED] give {A=true}.
        return permissions
            .toList()
            .zip(result)
            .toMap()
    }
}
