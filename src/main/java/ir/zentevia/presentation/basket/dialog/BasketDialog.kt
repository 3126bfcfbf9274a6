/*
 * Lets the user choose how many of one product to put in the basket and passes that number back to
 * the parent fragment. newInstance packs the product id, price, basket type and description into
 * the arguments. onCreate unpacks them and asks the activity-scoped BasketViewModel for this
 * product's basket item, whose result later presets the quantity control. The parent gets the
 * quantity through IBuyQuantityDialog either when the positive button is pressed or as soon as the
 * control reaches zero. If the parent does not implement that interface, the reference stays null
 * and no callback fires.
 */
package ir.zentevia.presentation.basket.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import ir.zentevia.core.enums.Basket
import ir.zentevia.core.extensions.tryCatch
import ir.zentevia.domain.basket.entity.BasketEntity
import ir.zentevia.presentation.R
import ir.zentevia.presentation.basket.BasketViewModel
import ir.zentevia.presentation.product.details.entity.ProductDetailsEntity
import ir.zentevia.views.customviews.bottonBasket.ButtonBasket
import ir.zentevia.views.dialog.BaseDialog
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast

class BasketDialog : BaseDialog(R.layout.dialog_basket) {

    interface IBuyQuantityDialog {
        fun onSelectQuantity(quantity: Int, price: ProductDetailsEntity.Price, type: Basket, desc: String)
    }

    companion object {
        fun newInstance(
            productId: Long,
            price: ProductDetailsEntity.Price,
            type: Basket,
            desc: String
        ): BasketDialog {
            val bundle = Bundle()
            bundle.apply {
                putLong("product_id", productId)
                putParcelable("price", price)
                // Stored by enum name so that onCreate can rebuild it with Basket.valueOf.
                putString("arg_type", type.name)
                putString("description", desc)
            }
            return BasketDialog().apply { arguments = bundle }
        }
    }

    override val actionType = BaseDialogAction.ONLY_POSITIVE

    private var quantityDialog: IBuyQuantityDialog? = null
    private lateinit var buttonBasket: ButtonBasket
    private var selectedItem: BasketEntity.ItemLocal? = null
    /**
     * Scoped to the activity, so the loaded item lives in a model that outlasts this dialog.
     */
    private val viewModel: BasketViewModel by activityViewModels()
    private var basketType = Basket.NONE
    private var description = ""
    private var productId = -100L
    private var price: ProductDetailsEntity.Price? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            productId = it.getLong("product_id", -100)
            price = it.getParcelable("price")
            val arg = it.getString("arg_type", "")
            basketType = Basket.valueOf(arg)
            description = it.getString("description", "")
        }
        quantityDialog = parentFragment as? IBuyQuantityDialog
        viewModel.getItemBasket(productId)
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        buttonBasket = rootView.findViewById(R.id.btnBasket)
        // The upper bound is the price's count, and without a price the control allows at most 1.
        buttonBasket.max = price?.count ?: 1
        buttonBasket.listener = { value ->
            if (value.toInt() == 0) {
                dismiss()
                // a quantity of zero is reported to the parent as removal
                tryCatch {
                    quantityDialog?.onSelectQuantity(0, price!!, basketType, description)
                }
            }
        }

        // errors while loading the basket item are ignored
        viewModel.itemBasket.observeResult(this, onError = { }, onSuccess = { item ->
            selectedItem = item
            buttonBasket.value = item.quantity
        })
    }


    override fun onPositiveActionClick() {
        super.onPositiveActionClick()

        try {
            // price!! throws when no price was passed. The catch then shows the error toast, and
            // because dismiss comes after the call, the dialog stays open.
            quantityDialog?.onSelectQuantity(buttonBasket.value, price!!, basketType, description)
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(R.string.err_an_error_occur)
        }
    }

    override val positiveButtonTitle: Int get() {
        return R.string.register

    }

    override val titleRes: Int? get() {
        return R.string.add_to_basket
    }

}
