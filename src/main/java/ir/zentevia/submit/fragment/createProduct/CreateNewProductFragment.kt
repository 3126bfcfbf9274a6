/*
 * Runs the sell-product screen. It has a search phrase field whose debounced text goes to
 * SearchTextConsumer, a suggested-category panel, and a grid of saved drafts loaded through a view
 * model shared with the host activity. The observers set up in observeObservers switch progress
 * bars and error rows as each result arrives. They also swap between the suggestion panel and the
 * main content. Picking a category goes through validate, and tapping a draft opens the product
 * route in "resume" mode. Login events and a broadcast receiver, registered in onCreate and
 * unregistered in onDestroy, clear the search and reload the drafts.
 */
package ir.zentevia.submit.fragment.createProduct

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.widget.RxTextView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ir.zentevia.core.constants.VALIDATE_USER_INFO_AND_ADDRESS
import ir.zentevia.core.enums.AuthenticationState
import ir.zentevia.core.enums.LoadingType
import ir.zentevia.core.extensions.hideKeyboard
import ir.zentevia.core.model.ResultError
import ir.zentevia.core.model.ResultStatus
import ir.zentevia.core.model.UserInfoEntity
import ir.zentevia.core.route.NewProductRout
import ir.zentevia.core.route.Router
import ir.zentevia.domain.submitProduct.entity.SubmitProductModel
import ir.zentevia.presentation.R
import ir.zentevia.presentation.category.entity.CategoryEntity
import ir.zentevia.presentation.category.entity.CategoryMapper
import ir.zentevia.presentation.validate
import ir.zentevia.submit.fragment.category.SubmitCategoryAdapter
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTitleLayout
import ir.zentevia.views.extensions.observeResult
import ir.zentevia.views.extensions.showToast
import ir.zentevia.views.utility.GridNumOfColumnsUtility
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import unnamed.AddAccountClickListener
import unnamed.AdapterClickListener
import unnamed.CategoryClickListener
import unnamed.CreateProductAction
import unnamed.FilterClickListener
import unnamed.RemoveClickListener
import unnamed.SearchTextConsumer

@AndroidEntryPoint
class CreateNewProductFragment : Hilt_CreateNewProductFragment() {
    /**
     * The view model is scoped to the activity, so its results and firstTimeToOpen outlive this
     * fragment's view and are shared with other fragments of that activity.
     */
    internal val viewModel: CreateNewProductViewModel by activityViewModels()
    /**
     * The adapters are created once per fragment instance and attached to their recycler views
     * again in onCreateView.
     */
    private val draftAdapter = ListDraftProductAdapter()
    /**
     * Holds the text-change subscription. It is disposed only in onDestroy, not in onDestroyView.
     */
    private val disposables = CompositeDisposable()
    private val categoryAdapter = SubmitCategoryAdapter(false)
    override var addSwipeRefresh: Boolean = false
    override var keepReferenceOfView: Boolean = false
    override var titleRes: Int? = R.string.sell_product
    override val mustBeLoggedIn: Boolean = true
    override var isTopLevel: Boolean = true
    override val layout: Int = R.layout.fragment_create_new_product
    /**
     * This is an inner class, so it keeps a reference to this fragment for as long as it stays
     * registered on the activity.
     */
    private var submitProductReceiver: SubmitProductReceiver = SubmitProductReceiver()

    @NewProductRout
    @Inject
    lateinit var newProductRout: Router

    /**
     * Showing scrolls the list to the top and hides the main content. Hiding also empties the
     * adapter and hides the spinner, so an old suggestion list never flashes when the panel is
     * shown again.
     */
    internal fun setSuggestedCategoriesVisible(visible: Boolean) {
        if (visible) {
            rootView.findViewById<RecyclerView>(R.id.rclSuggestedCats).scrollToPosition(0)
            rootView.findViewById<ConstraintLayout>(R.id.conSuggestedCats).visibility =
                VISIBLE
            rootView.findViewById<ConstraintLayout>(R.id.conContent).visibility = GONE
        } else {
            categoryAdapter.items.clear()
            categoryAdapter.notifyDataSetChanged()
            rootView.findViewById<ConstraintLayout>(R.id.conSuggestedCats).visibility = GONE
            rootView.findViewById<ConstraintLayout>(R.id.conContent).visibility = VISIBLE
            rootView.findViewById<ProgressBar>(R.id.prSuggestedCats).visibility = GONE
        }
    }

    /**
     * setText("") emits a text-change event like a typed edit, so after the 500 ms debounce it
     * also reaches SearchTextConsumer.
     */
    private fun resetAndReloadDrafts() {
        rootView.findViewById<EsEditText>(R.id.edtPhrase).setText("")
        setSuggestedCategoriesVisible(false)
        hideKeyboard()
        viewModel.fetchListDraft()
    }

    private fun createNewProduct(category: CategoryEntity) {
        // Wraps the chosen category in a CreateProductAction and hands it to validate with the
        // VALIDATE_USER_INFO_AND_ADDRESS check.
        validate(VALIDATE_USER_INFO_AND_ADDRESS, R.string.submit_product, CreateProductAction(category, this))
    }

    /**
     * Opens the product route in "add" mode. The receiving screen reads the type, category code
     * and category id from these extra keys.
     */
    fun openSubmitProductWrapperToCreateNewProduct(type: Int, catCode: Long, catId: Long) {
        val intent = newProductRout.getIntent(requireActivity())
        intent.putExtra("mode", "add")
        intent.putExtra("arg_type", type)
        intent.putExtra("catCode", catCode)
        intent.putExtra("cat_id", catId)
        startActivity(intent)
    }

    override fun observeObservers() {
        super.observeObservers()

        // An error and an empty success both fall back to the main content. Only a non-empty list
        // shows the panel, after each item is mapped through a new CategoryMapper into a fresh
        // ArrayList.
        viewModel.listSuggestCategory.observeResult(
            owner = this,
            onLoading = {
                rootView.findViewById<ProgressBar>(R.id.prSuggestedCats).visibility =
                    VISIBLE
            },
            onError = {
                setSuggestedCategoriesVisible(false)
            }) {
            rootView.findViewById<ProgressBar>(R.id.prSuggestedCats).visibility = GONE
            if (it.isEmpty()) {
                setSuggestedCategoriesVisible(false)
            } else {
                setSuggestedCategoriesVisible(true)
                categoryAdapter.swapData(ArrayList(it.map {
                    CategoryMapper().map(it)
                }))
            }
        }

        // On error, an AUTHORIZATION failure first shows its message and resets the application.
        // Every error, that one included, then shows the retry row.
        viewModel.listDraft.observeResult(
            owner = this,
            onLoading = {
                rootView.findViewById<ProgressBar>(R.id.prgSavedProduct).visibility = VISIBLE
                rootView.findViewById<LinearLayout>(R.id.lneSavedProductError).visibility =
                    GONE
            },
            onError = {
                if (it.type == ResultError.AUTHORIZATION) {
                    showToast(it.message)
                    baseActivity.resetApplication()
                }
                rootView.findViewById<LinearLayout>(R.id.lneSavedProductError).visibility =
                    VISIBLE
                rootView.findViewById<ProgressBar>(R.id.prgSavedProduct).visibility = GONE
            }) {
            rootView.findViewById<LinearLayout>(R.id.lneSavedProductError).visibility = GONE
            rootView.findViewById<ProgressBar>(R.id.prgSavedProduct).visibility = GONE
            // The saved-products title is hidden for an empty list. The adapter is still swapped,
            // so old drafts are cleared.
            if (it.isEmpty()) {
                requireView().findViewById<EsTitleLayout>(R.id.tlSavedProducts).visibility = GONE
            } else {
                requireView().findViewById<EsTitleLayout>(R.id.tlSavedProducts).visibility =
                    VISIBLE
            }
            draftAdapter.swapData(it)
        }

        // Removal shows a dialog while loading. On success it fetches the draft list again, which
        // is how the removed item leaves the grid.
        viewModel.removeDraft.observeResult(
            this,
            LoadingType.DIALOG,
            onSuccess = {
                viewModel.fetchListDraft()
                showToast(R.string.item_removed)
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The filter's action is this receiver class's fully qualified name, so a broadcast must
        // carry exactly that action to trigger a reload.
        activity?.registerReceiver(
            submitProductReceiver,
            IntentFilter(SubmitProductReceiver::class.java.name)
        )
    }

    override fun onCreateView(view: View, savedInstanceState: Bundle?) {

        // Emits only after 500 ms without further edits, ignores the value present at
        // subscription, and delivers to the consumer on the main thread.
        disposables.add(RxTextView.textChangeEvents(rootView.findViewById<EsEditText>(R.id.edtPhrase))
            .skipInitialValue().debounce(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(SearchTextConsumer(this)))

        rootView.findViewById<RecyclerView>(R.id.rclSavedProduct).adapter = draftAdapter
        // The column count is computed once, when the view is created, from the current context
        // through GridNumOfColumnsUtility.
        rootView.findViewById<RecyclerView>(R.id.rclSavedProduct).layoutManager =
            GridLayoutManager(
                activity,
                GridNumOfColumnsUtility.calculateNoOfColumns(120, requireContext())
            )
        // Nested scrolling is turned off, so this grid does not scroll on its own and its parent
        // handles the scrolling.
        rootView.findViewById<RecyclerView>(R.id.rclSavedProduct).isNestedScrollingEnabled =
            false
        draftAdapter.onRemoveClick = RemoveClickListener(this)

        rootView.findViewById<EsImageView>(R.id.imgCloseSuggestedCats)
            .setOnClickListener(AddAccountClickListener(this, 25))

        rootView.findViewById<ConstraintLayout>(R.id.conSuggestedCats)
            .setOnClickListener(FilterClickListener(this, 22))

        view.findViewById<RecyclerView>(R.id.rclSuggestedCats).adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener { position: Int, category: CategoryEntity ->
            createNewProduct(category)
        }
        view.findViewById<EsButton>(R.id.btnSavedProductRetry)
            .setOnClickListener(AdapterClickListener(this, 20))
        view.findViewById<EsButton>(R.id.btnAllCategory)
            .setOnClickListener(CategoryClickListener(this, 18))

        // A draft opens the same route as a new product, but in "resume" mode, with the draft's id
        // as the only extra besides the mode.
        draftAdapter.setOnItemClickListener { position: Int, draft: SubmitProductModel.ListDraft ->
            val intent = newProductRout.getIntent(requireActivity())
            intent.putExtra("mode", "resume")
            intent.putExtra("id", draft.id)
            startActivity(intent)
        }
    }

    override fun onLogin(userInfo: UserInfoEntity) {
        super.onLogin(userInfo)
        // Reloads unless a draft fetch is already in flight. With no result yet, or with a status
        // of success or error, it resets and refetches. With LOADING it skips, so no second
        // request starts.
        if (viewModel.listDraft.value == null || viewModel.listDraft.value?.status != ResultStatus.LOADING) {
            resetAndReloadDrafts()
        }
    }

    override fun onLogout(state: AuthenticationState) {
        super.onLogout(state)
        // Marks the shared view model so the next opening is treated as the first one.
        viewModel.firstTimeToOpen = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // activity can be null here, in which case the receiver is not unregistered.
        if (!disposables.isDisposed)
            disposables.dispose()
        activity?.unregisterReceiver(submitProductReceiver)
    }

    inner class SubmitProductReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Runs on the main thread for each matching broadcast, clearing the phrase, hiding
            // suggestions and fetching drafts again.
            resetAndReloadDrafts()
        }
    }
}
