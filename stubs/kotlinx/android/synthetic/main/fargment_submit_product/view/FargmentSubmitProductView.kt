// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/fargment_submit_product.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.fargment_submit_product.view

import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import ir.zentevia.app.R
import ir.zentevia.app.view.customView.formEditText.FormEditTextView
import ir.zentevia.app.view.customView.formListView.FormListView
import ir.zentevia.app.view.customView.formTextView.FormTextView
import ir.zentevia.views.customviews.EsButton

val View.btnCalculateCommission: EsButton
    get() = findViewById(R.id.btnCalculateCommission)

val View.btnSave: EsButton
    get() = findViewById(R.id.btnSave)

val View.btnSubmit: EsButton
    get() = findViewById(R.id.btnSubmit)

val View.btnUploadPhoto: ImageButton
    get() = findViewById(R.id.btnUploadPhoto)

val View.feContent: FormEditTextView
    get() = findViewById(R.id.feContent)

val View.feShortDescasdfdsfdsf: FormEditTextView
    get() = findViewById(R.id.feShortDescasdfdsfdsf)

val View.feTitle: FormEditTextView
    get() = findViewById(R.id.feTitle)

val View.flAttribute: FormListView
    get() = findViewById(R.id.flAttribute)

val View.flLink: FormListView
    get() = findViewById(R.id.flLink)

val View.flSeddddll: FormListView
    get() = findViewById(R.id.flSeddddll)

val View.flShipping: FormListView
    get() = findViewById(R.id.flShipping)

val View.ftDesc: FormTextView
    get() = findViewById(R.id.ftDesc)

val View.ftFormat: FormTextView
    get() = findViewById(R.id.ftFormat)

val View.ftOriginality: FormTextView
    get() = findViewById(R.id.ftOriginality)

val View.ftPrivateProduct: FormTextView
    get() = findViewById(R.id.ftPrivateProduct)

val View.ftStatus: FormTextView
    get() = findViewById(R.id.ftStatus)

val View.lneOriginality: LinearLayout
    get() = findViewById(R.id.lneOriginality)

val View.lneVirtual: LinearLayout
    get() = findViewById(R.id.lneVirtual)

val View.rclPhotos: RecyclerView
    get() = findViewById(R.id.rclPhotos)
