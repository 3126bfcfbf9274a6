/*
 * Binds a BaseViewModel to its repository and keeps the Application.
 */
package ir.zentevia.app.viewModel

import android.app.Application

import ir.zentevia.app.repository.BaseRepo

open class BaseAndroidViewModel<RP : BaseRepo>(
    val application: Application, repo: RP
) : BaseViewModel<RP>(repo)
