/*
 * Shows a dialog where a seller sets or removes a percentage discount on one product. newInstance
 * packs the product data into the arguments, onCreate unpacks them and takes the parent fragment
 * as the listener, and onCreateView binds the views, fills a day spinner and observes three
 * results from the activity-scoped ReadyToSellViewModel. A debounced watcher on the percent field
 * previews the discounted price. The positive button submits the percent and day count. Success
 * results report back to the listener with the stored list position. The watcher's subscription is
 * disposed in dismiss.
 */
package ir.zentevia.presentation.product.readyToSell

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ir.zentevia.domain.discount.entity.DiscountSellerModel
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsSpinner
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.customviews.myEsamProductLabel.MyEsamTextLabelView
import ir.zentevia.views.customviews.spinner.SimpleSpinnerAdapter
import ir.zentevia.views.customviews.spinner.entity.SimpleSpinnerEntity
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import java.util.concurrent.TimeUnit

class AddDiscountDialog : BaseDialog(R.layout.dialog_add_discount) {

    lateinit var dateView: EsTextView
    lateinit var percentView: EsTextView
    lateinit var discountHistoryCard: CardView
    lateinit var removeImage: EsImageView
    lateinit var productNameView: EsTextView
    lateinit var percentInput: EsEditText
    lateinit var daySpinner: EsSpinner
    /**
     * Existing discount passed in; it is copied into the input only when it is non-zero.
     */
    private var discountPercent: Int = 0
    private var price: Int = 0
    private var oldPrice: Int = 0
    /**
     * Set when the positive button is pressed and read again in the submit success callback, so
     * the listener receives the percent that was actually sent.
     */
    private var selectedPercent: Int = 0
    private var productId: Long = 0
    /**
     * List position of the product; it is never used here, only handed back to the listener.
     */
    private var position: Int = 0
    /**
     * Stays null when the parent fragment does not implement the interface, and the callbacks are
     * then skipped.
     */
    private var listener: IAddDiscountDialog? = null
    private var productName: String = ""
    private val disposables = CompositeDisposable()

    override val titleRes: Int? = R.string.discount

    override fun dismiss() {
        super.dismiss()
        // Disposing stops the percent-field watcher so it no longer touches this dialog's views.
        with(disposables) { if (!isDisposed) dispose() }
    }

    override val positiveButtonTitle: Int = R.string.register

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment is IAddDiscountDialog) {
            listener = parentFragment as IAddDiscountDialog
        }
        arguments?.apply {
            productName = getString(ARGUMENT_PRODUCT_NAME, "")
            discountPercent = getInt(ARGUMENT_DISCOUNT, 0)
            price = getInt(ARGUMENT_PRICE, 0)
            oldPrice = getInt(ARGUMENT_PRICE_OLD, 0)
            // With no default given, a missing id reads as 0.
            productId = getLong(ARGUMENT_PRODUCT_ID)
            position = getInt(ARGUMENT_POSITION)
        }

    }

    /**
     * Scoped to the activity, so this dialog shares the ViewModel and its results with the
     * fragment that opened it.
     */
    private val viewModel by activityViewModels<ReadyToSellViewModel>()

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {


        percentInput = rootView.findViewById(R.id.edtPercent)
        daySpinner = rootView.findViewById(R.id.spnDay)
        dateView = rootView.findViewById(R.id.txtDate)
        percentView = rootView.findViewById(R.id.txtPercent)
        discountHistoryCard = rootView.findViewById(R.id.crdDiscountHistory)
        removeImage = rootView.findViewById(R.id.imgRemove)
        productNameView = rootView.findViewById(R.id.txtProductName)
        val labelPrice = rootView.findViewById<MyEsamTextLabelView>(R.id.lblPrice)
        // Equal prices mean no discount is active, so 0 is shown; with price 80000 and oldPrice
        // 100000 the label shows 80000.
        labelPrice.setValue(if (price == oldPrice) "0" else price.toString())
        rootView.findViewById<MyEsamTextLabelView>(R.id.lblOldPrice).setValue(oldPrice.toString())

        if (discountPercent != 0) {
            percentInput.setText(discountPercent.toString())
        }
        productNameView.text = productName

        val listSpinner = arrayListOf<SimpleSpinnerEntity>()
        // Each item's id is the number of days, from 1 to 7, later sent as the discount duration.
        for (i in 1..7) {
            listSpinner.add(SimpleSpinnerEntity().apply {
                title = String.format(getString(R.string.num_days), i)
                id = i.toLong()
            })
        }
        val simpleAdapter = SimpleSpinnerAdapter(context, listSpinner)
        daySpinner.adapter = simpleAdapter
        // On failure, the server message or a connection error is shown and the dialog closes. On
        // success, only the first history entry is displayed.
        viewModel.listDiscountHistory.observeResult(this, onError = {
            if (it.message.isNullOrEmpty())
                showToast(R.string.err_connection)
            else
                showToast(it.message.toString())
            dismiss()
        }, onSuccess = { it ->
            if (it.isNotEmpty()) {
                discountHistoryCard.visibility = View.VISIBLE
                val item: DiscountSellerModel.ItemHistory = it[0]
                dateView.text =
                    String.format(
                        "تا: %s - %s", item.endDate, item.startTime
                    )

                percentView.text = String.format(getString(R.string.percent), item.discountPercent)
            }
        })

        // After a successful submit, the listener gets the submitted percent and the position, and
        // the dialog closes.
        viewModel.submitDiscountToProduct.observeResult(this, onSuccess = {
            showToast(R.string.discount_added_successfully)
            listener?.onAddDiscount(selectedPercent, position)
            dismiss()
        })

        // Removal keeps the dialog open. It hides the history card and clears the input, which
        // makes the watcher preview the full price again.
        viewModel.removeDiscount.observeResult(this, onSuccess = {
            showToast(R.string.discount_removed)
            listener?.onRemoveDiscount(position)
            discountHistoryCard.visibility = View.GONE
            percentInput.setText("")
        })
        // The removal request goes out only while the dialog exists.
        removeImage.setOnClickListener { dialog?.let { viewModel.removeDiscount(productId) } }

        percentInput.let {
            // Events are debounced by 100 ms so fast typing recomputes once, and they are observed
            // on the main thread because the handler changes views.
            disposables.add(
                RxTextView.textChangeEvents(it).debounce(100, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { event -> event.text() }
                    .subscribe { event ->
                        // An empty field counts as no discount
                        val percent: Int = event.toString().toIntOrNull() ?: 0
                        // The multiplication happens before the division, so integer math keeps
                        // precision. For example, price 50000 at 20 percent gives 50000 - 1000000
                        // / 100 = 40000.
                        if (percent < 100) {
                            daySpinner.visibility = View.VISIBLE
                            rootView.findViewById<MyEsamTextLabelView>(R.id.lblNewPrice).setValue(
                                (price - price * percent / 100).toString()
                            )
                        } else {
                            // Clearing the text fires the watcher again with empty text, which is
                            // read as 0.
                            percentInput.setText("")
                            daySpinner.visibility = View.GONE
                            val toast =
                                Toast.makeText(rootView.context, R.string.err_add_discount_percent, Toast.LENGTH_SHORT)
                            // toast.view can be null, and then the message is shown without
                            // centering.
                            val messageView: TextView? = toast.view?.findViewById(android.R.id.message)
                            messageView?.gravity = Gravity.CENTER
                            toast.show()
                        }
                    })
        }


        viewModel.getListDiscountHistory(productId)
    }


    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        // An empty field is read as 0, so it is rejected by the check below.
        selectedPercent = if (percentInput.isEmpty()) {
            0
        } else {
            Integer.parseInt(percentInput.getStringText())
        }
        // Only the lower bound is checked here; values of 100 or more are already cleared by the
        // watcher. A valid percent is sent with the selected spinner id as the day count.
        if (selectedPercent <= 0) {
            showToast(R.string.err_add_discount_percent)
            return
        }

        (daySpinner.selectedItem as SimpleSpinnerEntity).id.toInt().let { day ->
            viewModel.submitSellerDiscountToProduct(
                DiscountSellerModel.BodySubmit(
                    mutableListOf(productId),
                    selectedPercent,
                    day
                )
            )
        }

    }

    /**
     * Argument keys shared by newInstance and onCreate.
     */
    companion object {
        private const val ARGUMENT_PRODUCT_NAME = "product_name"
        private const val ARGUMENT_PRICE = "price"
        private const val ARGUMENT_PRICE_OLD = "old_price"
        private const val ARGUMENT_PRODUCT_ID = "product_id"
        private const val ARGUMENT_DISCOUNT = "discount"
        private const val ARGUMENT_POSITION = "position"

        /**
         * The values travel in the arguments Bundle, so they are restored when the framework
         * recreates the fragment.
         */
        fun newInstance(
            productName: String,
            productId: Long,
            price: Int,
            priceOld: Int,
            discountPercent: Int,
            position: Int
        ): AddDiscountDialog {
            val dialog = AddDiscountDialog()
            val bundle = Bundle()
            bundle.putString(ARGUMENT_PRODUCT_NAME, productName)
            bundle.putInt(ARGUMENT_PRICE, price)
            bundle.putInt(ARGUMENT_PRICE_OLD, priceOld)
            bundle.putInt(ARGUMENT_DISCOUNT, discountPercent)
            bundle.putLong(ARGUMENT_PRODUCT_ID, productId)
            bundle.putInt(ARGUMENT_POSITION, position)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Implemented by the parent fragment so it can update the list row at the given position.
     */
    interface IAddDiscountDialog {
        fun onAddDiscount(percent: Int, position: Int)
        fun onRemoveDiscount(position: Int)
    }
}
