/*
 * Drives the attribute list of the filter screen through a FilterProductVM scoped to the parent
 * fragment. With a single category code it asks the view model for attributes, then merges the
 * fetched items with the static entries. With several codes it shows only the static entries and
 * selects the id-1000 one. Clicks forward the chosen attribute to the view model, and changes to
 * the view model's filter refresh the adapter's ticks.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productList

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.model.response.FilterAttributeResponse
import ir.zentevia.app.repository.FilterProductRepo
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.view.BaseFragment
import ir.zentevia.app.viewModel.FilterProductVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory
import ir.zentevia.esamviewslibrary.EsButton

class FilterAttributeFragment : BaseFragment() {

    private lateinit var progress: ProgressBar
    private lateinit var error: LinearLayout
    private lateinit var btnErrRetry: EsButton
    private var viewModel: FilterProductVM? = null
    private lateinit var adapter: FilterAttributeAdapter
    private lateinit var catCodes: LongArray
    private var showTypeFilter = false
    private var selectedItem: FilterAttributeResponse? = null

    override val layout: Int get() {
        return R.layout.fragment_filter_attribute
    }

    override var useDefaultToolbar: Boolean
        get() = false
        set(value) {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The arguments must carry a "catCode" array, or the !! throws.
            catCodes = it.getLongArray("catCode")!!
        }


        // Scoping to the parent lets sibling fragments share one view model instance; with no
        // parent, viewModel stays null and every call on it is skipped.
        viewModel = if (parentFragment != null)
            ViewModelProvider(parentFragment!!, BulkVMFactory(FilterProductVM::class.java, FilterProductRepo())).get(FilterProductVM::class.java)
        else
            null
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        progress = rootView.findViewById(R.id.progress)
        error = rootView.findViewById(R.id.error)
        btnErrRetry = rootView.findViewById(R.id.btnErrRetry)

        adapter = FilterAttributeAdapter()
        val rclAttribute = rootView.findViewById<RecyclerView>(R.id.rclAttribute)
        rclAttribute.adapter = adapter

        btnErrRetry.setOnClickListener { viewModel?.filterAttribute(catCodes) }
        // By this point the adapter wrapper has already moved the highlight and redrawn the list.
        adapter.setOnItemClickListener { position, data ->
            selectedItem?.let {
                // A repeated click on the same id returns early, so the view model is not asked to
                // select the same attribute again.
                if (it.id == data.id)
                    return@setOnItemClickListener
            }
            selectedItem = data

            viewModel?.selectAttribute(data)

        }
        // Attributes are fetched only for exactly one category; the result then arrives through
        // the observer below.
        if (catCodes.size == 1) {
            viewModel?.filterAttribute(catCodes)
        } else {
            addStaticItems()
            selectItemCondition()
        }

    }


    private fun addStaticItems() {
        addStaticItems(ArrayList())
    }

    // Static items get ids 1000..1003; 1003 goes to the end, the others to the front
    private fun addStaticItems(list: MutableList<FilterAttributeResponse>) {
        // counter is the insert position for front entries, which keeps them in id order ahead of
        // the existing items; for example, with list [A, B] and showTypeFilter false the result is
        // [1000, 1002, A, B, 1003].
        var counter = 0;
        for (i in 0..3) {
            if (!showTypeFilter && i == 1)
                continue
            // Title and name both come from the same string-array entry at index i, so the array
            // needs at least four entries.
            val attr = FilterAttributeResponse(i + 1000.toLong(), i + 1000, resources.getStringArray(R.array.static_attributes_title)[i], resources.getStringArray(R.array.static_attributes_title)[i], false)
            if (attr.id == 1003L)
                list.add(attr)
            else
                list.add(counter++,
                        attr
                )
        }


        // The adapter gets this same list object, so a caller's list reflects the merge as well.
        adapter.swapData(list)
    }

    private fun selectItemCondition() {
        // This builds a fresh id-1000 entry without setting selectedItem, so a later click on that
        // row still reaches the view model.
        val attr = FilterAttributeResponse(1000, 1000, resources.getStringArray(R.array.static_attributes_title)[0], resources.getStringArray(R.array.static_attributes_title)[0], false)
        viewModel?.selectAttribute(attr)
    }

    override fun observeObservers() {

        // showTypeFilter is assigned before addStaticItems in the success branch, because that
        // call reads it to decide whether to include the second static entry.
        viewModel?.filterAttribute?.observeResponse(this,
                success = {
                    progress.visibility = View.GONE
                    error.visibility = View.GONE
                    showTypeFilter = it.hasCatVirtualProduct
                    val items = mutableListOf(*it.items)
                    addStaticItems(items)

                    if (items.isNotEmpty()) {
                        // After the merge, index 0 holds the id-1000 static entry, which matches
                        // the adapter's default highlight at row 0.
                        selectedItem = items[0]

                        viewModel?.selectAttribute(items[0])

                    } else {
                        selectItemCondition()
                    }
                }, loading = {
            progress.visibility = View.VISIBLE
            error.visibility = View.GONE
        }, errorOrException = {
            progress.visibility = View.GONE
            error.visibility = View.VISIBLE
        })

        // Each new filter value goes to the adapter and triggers a full redraw, so the ticks track
        // the current filter.
        viewModel?.filter?.observe(this, Observer {
            adapter.filterModel = it
            adapter.notifyDataSetChanged()
        })
    }


}
