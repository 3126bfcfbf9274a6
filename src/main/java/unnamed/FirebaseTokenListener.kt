/*
 * Routes a finished token task to the success or the failure callback.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Hands the Firebase messaging token to [getSuccess], or calls [getFailure] when the task failed. */
class FirebaseTokenListener(
    private val getSuccess: (token: String?) -> Unit,
    private val getFailure: () -> Unit
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        // A successful task's result is passed on as is, even when it is null.
        if (task.isSuccessful) getSuccess(task.result) else getFailure()
    }
}
