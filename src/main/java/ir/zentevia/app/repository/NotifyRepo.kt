/*
 * Wraps the notification endpoints for the token holder and turns their responses into streams the
 * UI can use. The first page of new notifications is fetched together with the action options, and
 * the two are joined into one NotificationsWrapper; later pages carry notifications only, with
 * null options. Marking as read and removing map a successful call back to the caller's list
 * position or to the removed ids, so those rows can be updated.
 */
package ir.zentevia.app.repository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ir.zentevia.app.api.NotifyApi
import ir.zentevia.app.model.body.RemoveNotificationsBodyModel
import ir.zentevia.app.model.wrapper.NotificationsWrapper
import ir.zentevia.app.utility.extension.validate

class NotifyRepo(token: String) : BaseAuthRepo(token) {
    private val api = createApi(NotifyApi::class.java);

    fun oldNotify(page: Int) = api.oldNotify(token, page);

    fun newNotifications(page: Int): Observable<NotificationsWrapper> {
        // On page 1 both requests subscribe on io and run at once; zipWith emits only after both
        // respond, and an error in either one fails the combined stream.
        return if (page == 1) {
            val actions = api.actions(token).subscribeOn(Schedulers.io()).validate()
            val news = api.newNotify(token, page).subscribeOn(Schedulers.io()).validate()
            actions.zipWith(news)
                {notificationOptionsResponses,  newNotifyResponses ->
                    NotificationsWrapper(notificationOptionsResponses, newNotifyResponses);
                }
        } else {
            api.newNotify(token, page).subscribeOn(Schedulers.io()).validate().map {
                NotificationsWrapper(null, it)

            }
        }

    }

    /**
     * The server response is discarded; the caller gets back its own position, so it can refresh
     * that row.
     */
    fun updateNotifyToRead(id: Long, position: Int): Observable<Int> {
        return api.updateNotifyToRead(token, id)
            .subscribeOn(Schedulers.io()).validate()
            .map { position }

    }


    fun removeNotifications(vararg ids: Long): Observable<List<Long>> {

        // concatMap sends one request per id, in order. For example, ids 5 and 7 give [5, 7], or
        // [5, -100] if the second fails; toList emits once, after every request finishes.
        return Observable.fromIterable(ids.asList())
            .subscribeOn(Schedulers.io())
            .concatMap { id ->
                val removeObject = RemoveNotificationsBodyModel();
                // Each request body carries a single id, so one failure only affects its own
                // entry.
                removeObject.ids = listOf(id);


                return@concatMap api.removeNotify(token, removeObject).subscribeOn(Schedulers.io())
                    .validate().concatMap {
                        return@concatMap Observable.just(id);
                    }.onErrorReturn {
                        // a failed removal is reported as -100 instead of failing the whole batch
                        return@onErrorReturn -100L;
                    };


            }.toList().toObservable();
    }

    fun removeNotifications(body: RemoveNotificationsBodyModel): Observable<List<Long>> {


        return api.removeNotify(token, body)
            .subscribeOn(Schedulers.io()).validate().map {
                // The result is the list of ids that was sent, not a list returned by the server.
                return@map body.ids;
            }

    }
}
