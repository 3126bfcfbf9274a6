/*
 * Shows a help dialog with no title and a single close button, holding a fixed HTML text.
 * BaseDialog reads the overridden properties for the layout, the button label and whether to show
 * a title. onCreateView sets the button mode and fills the text view. A click on the button runs
 * the base handler and then closes the dialog.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.addBid

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import ir.zentevia.app.R
import ir.zentevia.app.view.BaseDialog
import ir.zentevia.views.customviews.EsTextView

class SubmitBidDescDialog : BaseDialog() {
    /**
     * Label for the dialog's only button, which is the positive one chosen in onCreateView.
     */
    override val positiveButtonTitle: Int get() {
        return R.string.close
    }

    /**
     * Returning false tells BaseDialog that this dialog has no title.
     */
    override fun showTitle(): Boolean {
        return false
    }

    /**
     * This layout must contain an EsTextView with the id txtDesc, because onCreateView looks it up
     * by that id and calls it without a null check.
     */
    override val layout: Int get() {
        return R.layout.dialog_submit_bid_question
    }

    override fun onCreateView(rootView: View, container: ViewGroup?, savedInstanceState: Bundle?) {
        // Set before the dialog is shown so BaseDialog renders only the positive button;
        // positiveButtonTitle supplies its label.
        setActionType(BaseDialogAction.ONLY_POSITIVE)
        val txtDesc = rootView.findViewById<EsTextView>(R.id.txtDesc)
        // The text is HTML, so entities like &nbsp; and &zwnj; and the <p>, <br> and <strong> tags
        // are rendered rather than shown literally.
        txtDesc.setHtmlText(
            "<p>" + "مبلغ مزایده کالا در ایسام بیشترین پیشنهاد نیست بلکه آخرین پیشنهاد بعلاوه ضریب " +
                "افزایش قیمت &nbsp;است. <br>ضریب افزایش قیمت طبق جدول با توجه به قیمت مزایده فرق میکند. " + "</p>\n" +
                "<p><strong>مثال ساده&nbsp;</strong><br>کاربری در مزایده با پایه ۲۰۰۰ تومانی ۱۰۰۰۰ تومان پیشنهاد میدهد&zwnj;" +
                " سایت مبلغ ۱۰۰۰۰ تومان را ثبت میکند ولی چون شخص دیگری پیشنهاد نداده همان ۲۰۰۰ تومان را نمایش می دهد&zwnj;" +
                " حالا شما که می&zwnj;بینید مبلغ ۲۰۰۰ است مبلغ\n" +
                "    ۳۰۰۰ تومان پیشنهاد میدهید ولی چون شخصی قبل از شما &nbsp;۱۰۰۰۰ تومان پیشنهاد داده بود سیستم به شما پیغام میدهد شخص دیگری بالاتر از شما پیشنهاد داده و مبلغ مزایده ا از ۲۰۰۰ تومان با توجه به پیشنهاد ۳۰۰۰ &nbsp;تومان شما و ضریب افزایش قیمت ۵۰۰ تومان طبق\n" +
                "    جدول میشود ۳۵۰۰ تومان. " + "</p>\n" +
                "<p><strong>مزایای این سیستم برای خریدار چیست؟</strong><br>&nbsp;۱- بالاترین قیمتی که حاضر است پرداخت کند در مثال ما ۱۰۰۰۰ تومان را در سیستم وارد کرده و دیگر نیازی نیست مزایده را پیگیری کند مگر اینکه شخصی بالاتر از ۱۰۰۰۰ تومان پیشنهاد دهد. ۲ - در صورتی که\n" +
                "    شخص دومی در مزایده شرکت نکند با اینکه حاضر بوده ۱۰۰۰۰ تومان پرداخت کند می&zwnj;تواند کالا را با ۲۰۰۰ تومان برنده شود و خریداری کند " + "</p>\n" +
                "<p><strong>مزایای سیستم برای فروشنده چیست؟</strong><br>&nbsp;بالاترین پیشنهاد را پنهان نگه می&zwnj;دارد و با عث میشود قیمت مزایده جذاب بوده شرکت کنندگان بیشتری در مزایده شرکت کنند و در آخر کالا به قیمت بالاتری فروخته شود.</p>"
        )
    }

    /**
     * The base handler runs first, so any work BaseDialog does on a positive click happens before
     * dismiss closes the dialog.
     */
    override fun onPositiveClick() {
        super.onPositiveClick()
        dismiss()
    }
}
