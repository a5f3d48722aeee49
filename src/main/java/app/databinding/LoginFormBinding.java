/*
 * Declares an abstract data-binding base for a login form. It carries a `LoginViewModel` reference
 * and final references to part of the form's views. The binding component, root and observer count
 * go straight to `ViewDataBinding`. Being abstract, it is used only through a subclass that calls
 * this constructor with views in the declared parameter order.
 */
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

public abstract class LoginFormBinding extends ViewDataBinding {
    /**
     * The constructor does not assign this, so it stays null until something sets it.
     */
    public LoginViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout optionsLayout;
    public final CaptchaEditText captchaInput;
    public final TextView captchaTipText;
    public final TextView phoneTitleText;
    public final TextView phoneSubtitleText;
    public final TextView phoneLabelText;
    public final TextView passwordTipText;
    public final TextView captchaHintText;
    public final TextView resetTipText;
    public final TextView resetTitleText;
    public final AccountInputView phoneInput;
    public final AccountInputView passwordInput;
    public final AccountInputView confirmPasswordInput;
    public final AccountInputView newPasswordInput;
    public final AccountInputView resetPhoneInput;
    public final View divider;
    public final TextView noticeText;
    public final TextView phoneFooterText;
    public final TextView statusText;
    public final TextView passwordFooterText;
    public final View view;

    /**
     * Fields are filled by argument position, not by matching names. rootLayout takes
     * registerPanel and optionsLayout takes loginPanel. The eight text fields take headerText
     * through protocolText in order. The five input fields take emailInput, inviteInput,
     * nicknameInput, phoneInput and passwordInput in that order, so the phoneInput argument lands
     * in newPasswordInput. Reordering parameters therefore changes which view each field holds.
     */
    public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, Button btnSwitchToLogin, Button btnSwitchToRegister, Button button, Button buttonLogin, ConstraintLayout contentContainer, ConstraintLayout contentLayout, ConstraintLayout contentRegister, ConstraintLayout registerPanel, ConstraintLayout loginPanel, CaptchaEditText captchaInput, Guideline guideCenter, Guideline guideFooter, Guideline guideHeader, TextView headerText, TextView subtitleText, TextView footerText, TextView helpText, TextView forgotText, TextView agreeText, TextView sendCodeText, TextView protocolText, AccountInputView emailInput, AccountInputView inviteInput, AccountInputView nicknameInput, AccountInputView phoneInput, AccountInputView passwordInput, Space spaceEmail, Space spaceInvite, TextView labelText, View divider, TextView titleLabel, TextView subtitleLabel, TextView agreementText, TextView backText, TextView tipLabel, TextView loginButtonText, TextView registerText, View view, FrameLayout wxLoginGroup, FrameLayout wxRegisterGroup) {
        // Must run first; the local field count it passes fixes how many observable slots the
        // binding can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = registerPanel;
        this.optionsLayout = loginPanel;
        this.captchaInput = captchaInput;
        this.captchaTipText = headerText;
        this.phoneTitleText = subtitleText;
        this.phoneSubtitleText = footerText;
        this.phoneLabelText = helpText;
        this.passwordTipText = forgotText;
        this.captchaHintText = agreeText;
        this.resetTipText = sendCodeText;
        this.resetTitleText = protocolText;
        this.phoneInput = emailInput;
        this.passwordInput = inviteInput;
        this.confirmPasswordInput = nicknameInput;
        this.newPasswordInput = phoneInput;
        this.resetPhoneInput = passwordInput;
        this.divider = divider;
        this.noticeText = agreementText;
        this.phoneFooterText = backText;
        this.statusText = loginButtonText;
        this.passwordFooterText = registerText;
        this.view = view;
    }
}
