package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;

import com.welvenex.parent.widget.AccountInputView;
import com.welvenex.parent.widget.CaptchaEditText;

/**
 * Base for the login and register form binding. It keeps the two panels, the captcha, the account
 * inputs and their labels. Guidelines, spaces, buttons, the background image and the containers
 * are accepted by the constructor but not stored.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
    /**
     * Stays null until a view model is assigned; nothing here sets it.
     */
    public LoginViewModel viewModel;
    public final ConstraintLayout registerPanel;
    public final ConstraintLayout loginPanel;
    public final CaptchaEditText captchaInput;
    public final TextView headerText;
    public final TextView subtitleText;
    public final TextView footerText;
    public final TextView helpText;
    public final TextView forgotText;
    public final TextView agreeText;
    public final TextView sendCodeText;
    public final TextView protocolText;
    public final AccountInputView emailInput;
    public final AccountInputView inviteInput;
    public final AccountInputView nicknameInput;
    public final AccountInputView phoneInput;
    public final AccountInputView passwordInput;
    public final View divider;
    public final TextView agreementText;
    public final TextView backText;
    public final TextView loginButtonText;
    public final TextView registerText;
    public final View view;

    /**
     * Arguments are stored as given, without null checks. _localFieldCount is passed on to
     * ViewDataBinding as the number of observed fields.
     */
    public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, Button btnSwitchToLogin, Button btnSwitchToRegister, Button button, Button buttonLogin, ConstraintLayout contentContainer, ConstraintLayout contentLayout, ConstraintLayout contentRegister, ConstraintLayout registerPanel, ConstraintLayout loginPanel, CaptchaEditText captchaInput, Guideline guideCenter, Guideline guideFooter, Guideline guideHeader, TextView headerText, TextView subtitleText, TextView footerText, TextView helpText, TextView forgotText, TextView agreeText, TextView sendCodeText, TextView protocolText, AccountInputView emailInput, AccountInputView inviteInput, AccountInputView nicknameInput, AccountInputView phoneInput, AccountInputView passwordInput, Space spaceEmail, Space spaceInvite, TextView labelText, View divider, TextView titleLabel, TextView subtitleLabel, TextView agreementText, TextView backText, TextView tipLabel, TextView loginButtonText, TextView registerText, View view, FrameLayout wxLoginGroup, FrameLayout wxRegisterGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.registerPanel = registerPanel;
        this.loginPanel = loginPanel;
        this.captchaInput = captchaInput;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.helpText = helpText;
        this.forgotText = forgotText;
        this.agreeText = agreeText;
        this.sendCodeText = sendCodeText;
        this.protocolText = protocolText;
        this.emailInput = emailInput;
        this.inviteInput = inviteInput;
        this.nicknameInput = nicknameInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.divider = divider;
        this.agreementText = agreementText;
        this.backText = backText;
        this.loginButtonText = loginButtonText;
        this.registerText = registerText;
        this.view = view;
    }
}
