// Replaces the view accessors that the removed Kotlin Android Extensions plugin generated for
// res/layout/dialog_profile_setting.xml (on View); only the accessors the code uses.
package kotlinx.android.synthetic.main.dialog_profile_setting.view

import android.view.View
import ir.zentevia.app.R
import ir.zentevia.views.customviews.toggle.ToggleView
import ir.zentevia.views.customviews.dropView.EsDropView
import ir.zentevia.views.customviews.EsEditText

val View.drBirthday: EsDropView
    get() = findViewById(R.id.drBirthday)

val View.edtCode: EsEditText
    get() = findViewById(R.id.edtCode)

val View.edtEmail: EsEditText
    get() = findViewById(R.id.edtEmail)

val View.edtFirstName: EsEditText
    get() = findViewById(R.id.edtFirstName)

val View.edtLastName: EsEditText
    get() = findViewById(R.id.edtLastName)

val View.edtMobile: EsEditText
    get() = findViewById(R.id.edtMobile)

val View.edtNationalCode: EsEditText
    get() = findViewById(R.id.edtNationalCode)

val View.edtPhoneNumber: EsEditText
    get() = findViewById(R.id.edtPhoneNumber)

val View.edtUsername: EsEditText
    get() = findViewById(R.id.edtUsername)

val View.toggleGender: ToggleView
    get() = findViewById(R.id.toggleGender)
