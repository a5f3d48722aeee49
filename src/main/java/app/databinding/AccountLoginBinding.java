/*
 * Keeps the views of an account login screen in step with the LiveData of a LoginViewModel, and
 * sends typed text back to it. The binding observes nine LiveData under registration ids 0 to 8.
 * Each change reaches onFieldChange, which sets one bit in dirtyFlags and returns true so a rebind
 * is scheduled. executeBindings then takes a snapshot of the bits, reads only the LiveData whose
 * bits are set, and writes text, color, size or visibility into the matching views. Three
 * InverseBindingListeners carry edits from the captcha, phone and password inputs back into the
 * view model. Construction maps 30 views, clears their tags, and calls invalidateAll, whose full
 * pass also attaches those listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.login.LoginViewModel;
import kotlin.Pair;
import com.welvenex.parent.widget.AccountInputView;
import com.welvenex.parent.widget.CaptchaEditText;

/**
 * Fields such as viewModel, root, captchaInput, phone, password and the tip views are not declared
 * here, so they come from BaseBinding, which receives them through the super call in the
 * three-argument constructor.
 */
public class AccountLoginBinding extends BaseBinding {
    /**
     * The layout has no included layouts, so mapBindings is given null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup from a view ID to its slot in the array built by mapBindings; the static block fills
     * it once, before any constructor runs.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Writes the captcha input's text back to the view model.
    public InverseBindingListener captchaListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString reads the CaptchaEditText's current text. The text goes into
            // getResetMobile(), the same LiveData that executeBindings writes into captchaInput,
            // which makes the pair two-way.
            String text = TextViewBindingAdapter.getTextString(AccountLoginBinding.this.captchaInput);
            LoginViewModel viewModel = AccountLoginBinding.this.viewModel;
            // If the view model or its LiveData is null, the edit is dropped instead of throwing;
            // this can happen before a view model is assigned.
            if (viewModel != null) {
                MutableLiveData<String> resetMobile = viewModel.getResetMobile();
                if (resetMobile != null) {
                    resetMobile.setValue(text);
                }
            }
        }
    };

    // Writes the phone input's text back to the view model.
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // AccountInputView exposes getText() directly. The value is stored in getResetCode(),
            // which executeBindings pushes back into phone under bit 0x4.
            String text = AccountLoginBinding.this.phone.getText();
            LoginViewModel viewModel = AccountLoginBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> resetCode = viewModel.getResetCode();
                if (resetCode != null) {
                    resetCode.setValue(text);
                }
            }
        }
    };

    // Writes the password input's text back to the view model.
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The value is stored in getNewPassword(), which executeBindings pushes back into
            // password under bit 0x80.
            String text = AccountLoginBinding.this.password.getText();
            LoginViewModel viewModel = AccountLoginBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> newPassword = viewModel.getNewPassword();
                if (newPassword != null) {
                    newPassword.setValue(text);
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x100 belong to registration ids 0 to 8 in order (id n uses bit 1 << n), and
     * 0x800 forces a full pass. Each per-field mask in executeBindings also includes 0x200. The
     * value starts at -1, so every bit counts as pending until invalidateAll in the constructor
     * narrows it to 0x800. Every read and write locks on this.
     */
    public long dirtyFlags = -1L;

    // Views without bindings, mapped to their index in the bindings array.
    static {
        // Values 10 to 29 fill the slots after the ten bound views, which sit at slots 0 to 9. The
        // constructor casts each slot to a fixed view type, so a slot moved here must still match
        // its cast there.
        sViewsWithIds.put(2131364185, 10);
        sViewsWithIds.put(2131363556, 11);
        sViewsWithIds.put(2131363552, 12);
        sViewsWithIds.put(2131363560, 13);
        sViewsWithIds.put(2131363555, 14);
        sViewsWithIds.put(2131362020, 15);
        sViewsWithIds.put(2131362229, 16);
        sViewsWithIds.put(2131362058, 17);
        sViewsWithIds.put(2131362041, 18);
        sViewsWithIds.put(2131362040, 19);
        sViewsWithIds.put(2131363494, 20);
        sViewsWithIds.put(2131362203, 21);
        sViewsWithIds.put(2131363721, 22);
        sViewsWithIds.put(2131362221, 23);
        sViewsWithIds.put(2131362189, 24);
        sViewsWithIds.put(2131362512, 25);
        sViewsWithIds.put(2131362515, 26);
        sViewsWithIds.put(2131362510, 27);
        sViewsWithIds.put(2131363493, 28);
        sViewsWithIds.put(2131362001, 29);
    }

    public AccountLoginBinding(DataBindingComponent bindingComponent, View view) {
        // 30 is the size of the view array: ten bound views at slots 0 to 9 plus the twenty looked
        // up through sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Setting only 0x800 is enough to refresh everything, because every per-field mask tested in
     * executeBindings includes that bit. Overwriting other pending bits loses nothing, since the
     * full pass recomputes them all.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048L;
        }
        // Called after the lock is released; it schedules a later executeBindings pass instead of
        // binding here.
        requestRebind();
    }

    /**
     * Handler for registration id 1 (getResetMobile). Position 0 sets bit 0x2 and returns true, so
     * the framework schedules a rebind; any other position returns false and nothing is refreshed.
     */
    public final boolean onChangeStringData(MutableLiveData<String> livedata, int position) {
        if (position == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 0 (getHidePassword), which marks bit 0x1; other positions are ignored as in
     * the other handlers.
     */
    public final boolean onChangeIntData(MutableLiveData<Integer> livedata, int position) {
        if (position == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 3 (getMobileAccountCheckStatus), which marks bit 0x8.
     */
    public final boolean onChangeBooleanData(MutableLiveData<Boolean> livedata, int position) {
        if (position == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 6 (getAccountTip), which marks bit 0x40.
     */
    public final boolean onChangePairDataA(MutableLiveData<Pair<String, Integer>> livedata, int position) {
        if (position == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 5 (getMobile), which marks bit 0x20.
     */
    public final boolean onChangePairDataB(MutableLiveData<Pair<String, Integer>> livedata, int position) {
        if (position == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 8 (getCodeTip), which marks bit 0x100.
     */
    public final boolean onChangePairDataC(MutableLiveData<Pair<String, Integer>> livedata, int position) {
        if (position == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 2 (getResetCode), which marks bit 0x4.
     */
    public final boolean onChangeStringDataB(MutableLiveData<String> livedata, int position) {
        if (position == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 7 (getNewPassword), which marks bit 0x80.
     */
    public final boolean onChangeStringDataC(MutableLiveData<String> livedata, int position) {
        if (position == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handler for id 4 (getUser), which marks bit 0x10.
     */
    public final boolean onChangePairDataD(MutableLiveData<Pair<String, Integer>> livedata, int position) {
        if (position == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block in the first half recomputes one value only when its own bit, 0x200 or 0x800 is
     * in the snapshot. The second half writes only the views whose mask matched. Example: a change
     * to getMobile sets 0x20; 0x20 & 0xa20 is nonzero, so the pair is read and mobileTip gets its
     * text and color, while 0x20 & 0xa40 is zero, so accountTip is left untouched.
     */
    @Override
    public void executeBindings() {
        long flags;
        // Taking the snapshot and clearing it under the lock means a change that arrives while
        // views are being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoginViewModel viewModel = this.viewModel;
        int hidePasswordImgVisibility;
        String resetMobileText;
        String userText;
        String mobileText;
        int mobileColor;
        String accountTipText;
        String newPasswordText;
        String codeTipText;
        int codeTipColor;
        int accountTipColor;
        String resetCodeText;
        int toastTipVisibility;
        int userColor;
        // 0xbff is the union of all per-field masks. When none of them matches, the else branch
        // gives every local a neutral default, and every view write below is skipped as well.
        if ((0xbffL & flags) != 0L) {
            long hidePasswordFlags = flags & 0xa01L;
            if (hidePasswordFlags != 0L) {
                MutableLiveData<Integer> hidePassword;
                if (viewModel != null) {
                    hidePassword = viewModel.getHidePassword();
                } else {
                    hidePassword = null;
                }
                // Registering the current LiveData under id 0 on each pass lets a new view model's
                // LiveData replace the observer on the old one; passing null stops observing.
                updateLiveDataRegistration(0, hidePassword);
                // safeUnbox turns a null Integer into 0, so an unset value counts as not 1.
                // Example: a value of 1 makes hidePasswordImg VISIBLE, while 0, 2 or null make it
                // GONE.
                boolean isTypeOne = ViewDataBinding.safeUnbox(hidePassword != null ? hidePassword.getValue() : null) == 1;
                if (hidePasswordFlags != 0L) {
                    flags |= isTypeOne ? 8192L : 4096L;
                }
                if (!isTypeOne) {
                    hidePasswordImgVisibility = View.GONE;
                } else {
                    hidePasswordImgVisibility = View.VISIBLE;
                }
            } else {
                hidePasswordImgVisibility = 0;
            }
            if ((flags & 0xa02L) != 0L) {
                MutableLiveData<String> resetMobile;
                if (viewModel != null) {
                    resetMobile = viewModel.getResetMobile();
                } else {
                    resetMobile = null;
                }
                updateLiveDataRegistration(1, resetMobile);
                if (resetMobile != null) {
                    resetMobileText = resetMobile.getValue();
                } else {
                    resetMobileText = null;
                }
            } else {
                resetMobileText = null;
            }
            if ((flags & 0xa04L) != 0L) {
                MutableLiveData<String> resetCode;
                if (viewModel != null) {
                    resetCode = viewModel.getResetCode();
                } else {
                    resetCode = null;
                }
                updateLiveDataRegistration(2, resetCode);
                if (resetCode != null) {
                    resetCodeText = resetCode.getValue();
                } else {
                    resetCodeText = null;
                }
            } else {
                resetCodeText = null;
            }
            long checkStatusFlags = flags & 0xa08L;
            if (checkStatusFlags != 0L) {
                MutableLiveData<Boolean> checkStatus;
                if (viewModel != null) {
                    checkStatus = viewModel.getMobileAccountCheckStatus();
                } else {
                    checkStatus = null;
                }
                updateLiveDataRegistration(3, checkStatus);
                // A null Boolean unboxes to false, so toastTip stays GONE until the status is
                // true.
                boolean isChecked = ViewDataBinding.safeUnbox(checkStatus != null ? checkStatus.getValue() : null);
                if (checkStatusFlags != 0L) {
                    flags |= isChecked ? 32768L : 16384L;
                }
                if (!isChecked) {
                    toastTipVisibility = View.GONE;
                } else {
                    toastTipVisibility = View.VISIBLE;
                }
            } else {
                toastTipVisibility = 0;
            }
            if ((flags & 0xa10L) != 0L) {
                MutableLiveData<Pair<String, Integer>> user;
                if (viewModel != null) {
                    user = viewModel.getUser();
                } else {
                    user = null;
                }
                updateLiveDataRegistration(4, user);
                Pair<String, Integer> userPair;
                if (user != null) {
                    userPair = user.getValue();
                } else {
                    userPair = null;
                }
                Integer color;
                if (userPair != null) {
                    // getFirst() holds the text and getSecond() the text size (px). A null pair clears the
                    // text, and its size unboxes to 0.
                    userText = (String) userPair.getFirst();
                    color = (Integer) userPair.getSecond();
                } else {
                    color = null;
                    userText = null;
                }
                userColor = ViewDataBinding.safeUnbox(color);
            } else {
                userColor = 0;
                userText = null;
            }
            if ((flags & 0xa20L) != 0L) {
                MutableLiveData<Pair<String, Integer>> mobile;
                if (viewModel != null) {
                    mobile = viewModel.getMobile();
                } else {
                    mobile = null;
                }
                updateLiveDataRegistration(5, mobile);
                Pair<String, Integer> mobilePair;
                if (mobile != null) {
                    mobilePair = mobile.getValue();
                } else {
                    mobilePair = null;
                }
                Integer color;
                if (mobilePair != null) {
                    mobileText = (String) mobilePair.getFirst();
                    color = (Integer) mobilePair.getSecond();
                } else {
                    color = null;
                    mobileText = null;
                }
                mobileColor = ViewDataBinding.safeUnbox(color);
            } else {
                mobileColor = 0;
                mobileText = null;
            }
            if ((flags & 0xa40L) != 0L) {
                MutableLiveData<Pair<String, Integer>> accountTipData;
                if (viewModel != null) {
                    accountTipData = viewModel.getAccountTip();
                } else {
                    accountTipData = null;
                }
                updateLiveDataRegistration(6, accountTipData);
                Pair<String, Integer> accountTipPair;
                if (accountTipData != null) {
                    accountTipPair = accountTipData.getValue();
                } else {
                    accountTipPair = null;
                }
                Integer color;
                // For this pair, getFirst() is the text and getSecond() a color int passed to
                // setTextColor. A null pair clears the text and gives color 0, which is a fully
                // transparent ARGB value.
                if (accountTipPair != null) {
                    color = (Integer) accountTipPair.getSecond();
                    accountTipText = (String) accountTipPair.getFirst();
                } else {
                    accountTipText = null;
                    color = null;
                }
                accountTipColor = ViewDataBinding.safeUnbox(color);
            } else {
                accountTipText = null;
                accountTipColor = 0;
            }
            if ((flags & 0xa80L) != 0L) {
                MutableLiveData<String> newPassword;
                if (viewModel != null) {
                    newPassword = viewModel.getNewPassword();
                } else {
                    newPassword = null;
                }
                updateLiveDataRegistration(7, newPassword);
                if (newPassword != null) {
                    newPasswordText = newPassword.getValue();
                } else {
                    newPasswordText = null;
                }
            } else {
                newPasswordText = null;
            }
            // This mask is 0xb00 rather than 0xaXX because the field's own bit, 0x100, combines
            // with 0xa00 to give 0xb00.
            if ((flags & 0xb00L) != 0L) {
                MutableLiveData<Pair<String, Integer>> codeTipData;
                if (viewModel != null) {
                    codeTipData = viewModel.getCodeTip();
                } else {
                    codeTipData = null;
                }
                updateLiveDataRegistration(8, codeTipData);
                Pair<String, Integer> codeTipPair;
                if (codeTipData != null) {
                    codeTipPair = codeTipData.getValue();
                } else {
                    codeTipPair = null;
                }
                Integer color;
                if (codeTipPair != null) {
                    color = (Integer) codeTipPair.getSecond();
                    codeTipText = (String) codeTipPair.getFirst();
                } else {
                    codeTipText = null;
                    color = null;
                }
                codeTipColor = ViewDataBinding.safeUnbox(color);
            } else {
                codeTipText = null;
                codeTipColor = 0;
            }
        } else {
            // No field needed work, so these defaults only satisfy definite assignment; no view
            // write below can run with them.
            codeTipText = null;
            accountTipText = null;
            resetCodeText = null;
            hidePasswordImgVisibility = 0;
            resetMobileText = null;
            newPasswordText = null;
            codeTipColor = 0;
            mobileColor = 0;
            mobileText = null;
            accountTipColor = 0;
            toastTipVisibility = 0;
            userColor = 0;
            userText = null;
        }
        // captchaInput shows getResetMobile(), the LiveData that captchaListener writes into.
        if ((flags & 0xa02L) != 0L) {
            TextViewBindingAdapter.setText(captchaInput, resetMobileText);
        }
        // 0x800 is only set by invalidateAll, i.e. on the first full binding.
        if ((flags & 0x800L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(captchaInput, null, null, null, captchaListener);
            AccountInputView.bindTextWatcher(phone, phoneListener);
            AccountInputView.bindTextWatcher(password, passwordListener);
        }
        // Text and color are always written together, so a null pair clears the text and makes the
        // text transparent in the same pass.
        if ((flags & 0xa40L) != 0L) {
            TextViewBindingAdapter.setText(accountTip, accountTipText);
            accountTip.setTextColor(accountTipColor);
        }
        if ((flags & 0xa20L) != 0L) {
            TextViewBindingAdapter.setText(mobileTip, mobileText);
            mobileTip.setTextColor(mobileColor);
        }
        if ((0xb00L & flags) != 0L) {
            TextViewBindingAdapter.setText(codeTip, codeTipText);
            codeTip.setTextColor(codeTipColor);
        }
        if ((flags & 0xa01L) != 0L) {
            hidePasswordImg.setVisibility(hidePasswordImgVisibility);
        }
        if ((flags & 0xa04L) != 0L) {
            // phone shows getResetCode() and password shows getNewPassword(), the LiveData their
            // listeners write into.
            phone.setText(resetCodeText);
        }
        if ((0xa80L & flags) != 0L) {
            password.setText(newPasswordText);
        }
        // userTip is the only tip whose second value goes to setTextSize instead of setTextColor.
        if ((0xa10L & flags) != 0L) {
            TextViewBindingAdapter.setText(userTip, userText);
            TextViewBindingAdapter.setTextSize(userTip, userColor);
        }
        if ((flags & 0xa08L) != 0L) {
            toastTip.setVisibility(toastTipVisibility);
        }
    }

    /**
     * Returns true while any bit is set, including the initial -1 and the 0x800 left by
     * invalidateAll before the first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * The first argument is the registration id, and it selects the handler that owns that id's
     * bit. The ids must match the numbers passed to updateLiveDataRegistration in executeBindings,
     * so changing one side requires changing the other. An unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int view, Object object, int position) {
        switch (view) {
            case 0:
                return onChangeIntData((MutableLiveData) object, position);
            case 1:
                return onChangeStringData((MutableLiveData) object, position);
            case 2:
                return onChangeStringDataB((MutableLiveData) object, position);
            case 3:
                return onChangeBooleanData((MutableLiveData) object, position);
            case 4:
                return onChangePairDataD((MutableLiveData) object, position);
            case 5:
                return onChangePairDataB((MutableLiveData) object, position);
            case 6:
                return onChangePairDataA((MutableLiveData) object, position);
            case 7:
                return onChangeStringDataC((MutableLiveData) object, position);
            case 8:
                return onChangePairDataC((MutableLiveData) object, position);
        }
        return false;
    }

    /**
     * Receives the view array filled by mapBindings and passes 9, the number of LiveData
     * registration ids used here (0 to 8).
     */
    public AccountLoginBinding(DataBindingComponent bindingComponent, View view, Object[] component) {
        // The slot order must match the parameter order of the BaseBinding constructor. Slot 0 is
        // the root ConstraintLayout, and each cast must fit the view type the layout placed in
        // that slot.
        super(bindingComponent, view, 9, (ImageView) component[29], (Button) component[15],
                (Button) component[19],
                (Button) component[18], (Button) component[17],
                (ConstraintLayout) component[24],
                (ConstraintLayout) component[21], (ConstraintLayout) component[23],
                (ConstraintLayout) component[0], (ConstraintLayout) component[16],
                (CaptchaEditText) component[6], (Guideline) component[27],
                (Guideline) component[25], (Guideline) component[26],
                (TextView) component[4], (TextView) component[7],
                (TextView) component[2],
                (ImageView) component[5], (AccountInputView) component[8],
                (AccountInputView) component[3],
                (Space) component[28],
                (Space) component[20], (TextView) component[12],
                (View) component[14], (TextView) component[11],
                (TextView) component[13], (TextView) component[22],
                (TextView) component[1], (TextView) component[9], (View) component[10]);
        // Clears the tags on the root and on the nine views that receive values; mapBindings used
        // those tags to place the views in the array.
        root.setTag(null);
        captchaInput.setTag(null);
        accountTip.setTag(null);
        mobileTip.setTag(null);
        codeTip.setTag(null);
        hidePasswordImg.setTag(null);
        phone.setTag(null);
        password.setTag(null);
        userTip.setTag(null);
        toastTip.setTag(null);
        // Links the root view to this binding, so the binding can be found from the view.
        setRootTag(view);
        // Runs last, so the first full pass, which also attaches the three input listeners, starts
        // only after every view field has been assigned.
        invalidateAll();
    }
}
