/*
 * Splash screen that checks the app version and, when a token is stored, refreshes the user's info
 * before moving on. The version result decides first. A forced update shows a dialog and stops
 * there. Otherwise the name and notes of an optional update are kept for the next screen, and
 * either user info is fetched or navigation happens at once. The user-info result either stores
 * the mapped info and navigates, logs out and navigates on an authorization error, or shows the
 * retry layout.
 */
package ir.zentevia.app.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.zentevia.app.R
import ir.zentevia.core.extensions.getAccessToken
import ir.zentevia.core.extensions.getDefaultSharedPreferences
import ir.zentevia.core.model.ResultError
import ir.zentevia.domain.user.entity.UserInfoMapper
import ir.zentevia.presentation.dialogs.VersionAlertDialog
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.extensions.observeResult

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(R.layout.activity_splash) {
    private val viewModel: SplashViewModel by viewModels()
    override val useDefaultToolbar = false

    private var versionName: String? = null
    private var versionNotes: String? = null

    override fun onBackPressed() {
        super.onBackPressed()
        clearUserInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        interceptorHelper.token = getDefaultSharedPreferences().getAccessToken()
        // Retry restarts the whole chain from the version check, also after a failed user-info
        // call.
        findViewById<EsButton>(R.id.btnRetry).setOnClickListener {
            viewModel.fetchVersion()
        }
        viewModel.version.observeResult(this, prLoading = {
            changeState(true, false)
        }, prError = {
            changeState(false, true)
        }) {
            // 881 is the same fixed value SplashViewModel sends with the version request. When
            // lastForceVersion is larger, the dialog is shown with its last argument true and
            // openMainActivity is not called from here.
            if (881 < it.lastForceVersion) {
                VersionAlertDialog
                    .newInstance(it.versionName, it.notes, true)
                    .show(supportFragmentManager)
            } else {
                // For example, a versionCode of 890 keeps the name and notes, while 881 or lower
                // keeps nothing.
                if (881 < it.versionCode) {
                    versionName = it.versionName
                    versionNotes = it.notes
                }
                if (accessToken.isNotEmpty()) {
                    viewModel.fetchUserInfo()
                } else {
                    openMainActivity()
                }
            }
        }
        viewModel.userInfo.observeResult(this, prLoading = {
            changeState(true, false)
        }, prError = {
            when (it.type) {
                // the session token has expired
                ResultError.AUTHORIZATION -> {
                    // Unlike other errors, this one does not block startup: the user is logged out
                    // and continues without a session.
                    logout()
                    openMainActivity()
                }
                else -> {
                    changeState(false, true)
                }
            }
        }) {
            updateUserInfo(UserInfoMapper().map(it))
            openMainActivity()
        }
    }

    /**
     * Only two states are used: loading shows the progress bar and hides the error layout, and
     * error does the opposite.
     */
    private fun changeState(isLoading: Boolean, isError: Boolean) {
        findViewById<ProgressBar>(R.id.prLoading).visibility = if (isLoading) View.VISIBLE else View.GONE
        findViewById<LinearLayout>(R.id.lenErro).visibility = if (isError) View.VISIBLE else View.GONE
    }

    private fun openMainActivity() {
        val intent = startupRout.getIntent(this)
        // Both the name and the notes must be non-null for either extra to be added.
        versionName?.apply {
            versionNotes?.apply {
                intent.putExtra("version_name", versionName)
                intent.putExtra("version_notes", versionNotes)
            }
        }
        startActivity(intent)
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish()
    }

}
