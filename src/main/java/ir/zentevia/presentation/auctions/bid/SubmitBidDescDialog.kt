/*
 * Shows an untitled dialog with a single Close button that displays fixed Persian help text about
 * auction bidding. The text explains that the displayed price is not the highest bid but the last
 * bid plus a price-dependent increment, and it gives a worked example. The text is written as HTML
 * and rendered into the layout's txtDesc view.
 */
package ir.zentevia.presentation.auctions.bid

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.presentation.R
import ir.zentevia.views.customviews.EsTextView
import ir.zentevia.views.dialog.BaseDialog

class SubmitBidDescDialog :
    BaseDialog(R.layout.dialog_submit_bid_question) {


    override val actionType: BaseDialogAction = BaseDialogAction.ONLY_POSITIVE
    override val positiveButtonTitle: Int = R.string.close
    override val showTitle: Boolean
        get() = false

    /**
     * The base handling runs first, and then the dialog closes itself, because this button is the
     * only way out that the dialog offers.
     */
    override fun onPositiveActionClick() {
        super.onPositiveActionClick()
        dismiss()
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // trimIndent removes the shared leading indentation. The text uses HTML tags and entities
        // such as &nbsp; and &zwnj;, so it must go through HTML rendering and cannot be shown as
        // plain text.
        val desc =
            """
                <p>مبلغ مزایده کالا در فروشگاه نمونه بیشترین پیشنهاد نیست بلکه آخرین پیشنهاد بعلاوه ضریب افزایش قیمت &nbsp;است. <br>ضریب افزایش قیمت طبق جدول با توجه به قیمت مزایده فرق میکند. </p>
                <p><strong>مثال ساده&nbsp;</strong><br>کاربری در مزایده با پایه 5000 تومانی ۱۰۰۰۰ تومان پیشنهاد میدهد&zwnj; سایت مبلغ ۱۰۰۰۰ تومان را ثبت میکند ولی چون شخص دیگری پیشنهاد نداده همان 5000 تومان را نمایش می دهد&zwnj; حالا شما که می&zwnj;بینید مبلغ ۲۰۰۰ است مبلغ
                    ۳۰۰۰ تومان پیشنهاد میدهید ولی چون شخصی قبل از شما &nbsp;۱۰۰۰۰ تومان پیشنهاد داده بود سیستم به شما پیغام میدهد شخص دیگری بالاتر از شما پیشنهاد داده و مبلغ مزایده از 5000 تومان با توجه به پیشنهاد ۳۰۰۰ &nbsp;تومان شما و ضریب افزایش قیمت ۵۰۰ تومان طبق
                    جدول میشود ۳۵۰۰ تومان. </p>
                <p><strong>مزایای این سیستم برای خریدار چیست؟</strong><br>&nbsp;۱- بالاترین قیمتی که حاضر است پرداخت کند در مثال ما ۱۰۰۰۰ تومان را در سیستم وارد کرده و دیگر نیازی نیست مزایده را پیگیری کند مگر اینکه شخصی بالاتر از ۱۰۰۰۰ تومان پیشنهاد دهد. ۲ - در صورتی که
                    شخص دومی در مزایده شرکت نکند با اینکه حاضر بوده ۱۰۰۰۰ تومان پرداخت کند می&zwnj;تواند کالا را با 5000 تومان برنده شود و خریداری کند. </p>
                <p><strong>مزایای این سیستم برای فروشنده چیست؟</strong><br>&nbsp;بالاترین پیشنهاد را پنهان نگه می&zwnj;دارد و باعث میشود قیمت مزایده جذاب گردد و شرکت کنندگان بیشتری در مزایده شرکت کنند و در آخر کالا به قیمت بالاتری فروخته شود.</p>
            """.trimIndent()
        // setHtmlText turns the markup into formatted text with paragraphs, bold headings and line
        // breaks.
        rootView.findViewById<EsTextView>(R.id.txtDesc).setHtmlText(desc)

    }


}
