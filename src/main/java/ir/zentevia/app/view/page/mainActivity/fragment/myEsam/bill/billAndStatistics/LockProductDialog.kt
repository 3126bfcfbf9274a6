/*
 * Shows the user's locked products in a paged list inside a dialog. onCreate builds LockProductVM
 * through BulkVMFactory with a LockProductRepo bound to the access token. onCreateView creates the
 * adapter and sends its page requests to viewModel.fetchPage. It also observes pagingLiveData and
 * networkState and submits each list they deliver.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.myEsam.bill.billAndStatistics

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.repository.LockProductRepo
import ir.zentevia.app.utility.extension.accessToken
import ir.zentevia.app.utility.extension.observeAsPaging
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.app.viewModel.LockProductVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory

class LockProductDialog : BaseDialog() {

    private lateinit var viewModel: LockProductVM

    override val title: String get() = getString(R.string.lock_products)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory =
            BulkVMFactory(
                LockProductVM::class.java,
                LockProductRepo(accessToken)
            )

        viewModel =
            ViewModelProvider(this, factory)[LockProductVM::class.java]
    }

    override val layout: Int get() = R.layout.dialog_lock_product

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {

        setActionType(BaseDialogAction.HIDE)

        // Kept as a local because only the observer lambda below uses it after setup.
        val adapter = LockProductAdapter { viewModel.fetchPage(it) }

        rootView.findViewById<RecyclerView>(R.id.rclLockProduct).adapter = adapter

        // Reads viewModel, so it relies on onCreate having run before onCreateView.
        viewModel.pagingLiveData.observeAsPaging(
            this,
            adapter,
            viewModel.networkState
        ) {
            adapter.submitList(it)
        }
    }
}
