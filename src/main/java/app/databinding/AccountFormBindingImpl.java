/*
 * Keeps a login-style form and a LoginViewModel in step through Android data binding, in both
 * directions. Thirteen LiveData getters on the view model are observed under local field ids 0 to
 * 12, and each id has its own bit in mDirtyFlags. A change sets that bit, and executeBindings
 * later reads the flagged values and pushes text, colors and visibilities into the views. Going
 * the other way, the inverse listeners copy edited text back into the view model's
 * MutableLiveData. The integer form mode decides which of four view groups is visible. After the
 * field initializer, every read or write of mDirtyFlags happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.login.LoginViewModel;
import com.welvenex.parent.BR;
import kotlin.Pair;
import com.welvenex.parent.widget.AccountInputView;
import com.welvenex.parent.widget.CaptchaEditText;

/**
 * The view references and the viewModel field belong to LoginFormBinding and are filled by the
 * super constructor call. This subclass adds the inverse listeners, the dirty-bit state and the
 * logic that moves values between the views and the view model.
 */
public class AccountFormBindingImpl extends LoginFormBinding {
    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the captcha typed by the user back into the view model.
    public InverseBindingListener captchaInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // captchaInput is a CaptchaEditText, so its text is read with
            // TextViewBindingAdapter.getTextString. If the view model or its LiveData is null, the
            // edit is dropped without error.
            String text = TextViewBindingAdapter.getTextString(AccountFormBindingImpl.this.captchaInput);
            LoginViewModel viewModel = AccountFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> captcha = viewModel.getCaptcha();
                if (captcha != null) {
                    captcha.setValue(text);
                }
            }
        }
    };
    /**
     * Runs on each text change in phoneInput once bindTextWatcher has attached it during a full
     * pass. LiveData.setValue must be called on the main thread. The value it stores sets dirty
     * bit 0x1000, and the next pass then rewrites both phoneInput and resetPhoneInput.
     */
    public InverseBindingListener phoneInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = AccountFormBindingImpl.this.phoneInput.getText();
            LoginViewModel viewModel = AccountFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> phone = viewModel.getPhone();
                if (phone != null) {
                    phone.setValue(text);
                }
            }
        }
    };
    /**
     * Same pattern for passwordInput into getPassword(). The resulting bit 0x100 makes the next
     * pass call passwordInput.setText with the value that was just typed.
     */
    public InverseBindingListener passwordInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = AccountFormBindingImpl.this.passwordInput.getText();
            LoginViewModel viewModel = AccountFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> password = viewModel.getPassword();
                if (password != null) {
                    password.setValue(text);
                }
            }
        }
    };
    /**
     * Copies confirmPasswordInput into getConfirmPassword(), which marks bit 0x2 through
     * onFieldChange id 1.
     */
    public InverseBindingListener confirmPasswordInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = AccountFormBindingImpl.this.confirmPasswordInput.getText();
            LoginViewModel viewModel = AccountFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> confirmPassword = viewModel.getConfirmPassword();
                if (confirmPassword != null) {
                    confirmPassword.setValue(text);
                }
            }
        }
    };
    /**
     * Copies newPasswordInput into getNewPassword(), which marks bit 0x1 through onFieldChange id
     * 0.
     */
    public InverseBindingListener newPasswordInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = AccountFormBindingImpl.this.newPasswordInput.getText();
            LoginViewModel viewModel = AccountFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> newPassword = viewModel.getNewPassword();
                if (newPassword != null) {
                    newPassword.setValue(text);
                }
            }
        }
    };
    /**
     * Reads resetPhoneInput and writes getPhone(), the same LiveData that phoneInverseListener
     * feeds. Text typed in either input therefore reaches the other one through the 0x1000 rebind.
     */
    public InverseBindingListener repeatPasswordInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = AccountFormBindingImpl.this.resetPhoneInput.getText();
            LoginViewModel viewModel = AccountFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> phone = viewModel.getPhone();
                if (phone != null) {
                    phone.setValue(text);
                }
            }
        }
    };
    /**
     * Bits 0x1 through 0x1000 flag the thirteen LiveData fields, with bit = 1 << local id. Bit
     * 0x8000 flags a full invalidation. The starting value of -1 sets every bit, but the
     * constructor's invalidateAll call replaces it with 0x8000 before any binding pass runs.
     */
    public long mDirtyFlags = -1L;

    // Maps the ids of views without bound expressions to their binding indices.
    static {
        // mapBindings is asked for 41 slots. The indices 20 to 40 given here and the tagged views
        // at the indices below 20 fill them. The second constructor casts each slot to a fixed
        // view class, so each index must match the class of the view it points to.
        sViewsWithIds.put(2131364185, 20);
        sViewsWithIds.put(2131363556, 21);
        sViewsWithIds.put(2131363552, 22);
        sViewsWithIds.put(2131363560, 23);
        sViewsWithIds.put(2131363555, 24);
        sViewsWithIds.put(2131362020, 25);
        sViewsWithIds.put(2131362058, 26);
        sViewsWithIds.put(2131362041, 27);
        sViewsWithIds.put(2131362040, 28);
        sViewsWithIds.put(2131363494, 29);
        sViewsWithIds.put(2131362203, 30);
        sViewsWithIds.put(2131363721, 31);
        sViewsWithIds.put(2131362221, 32);
        sViewsWithIds.put(2131362512, 33);
        sViewsWithIds.put(2131362515, 34);
        sViewsWithIds.put(2131362510, 35);
        sViewsWithIds.put(2131364260, 36);
        sViewsWithIds.put(2131364261, 37);
        sViewsWithIds.put(2131362189, 38);
        sViewsWithIds.put(2131363493, 39);
        sViewsWithIds.put(2131362001, 40);
    }

    /**
     * mapBindings walks root once and collects every tagged or listed view into a 41-slot array,
     * which the other constructor then unpacks.
     */
    public AccountFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    public AccountFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 13 as the count of observable local fields, matching ids 0 to 12 used with
        // updateLiveDataRegistration. Every mapped view goes to LoginFormBinding in its parameter
        // order. A slot holding the wrong view type throws ClassCastException here, at inflation
        // time.
        super(bindingComponent, root, 13, ((ImageView) bindings[40]), ((Button) bindings[25]), ((Button) bindings[28]), ((Button) bindings[27]), ((Button) bindings[26]), ((ConstraintLayout) bindings[38]), ((ConstraintLayout) bindings[30]), ((ConstraintLayout) bindings[32]), ((ConstraintLayout) bindings[0]), ((ConstraintLayout) bindings[2]), ((CaptchaEditText) bindings[17]), ((Guideline) bindings[35]), ((Guideline) bindings[33]), ((Guideline) bindings[34]), ((TextView) bindings[16]), ((TextView) bindings[5]), ((TextView) bindings[7]), ((TextView) bindings[3]), ((TextView) bindings[10]), ((TextView) bindings[9]), ((TextView) bindings[11]), ((TextView) bindings[18]), ((AccountInputView) bindings[4]), ((AccountInputView) bindings[14]), ((AccountInputView) bindings[12]), ((AccountInputView) bindings[13]), ((AccountInputView) bindings[19]), ((Space) bindings[39]), ((Space) bindings[29]), ((TextView) bindings[22]), ((View) bindings[24]), ((TextView) bindings[21]), ((TextView) bindings[23]), ((TextView) bindings[6]), ((TextView) bindings[8]), ((TextView) bindings[31]), ((TextView) bindings[1]), ((TextView) bindings[15]), ((View) bindings[20]), ((FrameLayout) bindings[36]), ((FrameLayout) bindings[37]));
        // Clears the binding tags that mapBindings used to find these views; they are not needed
        // once the views are held in fields.
        this.rootLayout.setTag(null);
        this.optionsLayout.setTag(null);
        this.captchaInput.setTag(null);
        this.captchaTipText.setTag(null);
        this.phoneTitleText.setTag(null);
        this.phoneSubtitleText.setTag(null);
        this.phoneLabelText.setTag(null);
        this.passwordTipText.setTag(null);
        this.captchaHintText.setTag(null);
        this.resetTipText.setTag(null);
        this.resetTitleText.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.resetPhoneInput.setTag(null);
        this.noticeText.setTag(null);
        this.phoneFooterText.setTag(null);
        this.statusText.setTag(null);
        this.passwordFooterText.setTag(null);
        // Links root to this binding so data binding lookups on that view return this instance.
        setRootTag(root);
        // Schedules the first full pass, which reads every LiveData and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x8000 instead of OR-ing it in. Every mask tested in executeBindings contains
        // 0x8000, so this one bit re-reads everything, and it is also the only bit that attaches
        // the watchers. requestRebind schedules executeBindings; it does not run it immediately.
        synchronized (this) {
            mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            viewModel = (LoginViewModel) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a copy of the flags and clears them under the lock. A LiveData change that arrives
        // while this pass runs sets new bits in mDirtyFlags, so a later pass handles it instead of
        // losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the field once so the whole pass works with a single view model, even if
        // setVariable replaces it in the meantime.
        LoginViewModel viewModel = this.viewModel;
        String captchaValue;
        String confirmPasswordValue;
        String statusMessage;
        int optionsVisibility;
        int statusValue;
        int passwordModeVisibility;
        int captchaModeVisibility;
        String passwordValue;
        String captchaHintMessage;
        int phoneModeVisibility;
        int resetTipColor;
        String passwordTipMessage;
        String noticeValue;
        String newPasswordValue;
        String captchaTipMessage;
        int captchaTipColor;
        int resetModeVisibility;
        int passwordTipColor;
        int captchaHintColor;
        String resetTipMessage;
        String phoneValue;
        // 0xbfff covers bits 0x1 to 0x2000 plus 0x8000, which includes every bit set by this
        // class. When none of them is set, the else branch fills in placeholders and no view
        // update below can match.
        if ((0xbfffL & dirtyFlags) != 0L) {
            // Each LiveData is re-read only when its own bit or a bit in 0xa000 is set. For
            // example, a phone change sets only 0x1000. Since 0xa001 & 0x1000 is 0, this block is
            // skipped, while the 0xb000 test further down matches.
            if ((dirtyFlags & 0xa001L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNewPassword();
                } else {
                    data = null;
                }
                // Registers local field 0 on this LiveData, so its changes arrive as
                // onFieldChange(0, …). Passing null unregisters whatever was observed before.
                updateLiveDataRegistration(0, data);
                if (data != null) {
                    newPasswordValue = (String) data.getValue();
                } else {
                    newPasswordValue = null;
                }
            } else {
                newPasswordValue = null;
            }
            int isPhoneMode = 1;
            if ((dirtyFlags & 0xa002L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getConfirmPassword();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                if (data != null) {
                    confirmPasswordValue = (String) data.getValue();
                } else {
                    confirmPasswordValue = null;
                }
            } else {
                confirmPasswordValue = null;
            }
            if ((dirtyFlags & 0xa004L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCaptchaTip();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                // Tip LiveData hold a Pair of message text and Integer color. If the LiveData, its
                // value or the Pair is null, the result is null text and color 0, which
                // setTextColor treats as a fully transparent ARGB value.
                Pair pair;
                if (data != null) {
                    pair = (Pair) data.getValue();
                } else {
                    pair = null;
                }
                Integer color;
                if (pair != null) {
                    captchaTipMessage = (String) pair.getFirst();
                    color = (Integer) pair.getSecond();
                } else {
                    color = null;
                    captchaTipMessage = null;
                }
                // safeUnbox turns a null Integer into 0 rather than throwing.
                captchaTipColor = ViewDataBinding.safeUnbox(color);
            } else {
                captchaTipColor = 0;
                captchaTipMessage = null;
            }
            if ((dirtyFlags & 0xa008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPasswordTip();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                // Same Pair layout as the captcha tip: text first, color second.
                Pair pair;
                if (data != null) {
                    pair = (Pair) data.getValue();
                } else {
                    pair = null;
                }
                Integer color;
                if (pair != null) {
                    passwordTipMessage = (String) pair.getFirst();
                    color = (Integer) pair.getSecond();
                } else {
                    color = null;
                    passwordTipMessage = null;
                }
                passwordTipColor = ViewDataBinding.safeUnbox(color);
            } else {
                passwordTipColor = 0;
                passwordTipMessage = null;
            }
            long formModeDirty = dirtyFlags & 0xa010L;
            if (formModeDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFormMode();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                // A missing mode unboxes to 0. That matches none of the four cases below, so every
                // mode group ends up invisible.
                int formMode = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
                int isCaptchaMode;
                // Mode 1 selects the captcha group, 4 the password group, 2 the reset group and 3
                // the phone group. Modes 1 to 4 each make exactly one group visible; any other
                // value makes none visible.
                if (formMode == 1) {
                    isCaptchaMode = 1;
                } else {
                    isCaptchaMode = 0;
                }
                int isPasswordMode;
                if (formMode == 4) {
                    isPasswordMode = 1;
                } else {
                    isPasswordMode = 0;
                }
                int isResetMode;
                if (formMode == 2) {
                    isResetMode = 1;
                } else {
                    isResetMode = 0;
                }
                // isPhoneMode was preset to 1, so clearing it for every mode except 3 gives the
                // same result as the three tests above.
                if (formMode != 3) {
                    isPhoneMode = 0;
                }
                if (formModeDirty != 0L) {
                    dirtyFlags |= isCaptchaMode != 0 ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0xa010L) != 0L) {
                    dirtyFlags |= isPasswordMode != 0 ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0xa010L) != 0L) {
                    dirtyFlags |= isResetMode != 0 ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0xa010L) != 0L) {
                    dirtyFlags |= isPhoneMode != 0 ? 8388608L : 4194304L;
                }
                // 0 and 4 are View.VISIBLE and View.INVISIBLE, so hidden groups keep their layout
                // space. For example, mode 4 gives passwordModeVisibility 0 and sets the other
                // three to 4.
                if (isCaptchaMode != 0) {
                    captchaModeVisibility = 0;
                } else {
                    captchaModeVisibility = 4;
                }
                if (isPasswordMode != 0) {
                    passwordModeVisibility = 0;
                } else {
                    passwordModeVisibility = 4;
                }
                if (isResetMode != 0) {
                    resetModeVisibility = 0;
                } else {
                    resetModeVisibility = 4;
                }
                if (isPhoneMode != 0) {
                    phoneModeVisibility = 0;
                } else {
                    phoneModeVisibility = 4;
                }
            } else {
                // These defaults never reach a view, because the visibility updates below use the
                // same 0xa010 mask that selects the branch above.
                captchaModeVisibility = 0;
                passwordModeVisibility = 0;
                phoneModeVisibility = 0;
                resetModeVisibility = 0;
            }
            if ((dirtyFlags & 0xa020L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getStatusTip();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                // Same Pair layout again; here the result goes to statusText.
                Pair pair;
                if (data != null) {
                    pair = (Pair) data.getValue();
                } else {
                    pair = null;
                }
                Integer color;
                if (pair != null) {
                    color = (Integer) pair.getSecond();
                    statusMessage = (String) pair.getFirst();
                } else {
                    statusMessage = null;
                    color = null;
                }
                statusValue = ViewDataBinding.safeUnbox(color);
            } else {
                statusMessage = null;
                statusValue = 0;
            }
            long optionsDirty = dirtyFlags & 0xa040L;
            if (optionsDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getOptionsVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                // A null LiveData or null value unboxes to false.
                boolean optionsVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (optionsDirty != 0L) {
                    dirtyFlags |= optionsVisible ? 131072L : 65536L;
                }
                // Only true shows optionsLayout; false or a missing value hides it with INVISIBLE.
                if (!optionsVisible) {
                    optionsVisibility = 4;
                } else {
                    optionsVisibility = 0;
                }
            } else {
                optionsVisibility = 0;
            }
            if ((dirtyFlags & 0xa080L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNoticeText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                if (data != null) {
                    noticeValue = (String) data.getValue();
                } else {
                    noticeValue = null;
                }
            } else {
                noticeValue = null;
            }
            if ((dirtyFlags & 0xa100L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPassword();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    passwordValue = (String) data.getValue();
                } else {
                    passwordValue = null;
                }
            } else {
                passwordValue = null;
            }
            if ((dirtyFlags & 0xa200L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCaptchaHint();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                // Same Pair layout; the result drives captchaHintText.
                Pair pair;
                if (data != null) {
                    pair = (Pair) data.getValue();
                } else {
                    pair = null;
                }
                Integer color;
                if (pair != null) {
                    color = (Integer) pair.getSecond();
                    captchaHintMessage = (String) pair.getFirst();
                } else {
                    captchaHintMessage = null;
                    color = null;
                }
                captchaHintColor = ViewDataBinding.safeUnbox(color);
            } else {
                captchaHintMessage = null;
                captchaHintColor = 0;
            }
            if ((dirtyFlags & 0xa400L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getResetTip();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                // Same Pair layout; the result drives resetTipText.
                Pair pair;
                if (data != null) {
                    pair = (Pair) data.getValue();
                } else {
                    pair = null;
                }
                Integer color;
                if (pair != null) {
                    color = (Integer) pair.getSecond();
                    resetTipMessage = (String) pair.getFirst();
                } else {
                    resetTipMessage = null;
                    color = null;
                }
                resetTipColor = ViewDataBinding.safeUnbox(color);
            } else {
                resetTipMessage = null;
                resetTipColor = 0;
            }
            if ((dirtyFlags & 0xa800L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getCaptcha();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                if (data != null) {
                    captchaValue = (String) data.getValue();
                } else {
                    captchaValue = null;
                }
            } else {
                captchaValue = null;
            }
            // 0xb000 is 0x1000 (phone) together with 0x2000 and 0x8000.
            if ((dirtyFlags & 0xb000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPhone();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    phoneValue = (String) data.getValue();
                } else {
                    phoneValue = null;
                }
            } else {
                phoneValue = null;
            }
        } else {
            // Placeholders only. No view update below can run in this case, because every mask it
            // tests is contained in 0xbfff.
            captchaTipMessage = null;
            captchaValue = null;
            captchaHintMessage = null;
            resetTipMessage = null;
            passwordTipMessage = null;
            passwordTipColor = 0;
            captchaHintColor = 0;
            optionsVisibility = 0;
            captchaModeVisibility = 0;
            phoneModeVisibility = 0;
            passwordModeVisibility = 0;
            resetModeVisibility = 0;
            captchaTipColor = 0;
            noticeValue = null;
            newPasswordValue = null;
            passwordValue = null;
            phoneValue = null;
            resetTipColor = 0;
            confirmPasswordValue = null;
            statusValue = 0;
            statusMessage = null;
        }
        // Each view update reuses the mask that computed its value, so a view is touched only when
        // its source was re-read in this pass.
        if ((dirtyFlags & 0xa040L) != 0L) {
            this.optionsLayout.setVisibility(optionsVisibility);
        }
        if ((dirtyFlags & 0xa800L) != 0L) {
            // TextViewBindingAdapter.setText does nothing when the new text equals the current
            // text. This avoids disturbing the cursor and re-firing the watcher when the value has
            // just come from this view.
            TextViewBindingAdapter.setText(this.captchaInput, captchaValue);
        }
        if ((dirtyFlags & 0xa010L) != 0L) {
            // confirmPasswordInput and captchaHintText follow the captcha group, and noticeText
            // follows the phone group. statusText and optionsLayout belong to no group. Moving a
            // view to another group only means changing which visibility value it receives here.
            this.captchaInput.setVisibility(captchaModeVisibility);
            this.captchaTipText.setVisibility(captchaModeVisibility);
            this.phoneTitleText.setVisibility(phoneModeVisibility);
            this.phoneSubtitleText.setVisibility(phoneModeVisibility);
            this.phoneLabelText.setVisibility(phoneModeVisibility);
            this.passwordTipText.setVisibility(passwordModeVisibility);
            this.captchaHintText.setVisibility(captchaModeVisibility);
            this.resetTipText.setVisibility(resetModeVisibility);
            this.resetTitleText.setVisibility(resetModeVisibility);
            this.phoneInput.setVisibility(phoneModeVisibility);
            this.passwordInput.setVisibility(passwordModeVisibility);
            this.confirmPasswordInput.setVisibility(captchaModeVisibility);
            this.newPasswordInput.setVisibility(resetModeVisibility);
            this.resetPhoneInput.setVisibility(resetModeVisibility);
            this.noticeText.setVisibility(phoneModeVisibility);
            this.phoneFooterText.setVisibility(phoneModeVisibility);
            this.passwordFooterText.setVisibility(passwordModeVisibility);
        }
        if ((0x8000L & dirtyFlags) != 0L) {
            // Only a full invalidation (0x8000) attaches the watchers, so a pass caused by a
            // single LiveData change keeps the listeners that are already installed. Construction
            // and each setVariable call attach them again.
            TextViewBindingAdapter.setTextWatcher(this.captchaInput, null, null, null, captchaInverseListener);
            AccountInputView.bindTextWatcher(this.phoneInput, phoneInverseListener);
            AccountInputView.bindTextWatcher(this.passwordInput, passwordInverseListener);
            AccountInputView.bindTextWatcher(this.confirmPasswordInput, confirmPasswordInverseListener);
            AccountInputView.bindTextWatcher(this.newPasswordInput, newPasswordInverseListener);
            AccountInputView.bindTextWatcher(this.resetPhoneInput, repeatPasswordInverseListener);
        }
        if ((dirtyFlags & 0xa004L) != 0L) {
            // Text and color are always written together, so clearing a tip also resets its color
            // to 0.
            TextViewBindingAdapter.setText(this.captchaTipText, captchaTipMessage);
            this.captchaTipText.setTextColor(captchaTipColor);
        }
        if ((dirtyFlags & 0xa008L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordTipText, passwordTipMessage);
            this.passwordTipText.setTextColor(passwordTipColor);
        }
        if ((dirtyFlags & 0xa200L) != 0L) {
            TextViewBindingAdapter.setText(this.captchaHintText, captchaHintMessage);
            this.captchaHintText.setTextColor(captchaHintColor);
        }
        if ((0xa400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.resetTipText, resetTipMessage);
            this.resetTipText.setTextColor(resetTipColor);
        }
        // A single phone value feeds both phoneInput and resetPhoneInput.
        if ((0xb000L & dirtyFlags) != 0L) {
            this.phoneInput.setText(phoneValue);
            this.resetPhoneInput.setText(phoneValue);
        }
        if ((0xa100L & dirtyFlags) != 0L) {
            this.passwordInput.setText(passwordValue);
        }
        if ((dirtyFlags & 0xa002L) != 0L) {
            this.confirmPasswordInput.setText(confirmPasswordValue);
        }
        if ((dirtyFlags & 0xa001L) != 0L) {
            this.newPasswordInput.setText(newPasswordValue);
        }
        if ((0xa080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.noticeText, noticeValue);
        }
        // Only the text and color of statusText are bound; its visibility is never set here.
        if ((dirtyFlags & 0xa020L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, statusMessage);
            this.statusText.setTextColor(statusValue);
        }
    }

    public final boolean onChangeViewModelCaptcha(MutableLiveData<String> data, int fieldId) {
        // Reached through onFieldChange for id 11. Sets bit 0x800, so the next pass re-reads the
        // captcha and rewrites captchaInput. LiveData observers report a value change as fieldId
        // 0, and that is the only fieldId handled here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelCaptchaTip(MutableLiveData<Pair<String, Integer>> data, int fieldId) {
        // Id 2 maps to bit 0x4 (1 << 2); the next pass refreshes the text and color of
        // captchaTipText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelPasswordTip(MutableLiveData<Pair<String, Integer>> data, int fieldId) {
        // Id 3 maps to bit 0x8, which refreshes passwordTipText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelCaptchaHint(MutableLiveData<Pair<String, Integer>> data, int fieldId) {
        // Id 9 maps to bit 0x200, which refreshes captchaHintText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelResetTip(MutableLiveData<Pair<String, Integer>> data, int fieldId) {
        // Id 10 maps to bit 0x400, which refreshes resetTipText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelPassword(MutableLiveData<String> data, int fieldId) {
        // Id 8 maps to bit 0x100, which rewrites passwordInput.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelConfirmPassword(MutableLiveData<String> data, int fieldId) {
        // Id 1 maps to bit 0x2, which rewrites confirmPasswordInput.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelOptionsVisible(MutableLiveData<Boolean> data, int fieldId) {
        // Id 6 maps to bit 0x40, which recomputes the visibility of optionsLayout.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelFormMode(MutableLiveData<Integer> data, int fieldId) {
        // Id 4 maps to bit 0x10. This one bit recomputes all four group visibilities and applies
        // them to all seventeen views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelNewPassword(MutableLiveData<String> data, int fieldId) {
        // Id 0 maps to bit 0x1, which rewrites newPasswordInput.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelNoticeText(MutableLiveData<String> data, int fieldId) {
        // Id 7 maps to bit 0x80, which rewrites noticeText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelPhone(MutableLiveData<String> data, int fieldId) {
        // Id 12 maps to bit 0x1000, which rewrites both phone inputs.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelStatusTip(MutableLiveData<Pair<String, Integer>> data, int fieldId) {
        // Id 5 maps to bit 0x20, which refreshes statusText.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the ids passed to updateLiveDataRegistration in
        // executeBindings. Returning true makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNewPassword((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelConfirmPassword((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelCaptchaTip((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelPasswordTip((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelFormMode((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelStatusTip((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelOptionsVisible((MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelNoticeText((MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModelPassword((MutableLiveData) object, fieldId);
            case 9:
                return onChangeViewModelCaptchaHint((MutableLiveData) object, fieldId);
            case 10:
                return onChangeViewModelResetTip((MutableLiveData) object, fieldId);
            case 11:
                return onChangeViewModelCaptcha((MutableLiveData) object, fieldId);
            case 12:
                return onChangeViewModelPhone((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }
}
