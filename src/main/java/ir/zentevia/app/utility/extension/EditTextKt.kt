/*
 * Adds EditText helpers that report text changes: one as an Rx stream, one as a debounced callback
 * that waits until the user stops typing. Two more helpers keep a parent from stealing scroll
 * touches and show the soft keyboard. Each helper sets its own listeners or posts its own work,
 * and no state is shared between them.
 */
package ir.zentevia.app.utility.extension

import android.content.Context
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding3.widget.textChangeEvents

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * skipInitialValue drops the event emitted at subscription, so only real edits reach the callback,
 * which runs on the main thread. The caller owns the returned Disposable and must dispose it to
 * stop listening.
 */
fun EditText.addRxTextChangeEvent(subscribe: (TextViewTextChangeEvent) -> Unit): Disposable {
    return textChangeEvents().skipInitialValue().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe { subscribe(it) }
}


/**
 * Each non-empty edit records lastEdit and posts the runnable after delay, and each change cancels
 * the pending post first. With delay 1000 and edits at t=0 and t=400, only the post made at 400
 * survives, so action fires once near t=1400. Clearing the text calls actionOfEmpty at once and
 * posts nothing.
 */
fun EditText.informAfterLastChange(delay: Long = 1000, actionOfEmpty: (() -> Unit)? = null, action: (String) -> Unit) {



    var handler: Handler?
    var runnable: Runnable?
    var lastEdit: Long = 0

    this.apply {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, such as the main thread.
        handler = Handler()
        // Runs the action only once the delay has passed since the last edit
        runnable = Runnable {
            // Re-checks the clock so a run that fires before a full quiet period does nothing.
            if (System.currentTimeMillis() > (lastEdit + delay))
                action(this.text.toString())
        }
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                handler?.removeCallbacks(runnable)
            }

            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    lastEdit = System.currentTimeMillis()
                    handler?.postDelayed(runnable, delay)
                } else {
                    actionOfEmpty?.invoke()
                }
            }
        })
    }
}

fun EditText.makeScrollable() {
    // The parent is blocked from intercepting on every touch event and released on ACTION_UP.
    // Returning false still lets the EditText handle the touch itself.
    this.setOnTouchListener { v, event ->
        // Only the view with this fixed id keeps the parent from intercepting the scroll
        if (v.id == 2131427814) {
            v.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK strips the pointer-index bits so multi-touch events still match
            // ACTION_UP.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return@setOnTouchListener false
    }
}

fun EditText.showKeyboard() {
    // Posting defers the work until the view has been through its pending layout. The keyboard is
    // toggled only if focus was actually granted.
    this.post {
        if (this.requestFocus()) {
            val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }
}
