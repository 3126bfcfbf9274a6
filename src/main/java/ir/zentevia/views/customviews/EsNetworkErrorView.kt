/*
 * Shows a network-error panel with a retry button, a link to the system settings screen and a
 * progress bar. Retry clicks are forwarded to the listener registered through
 * setOnRetryClickListener, and the host toggles the progress bar with setLoading.
 */
package ir.zentevia.views.customviews

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import ir.zentevia.views.R

class EsNetworkErrorView : FrameLayout {
    private var retryClickListener: OnClickListener? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initViews()
    }

    private lateinit var btnRetry: EsButton
    private lateinit var txtOpenWifiSetting: EsTextView
    private lateinit var prgLoading: ProgressBar

    private fun initViews() {
        // Inflating with this as parent and attachToRoot true adds the layout's views as children,
        // so root is this view itself.
        val root = LayoutInflater.from(context).inflate(R.layout.es_network_error_view, this, true)
        btnRetry = root.findViewById(R.id.btn_retry)
        txtOpenWifiSetting = root.findViewById(R.id.txt_open_wifi_setting)
        prgLoading = root.findViewById(R.id.es_prg_loading)
        btnRetry.setOnClickListener {
            // Passes the button as the clicked view; if no listener has been set, the click does
            // nothing.
            retryClickListener?.onClick(btnRetry)
        }
        txtOpenWifiSetting.setOnClickListener {
            // Opens the general settings screen, not a Wi-Fi page.
            context.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    fun setLoading(show: Boolean) {
        prgLoading.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setOnRetryClickListener(clickListener: OnClickListener) {
        retryClickListener = clickListener
    }
}
