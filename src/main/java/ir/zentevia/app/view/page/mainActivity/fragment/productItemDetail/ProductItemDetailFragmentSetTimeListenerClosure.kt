/*
 * Countdown timer for the product page. On each tick it may call l() on the favorite button, and
 * when the countdown ends it marks the fragment's timer as finished and reloads the product detail
 * through the view model.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productItemDetail

import android.os.CountDownTimer

import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.global.convertSecondToMinute

class ProductItemDetailFragmentSetTimeListenerClosure internal constructor(
    private val fragment: ProductItemDetailFragment,
    private val timeInMillisecond:Long,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        fragment.timerFinished = true
        // The reload uses the fragment's productId, user id, purPayId and access token.
        fragment.viewModel
            .productDetail(fragment.productId, fragment.getUserId(), fragment.purPayId, fragment.getAccessToken())
    }

    override fun onTick(millisUntilFinished: Long) {
        if (fragment.fabFavorite.isShown) {
            fragment.product?.let {
                if (it.isAuction)
                    if (it.isStarted)
                        if (it.remainSeconds > 0)
                            if (it.isAvailable) {

                                // The call fires only for a shown button on a started, available
                                // auction with seconds remaining, once the converted remaining
                                // time drops under 20. For example, 600000 ms left passes 600
                                // seconds into convertSecondToMinute.
                                if ((millisUntilFinished / 1000).convertSecondToMinute() < 20)
                                    fragment.fabFavorite.l()

                            }
            }
        }
    }


}
