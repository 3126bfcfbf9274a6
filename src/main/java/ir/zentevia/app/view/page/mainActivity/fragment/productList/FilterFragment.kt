/*
 * Hosts the filter screen. onCreate reads a FilterModel and a category code from the arguments.
 * onCreateView then puts an attribute fragment and a value fragment into two child containers and
 * wires the done and reset buttons. Done pops this screen and returns the model to the target
 * fragment through onActivityResult under "filter_model". Reset finds the value fragment by its
 * class-name tag and clears it. onCreate must run before onCreateView, because both child
 * fragments read filterModel.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.productList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import ir.zentevia.app.R
import ir.zentevia.app.model.FilterModel
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.esamviewslibrary.EsButton

class FilterFragment : MainActivityBaseFragment(), View.OnClickListener {
    private lateinit var filterModel: FilterModel
    private var catCode: Long = 0

    /**
     * The getter always returns R.string.filter, whatever is assigned.
     */
    override var titleRes: Int? = R.string.filter
        get() {
            return R.string.filter
        }
    override fun removeBottomNavigation(): Boolean {
        return true
    }
    override val layout: Int get() {
        return R.layout.fragment_filter
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnDoneFilter -> {
                // If no target fragment is set, the screen closes without returning anything.
                pop()
                targetFragment?.let {
                    val intent = Intent()
                    intent.putExtra("filter_model", filterModel)
                    it.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                }
            }
            R.id.btnReset -> {
                // Relies on the tag set in addFilterAttributeValueFragment. The non-null cast
                // throws if no fragment carries it.
                val fragment = childFragmentManager.findFragmentByTag(FilterAttributeValueFragment::class.java.simpleName) as FilterAttributeValueFragment
                fragment.clear()

            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both !! calls throw if the arguments or their "filter_model" entry are missing.
        arguments!!.apply {
            filterModel = getParcelable<FilterModel?>("filter_model")!!
        }
        // getLong yields 0 when "catCode" is absent.
        catCode = arguments!!.getLong("catCode")
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        val btnDoneFilter = rootView.findViewById<EsButton>(R.id.btnDoneFilter)
        val btnReset = rootView.findViewById<EsButton>(R.id.btnReset)
        addFilterAttributeFragment()
        addFilterAttributeValueFragment()
        btnDoneFilter.setOnClickListener(this)
        btnReset.setOnClickListener(this)
    }

    private fun addFilterAttributeFragment() {
        val fragment = FilterAttributeFragment()
        val bundle = Bundle().apply {
            // Each entry is cast to Long, and a non-Long entry throws. For example, catCodes [12,
            // 40] becomes longArrayOf(12, 40) under "catCode".
            putLongArray("catCode", filterModel.catCodes.map { it as Long }.toLongArray())
        }
        fragment.arguments = bundle
        childFragmentManager.beginTransaction().apply {
            replace(R.id.frmAttribute, fragment)
        }.commit()
    }


    private fun addFilterAttributeValueFragment() {
        val fragment = FilterAttributeValueFragment()
        val bundle = Bundle().apply {
            putParcelable("filter_model", filterModel)
        }
        fragment.arguments = bundle
        childFragmentManager.beginTransaction().apply {
            // This tag is what onClick looks up when reset is pressed.
            replace(R.id.frmValue, fragment, FilterAttributeValueFragment::class.java.simpleName)
        }.commit()
    }
}
