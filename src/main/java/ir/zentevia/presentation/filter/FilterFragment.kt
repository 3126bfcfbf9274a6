/*
 * A screen that edits a FilterEntity passed in its arguments under "filter_model" and hands it
 * back to the fragment that opened it. It hosts two child fragments: FilterPropertyFragment, which
 * receives the entity's category codes, and FilterValueFragment, which receives the entity itself.
 * The apply button closes the screen and sends the entity back through the target fragment's
 * onActivityResult. The clear button asks the value child to reset.
 */
package ir.zentevia.presentation.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R
import ir.zentevia.presentation.filter.entity.FilterEntity
import ir.zentevia.views.customviews.EsButton

class FilterFragment : MainFragment(), View.OnClickListener {


    private lateinit var filterEntity: FilterEntity
    override var titleRes: Int? = R.string.filter
    override val layout: Int get() = R.layout.fragment_filter

    override val removeBottomNavigation: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The entity is read here, before onCreateView, because both child fragments set up in
            // onCreateView are built from it.
            filterEntity = arguments?.getParcelable<FilterEntity>("filter_model")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            val catCode = arguments?.getLong("catCode")!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {
        val btnFilter: EsButton = rootView.findViewById(R.id.btnFilter)
        val btnClear: EsButton = rootView.findViewById(R.id.btnClear)
        val attrFragment: Fragment = FilterPropertyFragment()
        val intentBundle = Bundle()
        // Each category code goes through toLong, so the property child receives a primitive long
        // array under "catCode" rather than a list.
        val catCodes = filterEntity.catCodes.map { it.toLong() }.toLongArray()
        intentBundle.putLongArray("catCode", catCodes)
        attrFragment.arguments = intentBundle
        childFragmentManager.beginTransaction().replace(R.id.frmAttribute, attrFragment).commit()

        val valueFragment = FilterValueFragment()
        val bundle = Bundle()
        // The value child gets the same entity instance under "filter_model", so both it and this
        // screen work with the same entity.
        bundle.putParcelable("filter_model", filterEntity)
        valueFragment.arguments = bundle
        childFragmentManager.beginTransaction()
            .replace(R.id.frmValue, valueFragment, "FilterValueFragment").commit()

        btnFilter.setOnClickListener(this)
        btnClear.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnFilter -> {
                pop()
                // The caller receives the entity under "filter_model" with RESULT_OK and
                // targetRequestCode, which lets it match this result to the request that opened
                // the screen.
                targetFragment?.onActivityResult(
                    targetRequestCode,
                    Activity.RESULT_OK,
                    Intent().putExtra("filter_model", filterEntity)
                )
            }
            R.id.btnClear -> {
                val findFragmentByTag =
                    childFragmentManager.findFragmentByTag("FilterValueFragment")
                (findFragmentByTag as FilterValueFragment).clear()
            }
        }
    }


}
