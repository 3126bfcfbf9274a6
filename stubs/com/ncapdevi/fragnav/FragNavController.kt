// Replaces FragNav com.ncapdevi.fragnav.FragNavController (not served): one fragment stack per tab in one container, through the FragmentManager.
package com.ncapdevi.fragnav

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy

class FragNavController(private val fragmentManager: FragmentManager, private val containerId: Int) {
    interface RootFragmentListener {
        val numberOfRootFragments: Int
        fun getRootFragment(index: Int): Fragment
    }

    interface TransactionListener {
        fun onTabTransaction(fragment: Fragment?, index: Int)
        fun onFragmentTransaction(fragment: Fragment?, transactionType: TransactionType)
    }

    enum class TransactionType { PUSH, POP, REPLACE }

    var rootFragmentListener: RootFragmentListener? = null
    var transactionListener: TransactionListener? = null
    var fragNavLogger: FragNavLogger? = null
    /**
     * Only this strategy fits here; FragNav's property takes any NavigationStrategy, such as
     * CurrentTabStrategy.
     */
    var navigationStrategy: UniqueTabHistoryStrategy? = null
    var createEager = false
    var fragmentHideStrategy = DETACH
    var defaultTransactionOptions: FragNavTransactionOptions? = null

    private val stacks = mutableListOf<MutableList<Fragment>>()
    private var currentStackIndex = 0
    private var tagCount = 0
    private var dialogFragment: DialogFragment? = null

    val size get() = stacks.size
    val currentStackSize get() = stacks.getOrNull(currentStackIndex)?.size ?: 0
    val currentFrag: Fragment? get() = stacks.getOrNull(currentStackIndex)?.lastOrNull()

    fun initialize(index: Int, savedInstanceState: Bundle?) {
        if (savedInstanceState != null && restore(savedInstanceState)) return
        val count = rootFragmentListener!!.numberOfRootFragments
        stacks.clear()
        repeat(count) { stacks.add(mutableListOf()) }
        currentStackIndex = index
        val tx = begin(defaultTransactionOptions)
        for (i in 0 until count) {
            if (i != index && !createEager) continue
            val root = addRoot(tx, i)
            if (i != index) hide(tx, root)
        }
        commit(tx, defaultTransactionOptions)
        navigationStrategy?.onTabSwitched(index)
        transactionListener?.onTabTransaction(currentFrag, index)
    }

    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions) {
        if (index == currentStackIndex) return
        val tx = begin(transactionOptions)
        currentFrag?.let { hide(tx, it) }
        currentStackIndex = index
        stacks[index].lastOrNull()?.let { show(tx, it) } ?: addRoot(tx, index)
        commit(tx, transactionOptions)
        navigationStrategy?.onTabSwitched(index)
        transactionListener?.onTabTransaction(currentFrag, index)
    }

    fun pushFragment(fragment: Fragment, transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions) {
        val tx = begin(transactionOptions)
        currentFrag?.let { hide(tx, it) }
        add(tx, fragment)
        stacks[currentStackIndex].add(fragment)
        commit(tx, transactionOptions)
        transactionListener?.onFragmentTransaction(fragment, TransactionType.PUSH)
    }

    fun replaceFragment(fragment: Fragment, transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions) {
        val stack = stacks[currentStackIndex]
        val tx = begin(transactionOptions)
        stack.removeLastOrNull()?.let { tx.remove(it) }
        add(tx, fragment)
        stack.add(fragment)
        commit(tx, transactionOptions)
        transactionListener?.onFragmentTransaction(fragment, TransactionType.REPLACE)
    }

    fun popFragment(transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions) = popFragments(1, transactionOptions)

    /**
     * A depth below 1 pops nothing yet returns true; FragNav rejects such a depth with an
     * exception.
     */
    fun popFragments(popDepth: Int, transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions): Boolean {
        val stack = stacks[currentStackIndex]
        if (stack.size <= 1) return navigationStrategy?.popTab(transactionOptions) ?: false
        val tx = begin(transactionOptions)
        repeat(minOf(popDepth, stack.size - 1)) { tx.remove(stack.removeAt(stack.lastIndex)) }
        show(tx, stack.last())
        commit(tx, transactionOptions)
        transactionListener?.onFragmentTransaction(currentFrag, TransactionType.POP)
        return true
    }

    fun clearStack(index: Int = currentStackIndex, transactionOptions: FragNavTransactionOptions? = defaultTransactionOptions) {
        val stack = stacks[index]
        if (stack.size <= 1) return
        val tx = begin(transactionOptions)
        while (stack.size > 1) tx.remove(stack.removeAt(stack.lastIndex))
        if (index == currentStackIndex) show(tx, stack.last())
        commit(tx, transactionOptions)
        if (index == currentStackIndex) transactionListener?.onFragmentTransaction(currentFrag, TransactionType.POP)
    }

    fun showDialogFragment(dialog: DialogFragment) {
        clearDialogFragment()
        dialogFragment = dialog
        try {
            dialog.show(currentFrag?.childFragmentManager ?: fragmentManager, dialog.javaClass.name)
        } catch (e: IllegalStateException) {
            fragNavLogger?.error("Could not show dialog", e)
        }
    }

    fun clearDialogFragment() {
        dialogFragment?.takeIf { it.isAdded }?.dismiss()
        dialogFragment = null
    }

    fun executePendingTransactions() {
        fragmentManager.executePendingTransactions()
    }

    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_INDEX, currentStackIndex)
        outState.putInt(KEY_TAG_COUNT, tagCount)
        stacks.forEachIndexed { i, stack -> outState.putStringArrayList(KEY_STACK + i, ArrayList(stack.mapNotNull { it.tag })) }
        outState.putInt(KEY_SIZE, stacks.size)
    }

    private fun restore(state: Bundle): Boolean {
        if (!state.containsKey(KEY_SIZE)) return false
        val restored = (0 until state.getInt(KEY_SIZE)).map { i ->
            state.getStringArrayList(KEY_STACK + i).orEmpty().map { fragmentManager.findFragmentByTag(it) ?: return false }.toMutableList()
        }
        stacks.clear()
        stacks.addAll(restored)
        currentStackIndex = state.getInt(KEY_INDEX)
        tagCount = state.getInt(KEY_TAG_COUNT)
        navigationStrategy?.onTabSwitched(currentStackIndex)
        return true
    }

    private fun addRoot(tx: FragmentTransaction, index: Int): Fragment {
        val root = rootFragmentListener!!.getRootFragment(index)
        add(tx, root)
        stacks[index].add(root)
        return root
    }

    private fun add(tx: FragmentTransaction, fragment: Fragment) {
        tx.add(containerId, fragment, fragment.javaClass.name + tagCount++)
    }

    private fun hide(tx: FragmentTransaction, fragment: Fragment) {
        // Any value but DETACH hides here; FragNav also has strategies that remove fragments or
        // detach on navigate and hide on switch.
        if (fragmentHideStrategy == DETACH) tx.detach(fragment) else tx.hide(fragment)
    }

    private fun show(tx: FragmentTransaction, fragment: Fragment) {
        if (fragmentHideStrategy == DETACH) tx.attach(fragment) else tx.show(fragment)
    }

    private fun begin(options: FragNavTransactionOptions?) = fragmentManager.beginTransaction().apply {
        if (options != null) setCustomAnimations(options.enterAnimation, options.exitAnimation, options.popEnterAnimation, options.popExitAnimation)
    }

    private fun commit(tx: FragmentTransaction, options: FragNavTransactionOptions?) {
        if (options?.allowStateLoss == true) tx.commitAllowingStateLoss() else tx.commit()
    }

    companion object {
        const val DETACH = 0
        private const val KEY_INDEX = "fragnav_index"
        private const val KEY_TAG_COUNT = "fragnav_tag_count"
        private const val KEY_SIZE = "fragnav_size"
        private const val KEY_STACK = "fragnav_stack_"
    }
}
