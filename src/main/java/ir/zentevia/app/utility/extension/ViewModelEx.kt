/*
 * Adds a ViewModel launch helper that runs a plain, non-suspending task on Dispatchers.IO inside
 * viewModelScope and returns the Job.
 */
package ir.zentevia.app.utility.extension

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ViewModel.launch(task: () -> Unit): Job {
    return viewModelScope.launch(Dispatchers.IO) {
        task()
    }
}
