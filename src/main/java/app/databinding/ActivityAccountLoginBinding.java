package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;

import com.welvenex.parent.ui.account_old.AccountActivity;
import com.welvenex.parent.widget.AccountInputView;
import com.welvenex.parent.widget.CaptchaEditText;

/**
 * Abstract data-binding base for the account screen layout. Only the views that have fields here
 * stay reachable after construction.
 */
public abstract class ActivityAccountLoginBinding extends ViewDataBinding {
    /**
     * viewModel and activity are not set by the constructor. Code that reads either one before it
     * is assigned sees null.
     */
    public LoginViewModel viewModel;

    public AccountActivity activity;

    public final ImageView imageBack;

    public final Button buttonLogin;

    public final Button buttonCaptcha;

    public final Button buttonRegister;

    public final ConstraintLayout layoutForm;

    public final CaptchaEditText captchaEdit;

    public final CaptchaEditText captchaEditSecond;

    public final TextView labelTitle;

    public final TextView labelSubtitle;

    public final TextView labelAgreement;

    public final TextView labelHint;

    public final TextView labelCountdown;

    public final TextView labelError;

    public final TextView labelAction;

    public final TextView labelNotice;

    public final TextView labelTip;

    public final TextView labelLink;

    public final TextView labelFooter;

    public final ImageView imageLogo;

    public final AccountInputView inputPhone;

    public final AccountInputView inputPassword;

    public final AccountInputView inputCode;

    public final AccountInputView inputName;

    public final AccountInputView inputEmail;

    public final AccountInputView inputNickname;

    public final AccountInputView inputIdCard;

    public final AccountInputView inputAddress;

    public final AccountInputView inputExtra;

    public final NestedScrollView scrollContent;

    public final View dividerTop;

    public final TextView textSubmit;

    public final TextView textPrivacy;

    public final TextView textSwitch;

    public final TextView textForgot;

    public final TextView textHelp;

    public final TextView textVersion;

    public final TextView textCaption;

    public final TextView textHint;

    public final View dividerBottom;

    // Views without a field are still passed in by the generated binding code
    public ActivityAccountLoginBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageBack, Button buttonCaptcha, Button buttonLogin, Button buttonRegister,
            Button buttonSubmit, ConstraintLayout layoutPhone, ConstraintLayout layoutPassword,
            ConstraintLayout layoutCode, ConstraintLayout layoutName, ConstraintLayout layoutForm,
            CaptchaEditText captchaEdit, CaptchaEditText captchaEditSecond, Guideline guidelineStart,
            Guideline guidelineEnd, Guideline guidelineTop, Guideline guidelineBottom,
            Guideline guidelineLeft, Guideline guidelineRight, TextView labelTitle,
            TextView labelSubtitle, TextView labelHint, TextView labelCountdown, TextView labelError,
            TextView labelNotice, TextView labelTip, TextView labelLink, TextView labelFooter,
            TextView labelAction, TextView labelAgreement, TextView labelSwitch, TextView labelForgot,
            ImageView imageLogo, ImageView imageDecoration, ImageView imageClear,
            AccountInputView inputPhone, AccountInputView inputPassword,
            AccountInputView inputPasswordConfirm, AccountInputView inputCode, AccountInputView inputName,
            AccountInputView inputEmail, AccountInputView inputNickname, AccountInputView inputIdCard,
            AccountInputView inputAddress, NestedScrollView scrollContent, Space spaceTop,
            Space spaceBottom, TextView textCaption, View dividerTop, TextView textSubmit,
            TextView textPrivacy, TextView textSwitch, TextView textForgot, TextView textHelp,
            TextView textHint, TextView textTip, TextView textVersion, View dividerBottom,
            FrameLayout layoutHeader, FrameLayout layoutFooter) {
        // localFieldCount goes to ViewDataBinding unchanged. It sizes how many observable local
        // fields the base class can track for this binding, so it must agree with the subclass.
        super(bindingComponent, root, localFieldCount);
        // buttonSubmit, the four layout groups, the six guidelines, labelTip, labelAction,
        // imageLogo, imageDecoration, the spaces, textCaption, layoutHeader and layoutFooter are
        // received but not stored.
        this.imageBack = imageBack;
        this.buttonLogin = buttonCaptcha;
        this.buttonCaptcha = buttonLogin;
        this.buttonRegister = buttonRegister;
        this.layoutForm = layoutForm;
        this.captchaEdit = captchaEdit;
        this.captchaEditSecond = captchaEditSecond;
        this.labelTitle = labelTitle;
        this.labelSubtitle = labelSubtitle;
        this.labelAgreement = labelHint;
        this.labelHint = labelCountdown;
        this.labelCountdown = labelError;
        this.labelError = labelNotice;
        this.labelAction = labelLink;
        this.labelNotice = labelFooter;
        this.labelTip = labelAgreement;
        this.labelLink = labelSwitch;
        this.labelFooter = labelForgot;
        this.imageLogo = imageClear;
        this.inputPhone = inputPhone;
        this.inputPassword = inputPassword;
        this.inputCode = inputPasswordConfirm;
        this.inputName = inputCode;
        this.inputEmail = inputName;
        this.inputNickname = inputEmail;
        this.inputIdCard = inputNickname;
        this.inputAddress = inputIdCard;
        this.inputExtra = inputAddress;
        this.scrollContent = scrollContent;
        this.dividerTop = dividerTop;
        this.textSubmit = textSubmit;
        this.textPrivacy = textPrivacy;
        this.textSwitch = textSwitch;
        this.textForgot = textForgot;
        this.textHelp = textHelp;
        this.textVersion = textHint;
        this.textCaption = textTip;
        this.textHint = textVersion;
        this.dividerBottom = dividerBottom;
    }
}
