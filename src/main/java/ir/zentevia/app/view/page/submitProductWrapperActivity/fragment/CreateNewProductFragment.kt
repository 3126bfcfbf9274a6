/*
 * Runs the screen where a signed-in user starts selling a product. Typing a phrase asks the view
 * model for category suggestions after a short pause. Choosing a suggested category, or one from
 * the all-categories sheet, opens SubmitProductWrapperActivity in "add" mode. Saved products are
 * listed in a grid, where a tap reopens one in "resume" mode and the remove action deletes it. The
 * view model's LiveData streams switch the progress, error and result views. A broadcast receiver,
 * registered in onCreate and unregistered in onDestroy, resets the page and reloads saved
 * products, and so does a login.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import ir.zentevia.app.R
import ir.zentevia.app.model.response.CategoryResponse
import ir.zentevia.app.model.response.ResponseLoading
import ir.zentevia.app.model.response.ResponseStatus
import ir.zentevia.app.model.response.UserInfoResponse
import ir.zentevia.app.repository.CreateNewProductRepo
import ir.zentevia.app.utility.extension.getAccessToken
import ir.zentevia.app.utility.extension.hideKeyboard
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.utility.extension.showToast
import ir.zentevia.app.utility.extension.validate
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.app.view.page.submitProductWrapperActivity.SubmitProductWrapperActivity
import ir.zentevia.app.viewModel.CreateNewProductVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.util.GridSpanUtil

import kotlinx.android.synthetic.main.fragment_create_new_product.*
import kotlinx.android.synthetic.main.fragment_create_new_product.view.*

import java.util.concurrent.TimeUnit

class CreateNewProductFragment : MainActivityBaseFragment() {

    override var keepReferenceOfView: Boolean = false

    /**
     * Assigned in onCreate, so it must exist before onCreateView's listeners or observeObservers
     * touch it.
     */
    internal lateinit var viewModel: CreateNewProductVM

    private val savedProductAdapter = SavedProductAdapter()
    private val disposable = CompositeDisposable()
    private val suggestedCatsAdapter = AllCategoryAdapter(false)

    override fun mustAuthenticate(): Boolean = true

    override var isTopLevel: Boolean = true

    /**
     * Its filter action is this class's fully qualified name, so any broadcast sent with that
     * action resets the page through updatePage.
     */
    private var submitProductReceiver = SubmitProductReceiver()

    override var titleRes: Int? = R.string.sell_product


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider scoped to this fragment keeps one CreateNewProductVM across
        // configuration changes. The factory and its new repo are used only when no instance is
        // stored yet.
        viewModel = ViewModelProvider(this, BulkVMFactory(CreateNewProductVM::class.java, CreateNewProductRepo()))
            .get((CreateNewProductVM::class.java))

        activity?.registerReceiver(
            submitProductReceiver,
            IntentFilter(SubmitProductReceiver::class.java.name)
        )
    }

    override val layout: Int
        get() = R.layout.fragment_create_new_product


    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        prepareCategorySuggestion()
        prepareSavedProductAdapter()
        hideSuggestedCatsByClickingOnScreen()

        suggestedCatsAdapter.apply {
            rootView.rclSuggestedCats.adapter = this@apply
            // Taps on suggestions and picks from the bottom sheet both go through
            // createNewProduct, so the category-type dialog applies to both.
            setOnItemClickListener { view, item ->
                createNewProduct(item)
            }
        }

        // Repeats the saved-products request with the current token, and the savedProduct observer
        // below then redraws the grid or shows the error row again.
        rootView.btnSavedProductRetry.setOnClickListener { viewModel.savedProduct(getAccessToken(this@CreateNewProductFragment)) }
        rootView.btnAllCategory.setOnClickListener {
            val allCategoryBottomSheet = AllCategoryBottomSheet()
            allCategoryBottomSheet.setOnSelectCategory {
                createNewProduct(it)
            }
            allCategoryBottomSheet.show(parentFragmentManager)
        }

        // Resume mode passes only the saved item's id, unlike add mode, which sends category
        // extras.
        savedProductAdapter.setOnItemClickListener { view, item ->
            startActivity(Intent(context, SubmitProductWrapperActivity::class.java).apply {
                putExtra("mode", "resume")
                putExtra("id", item.id)
            })
        }
    }


    override fun observeObservers() {
        super.observeObservers()

        // An error hides the whole suggestion panel instead of showing a message.
        viewModel.suggestCategory.observeResponse(
            this,
            onLoading = {
                rootView.prSuggestedCats.visibility = View.VISIBLE
            },
            onError = {
                showSuggestedCats(false)
            },
            onResponse = {
                rootView.prSuggestedCats.visibility = View.GONE
                it.data?.let {
                    // Null data only hides the spinner. An empty list closes the panel so the main
                    // content comes back.
                    if (it.isNotEmpty()) {
                        showSuggestedCats(true)
                        suggestedCatsAdapter.swapData(it)
                    } else {
                        showSuggestedCats(false)
                    }
                }
            }
        )

        viewModel.savedProduct.observeResponse(
            this,
            onLoading = {
                rootView.prgSavedProduct.visibility = View.VISIBLE
                rootView.lneSavedProductError.visibility = View.GONE
            },
            onError = {
                rootView.lneSavedProductError.visibility = View.VISIBLE
                rootView.prgSavedProduct.visibility = View.GONE
            },
            onResponse = {
                rootView.lneSavedProductError.visibility = View.GONE
                rootView.prgSavedProduct.visibility = View.GONE
                it.data?.let {
                    if (it.isEmpty()) {
                        tlSavedProducts.visibility = View.GONE
                    } else {
                        tlSavedProducts.visibility = View.VISIBLE
                    }
                    // Swapped even when the list is empty, so the last removed item also leaves
                    // the grid.
                    savedProductAdapter.swapData(it)
                }
            }
        )

        // Shows a dialog while the removal runs. On success it re-fetches the list so the grid
        // drops the removed item.
        viewModel.removeSavedProduct.observeResponse(
            this,
            ResponseLoading.DIALOG,
            onResponse = {
                viewModel.savedProduct(getAccessToken(this))
                showToast(this, R.string.item_removed)
            }
        )
    }

    // Suggests categories once the user pauses typing a phrase of at least three characters
    private fun prepareCategorySuggestion() {
        // skipInitialValue ignores the event emitted on subscribe, and debounce waits 500 ms of
        // quiet. For example, typing "sho" then "shoe" within 500 ms sends one request, for
        // "shoe". observeOn moves delivery to the main thread, which the view calls need. The
        // subscription lives until onDestroy disposes it.
        disposable.add(
            RxTextView
                .afterTextChangeEvents(rootView.edtPhrase)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val phrase = it.editable().toString()
                    // Length is checked on the trimmed text, but the untrimmed text is sent. "  ab
                    // " has trimmed length 2, so it only closes the panel.
                    if (phrase.trim().length >= 3) {
                        viewModel.suggestCategory(getAccessToken(this), it.editable().toString())
                    } else {
                        showSuggestedCats(false)
                    }
                }
        )
    }

    private fun prepareSavedProductAdapter() {
        rootView.rclSavedProduct.adapter = savedProductAdapter
        // The column count comes from GridSpanUtil.calculateSpanCount for the current activity.
        rootView.rclSavedProduct.layoutManager = GridLayoutManager(
            activity,
            GridSpanUtil.calculateSpanCount(
                120,
                activity
            )
        )
        // Lets the grid scroll with its parent layout instead of on its own.
        rootView.rclSavedProduct.isNestedScrollingEnabled = false
        savedProductAdapter.setOnRemoveClick(CreateNewProductFragmentPrepareSavedProductAdapterClosure(this))
    }

    private fun hideSuggestedCatsByClickingOnScreen() {
        rootView.imgCloseSuggestedCats.setOnClickListener { showSuggestedCats(false) }
        // Tapping the panel's background closes it just like the close icon.
        rootView.conSuggestedCats.setOnClickListener { showSuggestedCats(false) }
    }

    private fun showSuggestedCats(show: Boolean) {
        if (show) {
            // New results start scrolled to their first item.
            rootView.rclSuggestedCats.scrollToPosition(0)
            rootView.conSuggestedCats.visibility = View.VISIBLE
            rootView.conContent.visibility = View.GONE
        } else {
            // Clearing the items keeps old suggestions from flashing the next time the panel
            // opens. The spinner is hidden too, in case a request is still loading.
            suggestedCatsAdapter.items.clear()
            suggestedCatsAdapter.notifyDataSetChanged()
            rootView.conSuggestedCats.visibility = View.GONE
            rootView.conContent.visibility = View.VISIBLE
            rootView.prSuggestedCats.visibility = View.GONE
        }
    }

    private fun createNewProduct(category: CategoryResponse) {
        // The launch runs inside the block passed to validate.
        validate(this@CreateNewProductFragment, requestCode = 4, error = R.string.submit_product) {
            // For type 2 the user picks a type in SubmitTypeDialog, and that choice is passed on
            // in place of the category's own type.
            if (category.type == 2) {
                SubmitTypeDialog().apply {
                    setOnSelectType { type ->
                        openSubmitProductWrapperToCreateNewProduct(type, category.code, category.id)
                    }
                }.show(this@CreateNewProductFragment)
            } else {
                openSubmitProductWrapperToCreateNewProduct(category.type, category.code, category.id)
            }
        }
    }

    private fun openSubmitProductWrapperToCreateNewProduct(argType: Int, catCode: Long, catId: Long) {
        startActivity(Intent(context, SubmitProductWrapperActivity::class.java).apply {
            // "add" tells the activity to start a new product from the given category type, code
            // and id.
            putExtra("mode", "add")
            putExtra("arg_type", argType)
            putExtra("catCode", catCode)
            putExtra("cat_id", catId)
        })
    }

    inner class SubmitProductReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            updatePage()
        }

    }

    private fun updatePage() {
        // Clearing the text also fires afterTextChangeEvents. After the debounce it hits the
        // under-three-characters branch and closes the panel again.
        rootView.edtPhrase.setText("")
        showSuggestedCats(false)
        hideKeyboard(this)
        // Reloads saved products so a product just submitted or saved shows up.
        viewModel.savedProduct(getAccessToken(this))
    }

    override fun onUserLogin(userInfo: UserInfoResponse) {
        super.onUserLogin(userInfo)
        val savedProductStatus = viewModel.savedProduct.value
        // Null means saved products were never requested. A request already loading is not
        // duplicated.
        if (savedProductStatus == null || savedProductStatus.status != ResponseStatus.LOADING) {
            updatePage()
        }
    }

    override fun onUserLogout() {
        super.onUserLogout()
        viewModel.firstTimeToOpen = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the text-change subscription, and unregistering matches the registration made in
        // onCreate.
        if (!disposable.isDisposed) disposable.dispose()
        activity?.unregisterReceiver(submitProductReceiver)
    }

    override var addSwipeRefresh: Boolean = false
}
