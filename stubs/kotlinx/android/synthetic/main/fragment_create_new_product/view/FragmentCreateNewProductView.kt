// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fragment_create_new_product.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.fragment_create_new_product.view

import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsEditText
import ir.zentevia.views.customviews.EsImageView

val View.btnAllCategory: EsButton
    get() = findViewById(R.id.btnAllCategory)

val View.btnSavedProductRetry: EsButton
    get() = findViewById(R.id.btnSavedProductRetry)

val View.conContent: ConstraintLayout
    get() = findViewById(R.id.conContent)

val View.conSuggestedCats: ConstraintLayout
    get() = findViewById(R.id.conSuggestedCats)

val View.edtPhrase: EsEditText
    get() = findViewById(R.id.edtPhrase)

val View.imgCloseSuggestedCats: EsImageView
    get() = findViewById(R.id.imgCloseSuggestedCats)

val View.lneSavedProductError: LinearLayout
    get() = findViewById(R.id.lneSavedProductError)

val View.prSuggestedCats: ProgressBar
    get() = findViewById(R.id.prSuggestedCats)

val View.prgSavedProduct: ProgressBar
    get() = findViewById(R.id.prgSavedProduct)

val View.rclSavedProduct: RecyclerView
    get() = findViewById(R.id.rclSavedProduct)

val View.rclSuggestedCats: RecyclerView
    get() = findViewById(R.id.rclSuggestedCats)
