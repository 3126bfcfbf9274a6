/*
 * Stores a list of excluded categories in the app database and passes slider filter and item
 * requests to SliderApi. excludedCats is the LiveData returned by the DAO's selectCats query.
 * Inserts and removals run in coroutines launched in this repo's own scope, whose context includes
 * job. cancelCoroutine acts on that job only when the check on it passes.
 */
package ir.zentevia.app.repository

import android.app.Application

import androidx.lifecycle.LiveData

import ir.zentevia.app.api.SliderApi
import ir.zentevia.app.database.EsamDatabase
import ir.zentevia.app.model.ExcludeCatModel

import java.util.HashMap

import kotlinx.coroutines.CoroutineScope as h0
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job as p1
import kotlinx.coroutines.t1
import kotlinx.coroutines.Dispatchers as v0

class SliderRepo(val context: Application) : BaseRepo(), h0 {
    private val api = createApi(SliderApi::class.java)

    private val job = t1.b()
    override val coroutineContext = v0.b() + job

    fun cancelCoroutine(){
        if (job.a()) p1.a.a(job)
    }

    /**
     * This is declared before excludedCats because property initializers run in order, and
     * excludedCats reads dao during construction.
     */
    private val dao = EsamDatabase.getInstance(context).excludeCatsDao2()
    var excludedCats : LiveData<List<ExcludeCatModel>> = dao.selectCats()

    fun excludeCat(catId : Long , title : String) {
        launch(coroutineContext) {
            dao.insert(ExcludeCatModel(catId,title))
        }
    }

    fun removeExcludedCat(catId: Long) {
        launch(coroutineContext) {
            dao.remove(catId)
        }
    }

    fun filters(type: String) = api.filters(type)
    fun items( query : HashMap<String,String> , page: Int) = api.items(query, page)
}
