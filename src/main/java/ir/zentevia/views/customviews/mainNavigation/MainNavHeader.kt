/*
 * A navigation drawer header that shows either login and register buttons or a username row with a
 * profile image. Button and row clicks are routed through one onClick method to two separate
 * callback interfaces. Both listeners are lateinit and must be set before the user taps the
 * matching view, or the access throws UninitializedPropertyAccessException. showLogin and
 * showUsername switch which row is visible.
 */
package ir.zentevia.views.customviews.mainNavigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import ir.zentevia.views.R
import ir.zentevia.views.customviews.EsButton
import ir.zentevia.views.customviews.EsCircleImageView
import ir.zentevia.views.customviews.EsImageView
import ir.zentevia.views.customviews.EsTextView

class MainNavHeader : FrameLayout, View.OnClickListener {
    lateinit var imgProfile: EsCircleImageView
    lateinit var lneLogin: LinearLayout
    lateinit var lneUsername: LinearLayout
    lateinit var txtUsername: EsTextView
    lateinit var imgArrow: EsImageView
    lateinit var btnLogin: EsButton
    lateinit var btnRegister: EsButton
    lateinit var imgClose: EsImageView
    lateinit var txtVersion: EsTextView

    private lateinit var clickListener: OnHeaderClickListener
    private lateinit var usernameClickListener: OnUsernameClickListener

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * Every constructor calls this, so the lateinit view fields are assigned before any other
     * method can use them.
     */
    private fun initViews() {
        val inflater = LayoutInflater.from(context).inflate(R.layout.es_nav_header, this, true)
        imgProfile = inflater.findViewById(R.id.img_profile)
        lneLogin = inflater.findViewById(R.id.lne_login)
        lneUsername = inflater.findViewById(R.id.lne_username)
        txtUsername = inflater.findViewById(R.id.txt_username)
        imgArrow = inflater.findViewById(R.id.img_arrow)
        btnLogin = inflater.findViewById(R.id.btn_login)
        btnRegister = inflater.findViewById(R.id.btn_register)
        imgClose = inflater.findViewById(R.id.img_close)
        txtVersion = inflater.findViewById(R.id.txtVersion)

        btnLogin.setOnClickListener(this)
        btnRegister.setOnClickListener(this)
        lneUsername.setOnClickListener(this)
        imgClose.setOnClickListener(this)
    }

    /**
     * The username row is handled first and returns, so only the other three ids need
     * clickListener. A tap on the username row never touches that listener. Ids not listed are
     * ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.lne_username) {
            usernameClickListener.onUsernameClick()
            return
        }
        val listener = clickListener
        when (v.id) {
            R.id.btn_register -> listener.onRegisterClick()
            R.id.btn_login -> listener.onLoginClick()
            R.id.img_close -> listener.onCancelClick()
        }
    }

    fun setVersion(version:String){
        // Builds the fixed label, a colon, a space and then the version.
        txtVersion.text = String.format("%s: %s", "نسخه ", version)
    }

    fun showLogin() {
        lneUsername.visibility = View.GONE
        lneLogin.visibility = View.VISIBLE
        // Clears the old username so it does not reappear when the username row is shown again.
        txtUsername.text = ""
    }

    fun showUsername(username: String, logoUrl: String) {
        lneLogin.visibility = View.GONE
        lneUsername.visibility = View.VISIBLE
        txtUsername.text = username
        imgProfile.setImageFormUrl(logoUrl)
    }

    fun rotateArrow() {
        // Adds 180 degrees on each call, so the rotation grows 0, 180, 360 and the arrow flips
        // back and forth visually.
        imgArrow.rotation = imgArrow.rotation + 180
    }

    interface OnHeaderClickListener {
        fun onLoginClick()
        fun onRegisterClick()
        fun onCancelClick()
    }

    interface OnUsernameClickListener {
        fun onUsernameClick()
    }

    /**
     * This overloads View.setOnClickListener with a different parameter type. It only stores the
     * header callback and does not make the whole view clickable.
     */
    fun setOnClickListener(clickListener: OnHeaderClickListener) {
        this.clickListener = clickListener
    }

    fun setOnUsernameClickListener(usernameClickListener: OnUsernameClickListener) {
        this.usernameClickListener = usernameClickListener
    }
}
