package ir.zentevia.app.utility.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext

interface IBaseAdapter<DataSetType, ViewHolderType> {

    /**
     * Return the view for each item in [RecyclerView]
     */
    fun getLayout(parent: ViewGroup, viewType: Int): View

    /**
     * This method creates [ViewHolderType] of current item
     */
    fun onCreateViewHolder(view: View, viewType: Int): ViewHolderType

    /**
     * Bind data to holder
     *
     * @param   viewHolder Current view holder
     * @param   position
     * @param   data current item of [DataSetType]
     * @param   viewType
     */
    fun onBindViewHolder(
        viewHolder: ViewHolderType,
        position: Int,
        data: DataSetType,
        viewType: Int
    )

    /**
     * Inflates a layout Id to a View
     *
     * @param   layout resource id of view
     * @param   parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position. By usually
     * parent is [RecyclerView]
     *
     * @return view
     */
    fun createItemView(layout: Int, parent: ViewGroup): View {
        // attachToRoot is false so the parent's layout params apply but the view is not added;
        // RecyclerView attaches it itself and would fail on a view that already has a parent.
        return LayoutInflater.from(parent.context)
            .inflate(layout, parent, false)
    }

    /**
     * Creates a View from a component
     *
     * @param   layout component that creates the view
     * @param   parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position. By usually
     * parent is [RecyclerView]
     * @return view
     *
     */
    fun createItemView(layout: AnkoComponent<in ViewGroup>, parent: ViewGroup): View {
        // The item view takes the parent's context so it inherits the theme of the list it is
        // shown in.
        val viewContext = parent.context
        // AnkoContext.create without setContentView only builds the view, leaving attachment to
        // RecyclerView as the inflater overload does.
        return layout.createView(
            AnkoContext.create(
                viewContext, parent
            )
        )
    }

    /**
     * Maps an adapter position to the index of the item in the data set.
     *
     * @param   position Adapter position of the item
     * @return  index of the item in the data set
     */
    @Suppress("unused")
    fun calculatePosition(position: Int): Int {
        // Identity by default; adapters that add rows not backed by data override this so binding
        // and clicks index the data set correctly.
        return position
    }
}
