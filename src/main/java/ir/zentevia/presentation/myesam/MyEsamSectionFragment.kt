/*
 * Shows one section of the My Esam page as a list of MyEsamModel entries, chosen by a Type passed
 * in the arguments. newInstance stores the enum ordinal in the bundle, and onCreate reads it back
 * and builds items. onCreateView then hands that same list to the adapter and routes clicks to
 * each item's action. titleRes also reads the stored ordinal, so both the title and the list
 * depend on onCreate having read the arguments first.
 */
package ir.zentevia.presentation.myesam

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ir.zentevia.presentation.MainFragment
import ir.zentevia.presentation.R

class MyEsamSectionFragment: MainFragment() {

    companion object {
        fun newInstance(type: Type): MyEsamSectionFragment {
            return MyEsamSectionFragment().apply {
                val bundle = Bundle()
                // The ordinal, not the name, is saved, so reordering the Type constants changes
                // which section an existing bundle opens.
                bundle.putInt("arg_type", type.ordinal)
                arguments = bundle
            }
        }
    }

    private lateinit var items: List<MyEsamModel>
    /**
     * Stays BUY when there are no arguments or the key is missing.
     */
    private var type: Int = Type.BUY.ordinal

    private val adapter = MyEsamSectionAdapter()

    /**
     * Each of the eight types has its own title; an ordinal matching none falls back to the buys
     * title.
     */
    override val titleRes: Int? get() {
        return if (type == Type.BUY.ordinal){
            R.string.buys
        } else if (type == Type.SELL.ordinal) {
            R.string.sells
        } else if (type == Type.BILL.ordinal) {
            R.string.bill
        } else if (type == Type.PROFILE.ordinal) {
            R.string.account_setting
        } else if (type == Type.DISPUTE.ordinal) {
            R.string.resolve_the_opposite
        } else if (type == Type.FAVORITE.ordinal) {
            R.string.favorite
        } else if (type == Type.SUPPORT.ordinal) {
            R.string.support
        } else if (type == Type.FEEDBACK.ordinal) {
            R.string.feedback_summary
        } else {
            R.string.buys
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            type = getInt("arg_type", Type.BUY.ordinal)
        }
        // Only six types get their own item lists here: SUPPORT and FEEDBACK, like any unknown
        // ordinal, fall through to the buy items while still showing their own titles.
        items = if (type == Type.BUY.ordinal){
            getBuyItems()
        } else if (type == Type.SELL.ordinal) {
            getSellItems()
        } else if (type == Type.BILL.ordinal) {
            getBillItems()
        } else if (type == Type.PROFILE.ordinal) {
            getProfileItems()
        } else if (type == Type.DISPUTE.ordinal) {
            getDisputeItems()
        } else if (type == Type.FAVORITE.ordinal) {
            getFavoriteItems()
        } else {
            getBuyItems()
        }
    }

    override val layout: Int get() = R.layout.fragment_my_esam_section

    override fun onCreateView(
        rootView: View,
        savedInstanceState: Bundle?
    ) {

        rootView.findViewById<RecyclerView>(R.id.rclMyEsamPage).adapter = adapter
        adapter.swapData(items)

        // Positions index into items, the same list just swapped into the adapter, so they line
        // up; an item whose action is null ignores the click.
        adapter.setOnItemClickListener { position, _ ->
            items[position].action?.invoke()
        }

    }

    enum class Type {
        BUY,
        SELL,
        BILL,
        PROFILE,
        DISPUTE,
        SUPPORT,
        FAVORITE,
        FEEDBACK
    }

}
