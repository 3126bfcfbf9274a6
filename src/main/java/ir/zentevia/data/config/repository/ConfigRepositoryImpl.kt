/*
 * Implements the domain config repository by calling ConfigApi and passing each Single through a
 * shared extension (fetchObject, fetchPagination, fetchList or call). Each extension takes
 * Resources and produces a ResultState holding domain types. Outgoing domain bodies are converted
 * with toData before they are sent.
 */
package ir.zentevia.data.config.repository

import android.content.res.Resources
import io.reactivex.rxjava3.core.Single
import ir.zentevia.core.extensions.call
import ir.zentevia.core.extensions.fetchList
import ir.zentevia.core.extensions.fetchObject
import ir.zentevia.core.extensions.fetchPagination
import ir.zentevia.core.model.ResultState
import ir.zentevia.data.config.entity.toData
import ir.zentevia.data.config.remote.ConfigApi
import ir.zentevia.domain.config.entity.ConfigModel
import ir.zentevia.domain.config.repository.ConfigRepository
import javax.inject.Inject

class ConfigRepositoryImpl @Inject constructor(
    private val configApi: ConfigApi,
    private val resources: Resources
) : ConfigRepository {

    override fun getAppVersion(versionCode: Int): Single<ResultState<ConfigModel.AppVersion>> =
        configApi.getAppVersion(versionCode).fetchObject(resources)

    /**
     * fetchPagination unwraps the paging envelope for the requested page into an ArrayList of
     * domain items.
     */
    override fun getListLatestChanges(pageNumber: Int): Single<ResultState<ArrayList<ConfigModel.ItemChanges>>> =
        configApi.getListLatestChanges(pageNumber).fetchPagination(resources)

    override fun getListOfErrorTypes(): Single<ResultState<ArrayList<ConfigModel.ItemErrors>>> =
        configApi.getListOfErrorTypes().fetchList(resources)

    /**
     * The endpoint declares an untyped body, and call turns the response into a ResultState of
     * String.
     */
    override fun sendError(body: ConfigModel.BodyError): Single<ResultState<String>> =
        configApi.sendError(body.toData()).call(resources)

}
