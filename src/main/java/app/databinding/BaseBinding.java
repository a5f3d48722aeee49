package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;
import com.welvenex.parent.BR;
import com.welvenex.parent.widget.AccountInputView;
import com.welvenex.parent.widget.CaptchaEditText;

/**
 * Base of AccountLoginBinding: the login-form views it binds (constructor arguments in the order
 * of their ids) and its viewModel variable.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final CaptchaEditText captchaInput;
    public final TextView accountTip;
    public final TextView mobileTip;
    public final TextView codeTip;
    public final ImageView hidePasswordImg;
    public final AccountInputView phone;
    public final AccountInputView password;
    public final TextView userTip;
    public final TextView toastTip;
    protected LoginViewModel viewModel;

    protected BaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView backImage,
            Button loginButton, Button registerButton, Button forgetButton, Button skipButton,
            ConstraintLayout forgetLayout, ConstraintLayout loginLayout, ConstraintLayout registerLayout,
            ConstraintLayout root, ConstraintLayout formLayout, CaptchaEditText captchaInput,
            Guideline guideEnd, Guideline guideHint, Guideline guideStart, TextView accountTip,
            TextView mobileTip, TextView codeTip, ImageView hidePasswordImg, AccountInputView phone,
            AccountInputView password, Space space, Space spaceBottom, TextView tabForget, View tabLine,
            TextView tabLogin, TextView tabRegister, TextView textTitle, TextView userTip,
            TextView toastTip, View viewArrow) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
        this.captchaInput = captchaInput;
        this.accountTip = accountTip;
        this.mobileTip = mobileTip;
        this.codeTip = codeTip;
        this.hidePasswordImg = hidePasswordImg;
        this.phone = phone;
        this.password = password;
        this.userTip = userTip;
        this.toastTip = toastTip;
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }
}
