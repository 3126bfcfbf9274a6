/*
 * A bottom sheet that lets the user drill down a category tree and returns a leaf category. Each
 * CategoryVM result observed in onCreateView replaces the child container with an
 * AllCategoryFragment listing the returned categories, and that fragment reports taps through
 * IAllCategoryFragment. A tap on a category with children records its title, raises level and
 * requests the children. A tap on a leaf is passed to onSelectCategory and the sheet closes. The
 * dialog's back key walks back one level at a time through the child back stack until level 1.
 */
package ir.zentevia.app.view.page.submitProductWrapperActivity.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import ir.zentevia.app.R
import ir.zentevia.app.model.response.CategoryResponse
import ir.zentevia.app.repository.CategoryRepo
import ir.zentevia.app.utility.extension.observeResponse
import ir.zentevia.app.view.BaseBottomSheet
import ir.zentevia.app.viewModel.CategoryVM
import ir.zentevia.app.viewModelFactory.BulkVMFactory

class AllCategoryBottomSheet : BaseBottomSheet(), AllCategoryFragment.IAllCategoryFragment {

    override fun getLayout(): Int = R.layout.bottom_sheet_category

    private lateinit var viewModel: CategoryVM
    override var title = R.string.main_cats
    /**
     * This is never reassigned here, so the first request is for id 0.
     */
    private var catId: Long = 0
    var onSelectCategory: ((cat: CategoryResponse) -> Unit)? = null
    private var level: Int = 1
    private lateinit var titles: Array<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel =
            ViewModelProvider(
                this,
                BulkVMFactory(CategoryVM::class.java, CategoryRepo())
            ).get(CategoryVM::class.java)
    }

    override fun onCreateView(v: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // There is one title per depth, with index 0 as the root title. onSelectCategory writes
        // into titles[item.level], so item.level must be 0 to 2, or the write throws.
        titles = arrayOf(getString(R.string.main_cats), "", "")
        viewModel.category.observeResponse(
            this,
            success = {

                childFragmentManager.beginTransaction().apply {
                    replace(
                        R.id.frmContainer,
                        AllCategoryFragment.newInstance(it.data!!)
                    )
                    // Only lists below the first level are put on the back stack, named by level,
                    // so popping never removes the root list.
                    if (this@AllCategoryBottomSheet.level > 1)
                        addToBackStack(this@AllCategoryBottomSheet.level.toString())
                }.commit()

            },
            showLoading = {
                if (this.level == 1)
                    showLoading(loadingType = LoadingType.CONTENT)
                else
                    showLoading(loadingType = LoadingType.TOOLBAR)
            }
        )

        viewModel.category(catId)
    }

    override fun onSelectCategory(item: CategoryResponse) {
        if (item.hasChildren) {
            // Example: tapping a level 1 category that has children sets titles[1] to its title
            // and level to 2, and back then shows titles[0] again.
            titles[item.level] = item.title
            level = item.level + 1
            viewModel.allCategory(item.id)
            changeTitle(item.title)
        } else {
            // The callback may be null; the sheet is dismissed either way.
            onSelectCategory?.invoke(item)
            dismiss()
        }

    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val listener = object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // Only the key release is handled, and any other key passes through untouched.
                if (keyCode == KeyEvent.KEYCODE_BACK && event!!.action == KeyEvent.ACTION_UP) {
                    // Returning false at level 1 leaves the back key to the dialog's own handling.
                    if (level == 1) {
                        // do nothing
                        return false
                    } else {
                        // The pop, the level decrement and the title restore must stay in step:
                        // level 3 becomes 2 and shows titles[1]. Returning true consumes the key,
                        // so the sheet stays open.
                        childFragmentManager.popBackStack()
                        level -= 1
                        changeTitle(titles[level - 1])
                        return true
                    }
                }

                return false
            }
        }

        dialog.setOnKeyListener(listener)

    }

}
