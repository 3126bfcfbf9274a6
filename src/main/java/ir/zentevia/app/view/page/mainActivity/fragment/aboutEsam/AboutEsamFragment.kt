/*
 * Shows a fixed block of HTML in a text view and wires one button that starts a phone call through
 * the call extension. The other overrides only supply values to MainActivityBaseFragment: the
 * title resource, the top-level flag, the layout and the bottom-navigation choice. All view work
 * happens in onCreateView on the rootView it receives.
 */
package ir.zentevia.app.view.page.mainActivity.fragment.aboutEsam

import android.os.Bundle
import android.view.View
import ir.zentevia.app.R
import ir.zentevia.app.utility.extension.call
import ir.zentevia.app.view.page.mainActivity.MainActivityBaseFragment
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsTextView

class AboutEsamFragment : MainActivityBaseFragment() {

    /**
     * Nullable because the base class declares it Int?, but here it always holds a string
     * resource.
     */
    override var titleRes: Int? = R.string.about_esam

    /**
     * This screen reports itself as not top-level; what that changes is decided in
     * MainActivityBaseFragment.
     */
    override var isTopLevel = false

    /**
     * Both lookups need the layout named by layout to contain txtAboutUs and btnCall; a missing id
     * makes findViewById return null, and the chained call then throws.
     */
    override fun onCreateView(rootView: View, savedInstanceState: Bundle?) {

        // The text is one constant joined with + from a literal per paragraph, each ending in a
        // newline; how the markup is rendered is left to EsTextView.setHtmlText, so content
        // changes mean editing these literals.
        rootView.findViewById<EsTextView>(R.id.txtAboutUs).setHtmlText("<p class=\"\\&quot;p1\\&quot;\" dir=\"\\&quot;rtl\\&quot;\" style=\"text-align: right;\"><span class=\"\\&quot;s2\\&quot;\">اپلیکیشن نمونه متعلق به شرکت نمونه گستر با مسئولیت محدود به شماره ثبت 123456 در تاریخ 08/10/1387 با نام تجاری نمونه نزد مرجع ثبت شرکتها به ثبت رسیده است</span><span class=\"\\&quot;s3\\&quot;\">.</span></p>\n" +
                "<p class=\"\\&quot;p1\\&quot;\" dir=\"\\&quot;rtl\\&quot;\" style=\"text-align: right;\"><span class=\"\\&quot;s2\\&quot;\">درباره نمونه:</span><span class=\"\\&quot;s2\\&quot;\"><br /></span><span class=\"\\&quot;s2\\&quot;\">نمونه یک سیستم خدمات خرید و فروش و مزایده<span class=\"\\&quot;Apple-converted-space\\&quot;\">&nbsp; </span>آنلاین است که بر اساس الگویی بر گرفته ازسایت</span><span class=\"\\&quot;s3\\&quot;\">&nbsp;</span><span class=\"\\&quot;s4\\&quot;\">eBay</span><span class=\"\\&quot;s3\\&quot;\">&nbsp;</span><span class=\"\\&quot;s2\\&quot;\">این امکان را برای فروشندگان به وجود می&zwnj;آورد که فروشگاه خود را راه&zwnj;اندازی کنند و به صورت آنلاین محصولات خود را به روش&zwnj;های مختلف از جمله مزایده به فروش برسانند.</span></p>\n" +
                "<p class=\"\\&quot;p1\\&quot;\" dir=\"\\&quot;rtl\\&quot;\" style=\"text-align: right;\"><span class=\"\\&quot;s2\\&quot;\">مجوزات نمونه:<br /></span><span class=\"\\&quot;s6\\&quot;\">&nbsp; &nbsp; نماد اعتماد از وزارت صنعت، معدن و تجارت&nbsp; &nbsp; &nbsp;<br /></span><span class=\"\\&quot;s6\\&quot;\">&nbsp; &nbsp; عضو اتحادیه کشوری کسب و کار اینترنتی&nbsp; &nbsp;&nbsp;<br /></span><span class=\"\\&quot;s6\\&quot;\">&nbsp; &nbsp; عضو انجمن صنفی کسب و کار اینترنتی استان تهران&nbsp; &nbsp;&nbsp;<br /></span><span class=\"\\&quot;s6\\&quot;\">&nbsp; &nbsp; عضو سازمان نظام صنفی رایانه کشور&nbsp; &nbsp;&nbsp;</span></p>\n" +
                "<p class=\"\\&quot;p1\\&quot;\" dir=\"\\&quot;rtl\\&quot;\" style=\"text-align: right;\"><span class=\"\\&quot;s2\\&quot;\">آدرس و تلفن و ساعات کاری:<br /></span><span class=\"\\&quot;s2\\&quot;\">تلفن شرکت: ۵۵۵۰۱ - ۰۰۰</span></p>\n" +
                "<p class=\"\\&quot;p1\\&quot;\" dir=\"\\&quot;rtl\\&quot;\" style=\"text-align: right;\"><span class=\"\\&quot;s2\\&quot;\">آدرس: شهر نمونه، خیابان نمونه، پلاک ۱، طبقه اول</span></p>\n" +
                "<p class=\"\\&quot;p1\\&quot;\" dir=\"\\&quot;rtl\\&quot;\" style=\"text-align: right;\"><span class=\"\\&quot;s2\\&quot;\">ساعات کاری:<span class=\"\\&quot;Apple-converted-space\\&quot;\">&nbsp; </span>شنبه تا پنجشنبه: ۸ صبح الی ۱۲ شب <br /></p>\n" +
                "<p class=\"\\&quot;p1\\&quot;\" dir=\"\\&quot;rtl\\&quot;\" style=\"text-align: right;\"><span class=\"\\&quot;s2\\&quot;\">مدیرعامل: رضا نمونه زاده<br /></span><span class=\"\\&quot;s2\\&quot;\">مدیر بازرگانی: مریم نمونه فر<br /></span><span class=\"\\&quot;s2\\&quot;\"></span></p>")

        rootView.findViewById<EsButton>(R.id.btnCall).setOnClickListener {
            // The number is a literal here and is not read from the text above, so the two must be
            // changed separately.
            call("00055501")
        }
    }

    /**
     * Must name the layout holding the ids looked up in onCreateView.
     */
    override val layout: Int get() = R.layout.fragment_about_esam

    override fun removeBottomNavigation() = true
}
