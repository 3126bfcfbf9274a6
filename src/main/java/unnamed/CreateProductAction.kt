/*
 * Opens the product submit screen for a picked category, first asking the seller for an item type
 * when the category allows both.
 */
package unnamed

import ir.zentevia.core.constants.ITEM_TYPE_BOTH
import ir.zentevia.presentation.category.entity.CategoryEntity
import ir.zentevia.submit.dialogs.SubmitTypeDialog
import ir.zentevia.submit.fragment.createProduct.CreateNewProductFragment

/**
 * Lost lambda that CreateNewProductFragment runs once validate(4) passes for a picked category:
 * a category of type 2 lets the seller choose physical or virtual first, any other type opens the
 * submit screen with its own type.
 */
class CreateProductAction(
    private val category: CategoryEntity,
    private val fragment: CreateNewProductFragment
) : () -> Unit {
    override fun invoke() {
        if (category.type == ITEM_TYPE_BOTH) {
            SubmitTypeDialog().apply {
                // The dialog's callback passes the type the seller chose instead of the category's
                // own, while code and id still come from the category.
                onSelectType = { type ->
                    fragment.openSubmitProductWrapperToCreateNewProduct(type, category.code, category.id)
                }
            }.show(fragment)
        } else {
            // Every other category goes straight to the submit screen with its own type unchanged.
            fragment.openSubmitProductWrapperToCreateNewProduct(category.type, category.code, category.id)
        }
    }
}
