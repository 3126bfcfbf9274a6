/*
 * Declares the config data calls that the config use cases forward to, each returning a Single
 * that emits a ResultState wrapper rather than a bare value.
 */
package ir.zentevia.domain.config.repository

import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.model.ResultState
import ir.zentevia.domain.config.entity.ConfigModel
import java.util.ArrayList

interface ConfigRepository {

    fun getListOfErrorTypes():Single<ResultState<ArrayList<ConfigModel.ItemErrors>>>
    fun sendError(body: ConfigModel.BodyError):Single<ResultState<String>>
    /**
     * pageNumber is passed on unchanged, and no base or range is set for it here.
     */
    fun getListLatestChanges(pageNumber:Int):Single<ResultState<ArrayList<ConfigModel.ItemChanges>>>
    fun getAppVersion(versionCode:Int):Single<ResultState<ConfigModel.AppVersion>>


}
