/*
 * Navigation-drawer header that switches between a login/register area and a username row with an
 * avatar and an arrow. A single onClick handler routes clicks on its buttons and rows. The
 * username row goes to a package-private listener; register, login and close go to an
 * OnHeaderClickListener. The drawer view in this package calls rotateArrow and
 * setOnUsernameClickListener, and sets the version text.
 */
package ir.zentevia.app.view.customView.mainNavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ir.zentevia.app.R;
import ir.zentevia.esamviewslibrary.EsButton;
import ir.zentevia.esamviewslibrary.EsCircleImageView;
import ir.zentevia.esamviewslibrary.EsImageView;
import ir.zentevia.views.customviews.EsTextView;

public class MainNavHeader extends FrameLayout implements View.OnClickListener {

    private EsButton btnRegister;
    private EsButton btnLogin;
    private EsImageView imgClose;
    private EsImageView imgArrow;
    private EsTextView txtUsername;
    private EsCircleImageView imgProfile;
    private LinearLayout lneUsername;
    private LinearLayout lneLogin;
    private EsTextView txtVersion;

    private OnHeaderClickListener clickListener;
    private OnUsernameClickListener usernameClickListener;

    public MainNavHeader(Context context) {
        super(context);
        initialize();
    }

    public MainNavHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public MainNavHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private void initialize() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.es_nav_header, this, true);
        imgProfile = view.findViewById(R.id.img_profile);
        lneLogin = view.findViewById(R.id.lne_login);
        lneUsername = view.findViewById(R.id.lne_username);
        txtUsername = view.findViewById(R.id.txt_username);
        imgArrow = view.findViewById(R.id.img_arrow);
        btnLogin = view.findViewById(R.id.btn_login);
        btnRegister = view.findViewById(R.id.btn_register);
        imgClose = view.findViewById(R.id.img_close);
        txtVersion = view.findViewById(R.id.txt_version);

        // The header itself is the click listener for all four views, so onClick has to branch on
        // view id.
        btnLogin.setOnClickListener(this);
        btnRegister.setOnClickListener(this);
        lneUsername.setOnClickListener(this);
        imgClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The username row is handled first and needs only usernameClickListener, so it works even
        // when no header listener is set.
        if (v.getId() == R.id.lne_username) {
            if (usernameClickListener == null)
                return;
            usernameClickListener.onUsernameClick();
            return;
        }
        // With no header listener, clicks on register, login and close are ignored.
        if (clickListener == null)
            return;

        if (v.getId() == R.id.btn_register) clickListener.onRegisterClick();
        else if (v.getId() == R.id.btn_login) clickListener.onLoginClick();
        else if (v.getId() == R.id.img_close) clickListener.onCancelClick();
    }

    void rotateArrow() {
        // Each call adds 180 degrees, so two calls bring the arrow back to its earlier
        // orientation, for example 0 to 180 to 360.
        imgArrow.setRotation(imgArrow.getRotation() + 180);
    }

    /**
     * This overload takes an OnHeaderClickListener rather than a View.OnClickListener, so it
     * leaves the listeners wired in initialize alone.
     */
    public void setOnClickListener(OnHeaderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    void setOnUsernameClickListener(OnUsernameClickListener usernameClickListener) {
        this.usernameClickListener = usernameClickListener;
    }

    public void setVersion(String version) {
        // The label and version are joined with a colon, giving the label followed by ": " and the
        // version string.
        txtVersion.setText(String.format("%s: %s", "نسخه ", version));
    }

    public void showLogin() {
        lneUsername.setVisibility(GONE);
        lneLogin.setVisibility(VISIBLE);
        // Clearing the text stops the previous user's name from reappearing if the username row is
        // shown later without a new name.
        txtUsername.setText("");
    }

    public void showUsername(String username, String avatarUrl) {
        lneLogin.setVisibility(GONE);
        lneUsername.setVisibility(VISIBLE);
        txtUsername.setText(username);
        // With a null avatar URL the image view keeps whatever image it already had.
        if (avatarUrl != null)
            imgProfile.setImageFormUrl(avatarUrl);
    }

    interface OnUsernameClickListener {
        void onUsernameClick();
    }

    public interface OnHeaderClickListener {

        void onCancelClick();

        void onLoginClick();

        void onRegisterClick();
    }
}
