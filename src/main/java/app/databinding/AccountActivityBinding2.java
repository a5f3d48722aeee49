/*
 * Binds an account screen's views to a LoginViewModel and an AccountActivity. LiveData values from
 * the view model become text, text colors, enabled states and visibilities; edits in the text
 * fields are written back into the view model's MutableLiveData; clicks either switch the
 * activity's page or call the view model's onNext. Pending work is tracked in the bitmask
 * mDirtyFlags, which every method reads and writes under synchronized(this): bits 0 to 25 belong
 * to the 26 observed LiveData fields, bit 26 to the view model, bit 27 to the activity and bit 28
 * to a full rebind. Change handlers and setters only set bits and request a rebind;
 * executeBindings later takes and clears the mask and recomputes just the blocks whose bits are
 * set. The constructor ends with invalidateAll, so the first pass attaches every listener and
 * registers every LiveData before any change can be reported.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.CallbackSupport;
import app.callback.ViewClickListener;
import app.login.AccountPage;
import app.login.LoginViewModel;
import app.verifycode.ClickThrottleKtKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.welvenex.parent.ui.account_old.AccountActivity;
import com.welvenex.parent.widget.AccountInputView;
import com.welvenex.parent.widget.CaptchaEditText;

/**
 * Implements both callback interfaces so that one object receives the numbered click events in
 * onClick and the numbered function callback in handleCallback. The numbers are the ones passed to
 * the five listener objects in the constructor.
 */
public class AccountActivityBinding2 extends ActivityAccountLoginBinding implements ViewClickListener.ClickHandler, CallbackSupport.CallbackHandler {
    /**
     * Null means the layout mapping receives no included sub-layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block below. mapBindings uses these entries to place views that are
     * looked up by id into slots 37 to 58 of the bindings array, after the slots of the bound
     * views, so the constructor can hand them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Two-way path for captchaEdit. On each text change the current text is pushed into the view
     * model's getResetCode MutableLiveData. If the view model or that LiveData is null, the edit
     * is dropped, so text typed before setViewModel is not stored. Setting the value fires the
     * observer registered as local field 15, which marks bit 15, and the next pass writes the text
     * back into captchaEdit. TextViewBindingAdapter.setText returns without touching the view when
     * the text is unchanged, which keeps this round trip from looping.
     */
    public InverseBindingListener nicknameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String captchaEditSecondtext = TextViewBindingAdapter.getTextString(captchaEdit);
            LoginViewModel vm = viewModel;
            boolean javaLangObjectNull = (vm != null);
            if (javaLangObjectNull) {
                MutableLiveData<String> liveData = vm.getResetCode();
                boolean dataNotNull = (liveData != null);
                if (dataNotNull) {
                    liveData.setValue(captchaEditSecondtext);
                }
            }
        }
    };
    /**
     * Two-way path for captchaEditSecond: its text goes into getRegisterCode, which is local field
     * 23. The pass guarded by 0x14800000 displays that same LiveData back in captchaEditSecond. A
     * null view model or LiveData drops the edit.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String labelActiontext = TextViewBindingAdapter.getTextString(captchaEditSecond);
            LoginViewModel vm = viewModel;
            boolean javaLangObjectNull = (vm != null);
            if (javaLangObjectNull) {
                MutableLiveData<String> liveData = vm.getRegisterCode();
                boolean dataNotNull = (liveData != null);
                if (dataNotNull) {
                    liveData.setValue(labelActiontext);
                }
            }
        }
    };
    /**
     * inputPhone's text is written into getChildName, which is local field 25. That LiveData is
     * also what inputPhone displays in the block guarded by 0x16000000, so the field reads and
     * writes one value.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputPhonenumber = inputPhone.getText();
            LoginViewModel vm = viewModel;
            boolean javaLangObjectNull = (vm != null);
            if (javaLangObjectNull) {
                MutableLiveData<String> liveData = vm.getChildName();
                boolean dataNotNull = (liveData != null);
                if (dataNotNull) {
                    liveData.setValue(inputPhonenumber);
                }
            }
        }
    };
    /**
     * inputPassword's text goes into getNewPassword (local field 16), the same LiveData that the
     * bit-16 block writes back into inputPassword.
     */
    public InverseBindingListener captchaInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputPasswordtext = inputPassword.getText();
            LoginViewModel vm = viewModel;
            boolean javaLangObjectNull = (vm != null);
            if (javaLangObjectNull) {
                MutableLiveData<String> liveData = vm.getNewPassword();
                boolean dataNotNull = (liveData != null);
                if (dataNotNull) {
                    liveData.setValue(inputPasswordtext);
                }
            }
        }
    };
    /**
     * inputCode's text goes into getPassword (local field 21), and the bit-21 block displays
     * getPassword in inputCode. Both ends of this pair must change together.
     */
    public InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String campusNicknamenumber = inputCode.getText();
            LoginViewModel vm = viewModel;
            boolean javaLangObjectNull = (vm != null);
            if (javaLangObjectNull) {
                MutableLiveData<String> liveData = vm.getPassword();
                boolean dataNotNull = (liveData != null);
                if (dataNotNull) {
                    liveData.setValue(campusNicknamenumber);
                }
            }
        }
    };
    /**
     * inputName's text goes into getRegisterPassword (local field 17), the value that the bit-17
     * block shows in inputName.
     */
    public InverseBindingListener inviteCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String teacherNametext = inputName.getText();
            LoginViewModel vm = viewModel;
            boolean javaLangObjectNull = (vm != null);
            if (javaLangObjectNull) {
                MutableLiveData<String> liveData = vm.getRegisterPassword();
                boolean dataNotNull = (liveData != null);
                if (dataNotNull) {
                    liveData.setValue(teacherNametext);
                }
            }
        }
    };
    /**
     * inputEmail's text goes into getResetMobile (local field 24), which the 0x15000000 block
     * displays in inputEmail.
     */
    public InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String labelErrortext = inputEmail.getText();
            LoginViewModel vm = viewModel;
            boolean javaLangObjectNull = (vm != null);
            if (javaLangObjectNull) {
                MutableLiveData<String> liveData = vm.getResetMobile();
                boolean dataNotNull = (liveData != null);
                if (dataNotNull) {
                    liveData.setValue(labelErrortext);
                }
            }
        }
    };
    /**
     * inputNickname's text goes into getPhone (local field 14), which the bit-14 block shows in
     * inputNickname.
     */
    public InverseBindingListener addressListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String studentNamenumber = inputNickname.getText();
            LoginViewModel vm = viewModel;
            boolean javaLangObjectNull = (vm != null);
            if (javaLangObjectNull) {
                MutableLiveData<String> liveData = vm.getPhone();
                boolean dataNotNull = (liveData != null);
                if (dataNotNull) {
                    liveData.setValue(studentNamenumber);
                }
            }
        }
    };
    /**
     * inputIdCard's text goes into getRegisterMobile (local field 0), which the lowest-bit block
     * shows in inputIdCard.
     */
    public InverseBindingListener schoolListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String labelErrortext = inputIdCard.getText();
            LoginViewModel vm = viewModel;
            boolean javaLangObjectNull = (vm != null);
            if (javaLangObjectNull) {
                MutableLiveData<String> liveData = vm.getRegisterMobile();
                boolean dataNotNull = (liveData != null);
                if (dataNotNull) {
                    liveData.setValue(labelErrortext);
                }
            }
        }
    };
    /**
     * inputAddress's text goes into getRiseId (local field 10), which the bit-10 block shows in
     * inputAddress.
     */
    public InverseBindingListener gradeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String teacherIdtext = inputAddress.getText();
            LoginViewModel vm = viewModel;
            boolean javaLangObjectNull = (vm != null);
            if (javaLangObjectNull) {
                MutableLiveData<String> liveData = vm.getRiseId();
                boolean dataNotNull = (liveData != null);
                if (dataNotNull) {
                    liveData.setValue(teacherIdtext);
                }
            }
        }
    };
    /**
     * inputExtra also writes into getChildName, like the listener on inputPhone. An edit in either
     * field replaces the shared value, and the bit-25 pass then writes that value into both views.
     */
    public InverseBindingListener verifyCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String campusNumbertext = inputExtra.getText();
            LoginViewModel vm = viewModel;
            boolean javaLangObjectNull = (vm != null);
            if (javaLangObjectNull) {
                MutableLiveData<String> liveData = vm.getChildName();
                boolean dataNotNull = (liveData != null);
                if (dataNotNull) {
                    liveData.setValue(campusNumbertext);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with bit 28
     * alone before any pass runs. Each set bit marks a part of the views as stale, and
     * hasPendingBindings reports whether any remain. Bit 27, set by setActivity, is tested by no
     * block in executeBindings, because the activity is read only when a click arrives.
     */
    public long mDirtyFlags = -1L;
    /**
     * Built with id 5 and installed on imageBack; onClick maps id 5 to the login page.
     */
    public final View.OnClickListener mCallback25;
    /**
     * Built with id 4 and installed on textHelp; onClick maps id 4 to the forget page.
     */
    public final View.OnClickListener mCallback23;
    /**
     * A Function0 built with id 3 and given to the throttled click helper for buttonLogin.
     * handleCallback turns it into a call to the view model's onNext without looking at the id.
     */
    public final Function0 mCallback24;
    /**
     * Built with id 2 and installed on textPrivacy; onClick maps id 2 to the register page.
     */
    public final View.OnClickListener mCallback26;
    /**
     * Built with id 1 and installed on textSubmit; onClick maps id 1 to the login page.
     */
    public final View.OnClickListener mCallback22;

    static {
        // Each key is a view id looked up in the inflated layout, and each value is the slot that
        // view fills in the bindings array. The values run from 37 to 58 without gaps, so together
        // with the bound views in slots 0 to 36 they fill exactly the 59-entry array sized in the
        // first constructor.
        sViewsWithIds.put(2131362225, 37);
        sViewsWithIds.put(2131364185, 38);
        sViewsWithIds.put(2131363552, 39);
        sViewsWithIds.put(2131363555, 40);
        sViewsWithIds.put(2131362058, 41);
        sViewsWithIds.put(2131363494, 42);
        sViewsWithIds.put(2131362203, 43);
        sViewsWithIds.put(2131362549, 44);
        sViewsWithIds.put(2131362531, 45);
        sViewsWithIds.put(2131362548, 46);
        sViewsWithIds.put(2131362528, 47);
        sViewsWithIds.put(2131362221, 48);
        sViewsWithIds.put(2131362512, 49);
        sViewsWithIds.put(2131362515, 50);
        sViewsWithIds.put(2131362510, 51);
        sViewsWithIds.put(2131364260, 52);
        sViewsWithIds.put(2131364261, 53);
        sViewsWithIds.put(2131362189, 54);
        sViewsWithIds.put(2131362513, 55);
        sViewsWithIds.put(2131362516, 56);
        sViewsWithIds.put(2131362511, 57);
        sViewsWithIds.put(2131363493, 58);
    }
    
    /**
     * Collects the views under root into a 59-slot array, covering the bound views plus those
     * listed in sViewsWithIds, and hands it to the second constructor to unpack.
     */
    public AccountActivityBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 26 to the superclass as the number of locally observed fields, matching local ids 0
     * to 25 used with updateLiveDataRegistration and onFieldChange. It then casts each array slot
     * to the view type the superclass expects, so reordering these casts would hand a view to the
     * wrong field or fail with ClassCastException.
     */
    public AccountActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26, (ImageView) bindings[36], (Button) bindings[4], (Button) bindings[7], (Button) bindings[6], (Button) bindings[41], (ConstraintLayout) bindings[54], (ConstraintLayout) bindings[43], (ConstraintLayout) bindings[48], (ConstraintLayout) bindings[37], (ConstraintLayout) bindings[5], (CaptchaEditText) bindings[32], (CaptchaEditText) bindings[25], (Guideline) bindings[51], (Guideline) bindings[57], (Guideline) bindings[49], (Guideline) bindings[55], (Guideline) bindings[50], (Guideline) bindings[56], (TextView) bindings[30], (TextView) bindings[24], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[11], (TextView) bindings[33], (TextView) bindings[47], (TextView) bindings[18], (TextView) bindings[28], (TextView) bindings[45], (TextView) bindings[17], (TextView) bindings[19], (TextView) bindings[26], (ImageView) bindings[46], (ImageView) bindings[44], (ImageView) bindings[31], (AccountInputView) bindings[12], (AccountInputView) bindings[34], (AccountInputView) bindings[9], (AccountInputView) bindings[22], (AccountInputView) bindings[29], (AccountInputView) bindings[8], (AccountInputView) bindings[20], (AccountInputView) bindings[21], (AccountInputView) bindings[27], (NestedScrollView) bindings[0], (Space) bindings[58], (Space) bindings[42], (TextView) bindings[39], (View) bindings[40], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[35], (TextView) bindings[23], (View) bindings[38], (FrameLayout) bindings[52], (FrameLayout) bindings[53]);
        // The bound views' tags only served to locate them while mapping; once captured, they are
        // reset to null.
        this.imageBack.setTag(null);
        this.buttonLogin.setTag(null);
        this.buttonCaptcha.setTag(null);
        this.buttonRegister.setTag(null);
        this.layoutForm.setTag(null);
        this.captchaEdit.setTag(null);
        this.captchaEditSecond.setTag(null);
        this.labelTitle.setTag(null);
        this.labelSubtitle.setTag(null);
        this.labelAgreement.setTag(null);
        this.labelHint.setTag(null);
        this.labelCountdown.setTag(null);
        this.labelError.setTag(null);
        this.labelAction.setTag(null);
        this.labelNotice.setTag(null);
        this.labelTip.setTag(null);
        this.labelLink.setTag(null);
        this.labelFooter.setTag(null);
        this.imageLogo.setTag(null);
        this.inputPhone.setTag(null);
        this.inputPassword.setTag(null);
        this.inputCode.setTag(null);
        this.inputName.setTag(null);
        this.inputEmail.setTag(null);
        this.inputNickname.setTag(null);
        this.inputIdCard.setTag(null);
        this.inputAddress.setTag(null);
        this.inputExtra.setTag(null);
        this.scrollContent.setTag(null);
        this.textSubmit.setTag(null);
        this.textPrivacy.setTag(null);
        this.textSwitch.setTag(null);
        this.textForgot.setTag(null);
        this.textHelp.setTag(null);
        this.textVersion.setTag(null);
        this.textCaption.setTag(null);
        this.textHint.setTag(null);
        // Stores this binding on the root view, so the binding can later be found again from the
        // root.
        setRootTag(root);
        // Each listener carries the id that onClick or handleCallback later receives. The ids are
        // unique except that both 1 and 5 lead to the same page.
        this.mCallback25 = new ViewClickListener(this, 5);
        this.mCallback23 = new ViewClickListener(this, 4);
        this.mCallback24 = new CallbackSupport(this, 3);
        this.mCallback26 = new ViewClickListener(this, 2);
        this.mCallback22 = new ViewClickListener(this, 1);
        // Schedules the first pass. Its bit 28 lets every block in executeBindings run, attaching
        // the listeners and registering all 26 LiveData.
        invalidateAll();
    }
    
    /**
     * Replaces the mask with bit 28 alone rather than OR-ing it in. That bit appears in every
     * block mask of executeBindings, so the next pass recomputes and rewrites every view no matter
     * which other bits were pending. requestRebind then schedules that pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 268435456L;
        }
        requestRebind();
    }
    
    /**
     * Reads the mask under the same lock that guards every write, so a bit set by a change handler
     * on another thread is seen. After setActivity this returns true even though the next pass
     * will change no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Generic entry point keyed by variable id: 1 selects the activity and 3 the view model,
     * matching the ids the two setters pass to notifyPropertyChanged. Any other id returns false,
     * so the caller knows the variable does not belong to this layout. A value of the wrong type
     * fails with ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((AccountActivity) variable);
        } else if (3 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Stores the activity, marks bit 27 and notifies property 1. No block in executeBindings tests
     * bit 27, so the pass that follows rewrites nothing. The new activity takes effect on the next
     * click, because onClick reads the field each time.
     */
    public void setActivity(AccountActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 134217728;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    /**
     * Marks bit 26, which is part of every LiveData block mask, so the next pass fetches each
     * LiveData afresh from the new view model and re-registers it under its local id, which drops
     * observation of the old model's LiveData. With a null view model every registration gets
     * null: each text becomes null, colors 0, and the step, form, captcha and login-button views
     * invisible, while imageLogo and textCaption become gone.
     */
    public void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 67108864;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    /**
     * Called when a registered LiveData changes. localFieldId is the id given to
     * updateLiveDataRegistration, so case n is always the LiveData registered with id n in
     * executeBindings. Returning true asks for a rebind; an unknown id returns false and nothing
     * is marked. Moving a registration to another id means moving its case here as well.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataR((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDataU((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeDataY((MutableLiveData<Pair<String, Integer>>) object, fieldId);
            case 3 :
                return onChangeDataT((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeDataS((MutableLiveData<Pair<Boolean, Boolean>>) object, fieldId);
            case 5 :
                return onChangeDataW((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeDataC((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeDataG((MutableLiveData<Pair<String, Integer>>) object, fieldId);
            case 8 :
                return onChangeDataK((MutableLiveData<Pair<String, Integer>>) object, fieldId);
            case 9 :
                return onChangeDataI((MutableLiveData<Pair<String, Integer>>) object, fieldId);
            case 10 :
                return onChangeDataV((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeDataF((MutableLiveData<Pair<String, Integer>>) object, fieldId);
            case 12 :
                return onChangeDataH((MutableLiveData<Pair<String, Integer>>) object, fieldId);
            case 13 :
                return onChangeDataE((MutableLiveData<Pair<String, Integer>>) object, fieldId);
            case 14 :
                return onChangeDataP((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeDataA((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onChangeDataN((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeDataO((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeDataD((MutableLiveData<Boolean>) object, fieldId);
            case 19 :
                return onChangeMediatorData((MediatorLiveData<Pair<Boolean, String>>) object, fieldId);
            case 20 :
                return onChangeDataL((MutableLiveData<Boolean>) object, fieldId);
            case 21 :
                return onChangeDataM((MutableLiveData<String>) object, fieldId);
            case 22 :
                return onChangeDataJ((MutableLiveData<Pair<String, Integer>>) object, fieldId);
            case 23 :
                return onChangeDataB((MutableLiveData<String>) object, fieldId);
            case 24 :
                return onChangeDataQ((MutableLiveData<String>) object, fieldId);
            case 25 :
                return onChangeDataX((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers serves one local field. A fieldId of 0, which is how a whole LiveData
     * value change is reported, sets the field's bit and returns true to ask for a rebind; any
     * other fieldId is ignored. Local field 0 is getRegisterMobile, and its bit, value 1, drives
     * inputIdCard's text.
     */
    public final boolean onChangeDataR(MutableLiveData<String> dataR, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is getStep, and its bit, value 2, drives all four step visibilities at once.
     * Example: the step changes to 3, the mask becomes 2, and the next pass recomputes only the
     * step block and the step-dependent visibilities.
     */
    public final boolean onChangeDataU(MutableLiveData<Integer> dataU, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is getTitleState; bit value 4 updates textVersion's text and size.
     */
    public final boolean onChangeDataY(MutableLiveData<Pair<String, Integer>> dataY, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is getPasswordVisible; bit value 8 updates layoutForm's visibility.
     */
    public final boolean onChangeDataT(MutableLiveData<Boolean> dataT, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is getCheckState; bit value 16 updates buttonCaptcha's enabled state and
     * visibility and buttonRegister's visibility.
     */
    public final boolean onChangeDataS(MutableLiveData<Pair<Boolean, Boolean>> dataS, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is getChildAge; bit value 32 updates textSwitch's text.
     */
    public final boolean onChangeDataW(MutableLiveData<String> dataW, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is getCountdown; bit value 64 updates imageLogo's visibility.
     */
    public final boolean onChangeDataC(MutableLiveData<Integer> dataC, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 is getNewPasswordError; bit value 128 updates labelError's text and color.
     */
    public final boolean onChangeDataG(MutableLiveData<Pair<String, Integer>> dataG, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 is getRiseIdError; bit value 256 updates labelLink.
     */
    public final boolean onChangeDataK(MutableLiveData<Pair<String, Integer>> dataK, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 is getResetMobileError; bit value 512 updates labelNotice.
     */
    public final boolean onChangeDataI(MutableLiveData<Pair<String, Integer>> dataI, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 is getRiseId; bit value 1024 updates inputAddress.
     */
    public final boolean onChangeDataV(MutableLiveData<String> dataV, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11 is getCodeError; bit value 2048 updates labelSubtitle.
     */
    public final boolean onChangeDataF(MutableLiveData<Pair<String, Integer>> dataF, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12 is getPasswordError; bit value 4096 updates labelAction.
     */
    public final boolean onChangeDataH(MutableLiveData<Pair<String, Integer>> dataH, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13 is getResetCodeError; bit value 8192 updates labelTitle.
     */
    public final boolean onChangeDataE(MutableLiveData<Pair<String, Integer>> dataE, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14 is getPhone; bit value 16384 updates inputNickname.
     */
    public final boolean onChangeDataP(MutableLiveData<String> dataP, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 15 is getResetCode; bit value 32768 updates captchaEdit.
     */
    public final boolean onChangeDataA(MutableLiveData<String> dataA, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 16 is getNewPassword; bit value 65536 updates inputPassword.
     */
    public final boolean onChangeDataN(MutableLiveData<String> dataN, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 65536;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 17 is getRegisterPassword; bit value 131072 updates inputName.
     */
    public final boolean onChangeDataO(MutableLiveData<String> dataO, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 131072;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 18 is getAgreementChecked; bit value 262144 updates textCaption's visibility.
     */
    public final boolean onChangeDataD(MutableLiveData<Boolean> dataD, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 262144;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 19 is getButtonState, a MediatorLiveData registered the same way as the others;
     * bit value 524288 updates buttonLogin's enabled state and label.
     */
    public final boolean onChangeMediatorData(MediatorLiveData<Pair<Boolean, String>> mediatorData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 524288;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 20 is getButtonEnabled; bit value 1048576 updates buttonLogin's visibility.
     */
    public final boolean onChangeDataL(MutableLiveData<Boolean> dataL, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1048576;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 21 is getPassword; bit value 2097152 updates inputCode.
     */
    public final boolean onChangeDataM(MutableLiveData<String> dataM, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2097152;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 22 is getMobileError; bit value 4194304 updates labelTip.
     */
    public final boolean onChangeDataJ(MutableLiveData<Pair<String, Integer>> dataJ, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4194304;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 23 is getRegisterCode; bit value 8388608 updates captchaEditSecond.
     */
    public final boolean onChangeDataB(MutableLiveData<String> dataB, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8388608;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 24 is getResetMobile; bit value 16777216 updates inputEmail.
     */
    public final boolean onChangeDataQ(MutableLiveData<String> dataQ, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16777216;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 25 is getChildName. Its bit, value 33554432, is the highest of the 26 field
     * bits, just below the view-model bit 26, and updates both inputPhone and inputExtra.
     */
    public final boolean onChangeDataX(MutableLiveData<String> dataX, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 33554432;
            }
            return true;
        }
        return false;
    }
    /**
     * Takes the mask and clears it in one locked step, so a change arriving during the pass sets
     * fresh bits and causes another pass instead of being lost. The first phase computes values
     * only for set bits, and the second writes them into views. Locals of a skipped block keep
     * their null, 0 or false defaults. Each view update is guarded by exactly the mask of the
     * block that computed its value, so a default is never written over a field that did not
     * change.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local, so the whole pass works against one object
        // even if setViewModel runs meanwhile; that call sets bit 26 again and causes a further
        // pass.
        LoginViewModel vm = this.viewModel;
        String idCardText = null;
        int page1Visibility = 0;
        int page2Visibility = 0;
        int page3Visibility = 0;
        int page4Visibility = 0;
        String versionText = null;
        int versionValue = 0;
        int formVisibility = 0;
        boolean captchaButtonEnabled = false;
        int captchaButtonVisibility = 0;
        String switchText = null;
        int logoVisibility = 0;
        String errorText = null;
        int errorColor = 0;
        String linkText = null;
        int linkColor = 0;
        String noticeText = null;
        int noticeColor = 0;
        String addressText = null;
        String subtitleText = null;
        int subtitleColor = 0;
        String actionText = null;
        int actionColor = 0;
        String titleText = null;
        int titleColor = 0;
        String nicknameText = null;
        String captchaText = null;
        String passwordText = null;
        String nameText = null;
        int captionVisibility = 0;
        String loginButtonText = null;
        boolean loginButtonEnabled = false;
        int loginButtonVisibility = 0;
        String codeText = null;
        String tipText = null;
        int tipColor = 0;
        String secondCaptchaText = null;
        String emailText = null;
        String phoneText = null;
        // 0x17ffffff covers bits 0 to 26 and bit 28, which is every bit except the activity's bit
        // 27; when only bit 27 is set, the whole compute phase is skipped.
        if ((dirtyFlags & 0x17ffffffL) != 0L) {
            // Each block's mask is its own field bit plus bit 26 (view model replaced) and bit 28
            // (full rebind); for example 0x14000001 is 0x10000000 + 0x04000000 + 0x1. Inside a
            // block, the LiveData is re-registered under its local id before its value is read, so
            // observation always follows the current view model's object, and a null view model
            // registers null.
            if ((dirtyFlags & 0x14000001L) != 0L) {
                LiveData<String> idCardData = vm != null ? vm.getRegisterMobile() : null;
                updateLiveDataRegistration(0, idCardData);
                if (idCardData != null) {
                    idCardText = idCardData.getValue();
                }
            }
            if ((dirtyFlags & 0x14000002L) != 0L) {
                // Example: a step value of 2 makes isPage2 true, so page2Visibility is 0
                // (View.VISIBLE) and the other three are 4 (View.INVISIBLE). A null step unboxes
                // to 0 through safeUnbox and matches no step, so every step-specific view turns
                // invisible. Because it is invisible rather than gone, it keeps its space in the
                // layout.
                LiveData<Integer> pageData = vm != null ? vm.getStep() : null;
                updateLiveDataRegistration(1, pageData);
                int page = ViewDataBinding.safeUnbox(pageData != null ? pageData.getValue() : null);
                boolean isPage4 = page == 4;
                boolean isPage2 = page == 2;
                boolean isPage3 = page == 3;
                boolean isPage1 = page == 1;
                // The high bits set here mark the chosen branch of each conditional; nothing below reads them.
                if ((dirtyFlags & 0x14000002L) != 0L) {
                    dirtyFlags |= isPage4 ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x14000002L) != 0L) {
                    dirtyFlags |= isPage2 ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 0x14000002L) != 0L) {
                    dirtyFlags |= isPage3 ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x14000002L) != 0L) {
                    dirtyFlags |= isPage1 ? 4294967296L : 2147483648L;
                }
                page4Visibility = isPage4 ? 0 : 4;
                page2Visibility = isPage2 ? 0 : 4;
                page3Visibility = isPage3 ? 0 : 4;
                page1Visibility = isPage1 ? 0 : 4;
            }
            if ((dirtyFlags & 0x14000004L) != 0L) {
                // The pair's first element is textVersion's text and its second is its text size.
                // A null pair leaves the text null and makes the size 0 through safeUnbox.
                LiveData<Pair<String, Integer>> versionData = vm != null ? vm.getTitleState() : null;
                updateLiveDataRegistration(2, versionData);
                Pair<String, Integer> versionPair = versionData != null ? versionData.getValue() : null;
                Integer versionNumber = null;
                if (versionPair != null) {
                    versionNumber = versionPair.getSecond();
                    versionText = versionPair.getFirst();
                }
                versionValue = ViewDataBinding.safeUnbox(versionNumber);
            }
            if ((dirtyFlags & 0x14000008L) != 0L) {
                // True shows layoutForm with 0, while false or null hides it with 4 and keeps its
                // space.
                LiveData<Boolean> formData = vm != null ? vm.getPasswordVisible() : null;
                updateLiveDataRegistration(3, formData);
                boolean formShown = ViewDataBinding.safeUnbox(formData != null ? formData.getValue() : null);
                if ((dirtyFlags & 0x14000008L) != 0L) {
                    dirtyFlags |= formShown ? 1073741824L : 536870912L;
                }
                formVisibility = formShown ? 0 : 4;
            }
            if ((dirtyFlags & 0x14000010L) != 0L) {
                // Mind the order: the pair's first element decides whether both buttonCaptcha and
                // buttonRegister are shown, and the second decides whether buttonCaptcha is
                // enabled. A null pair or null element counts as false, leaving both buttons
                // invisible and the captcha button disabled.
                LiveData<Pair<Boolean, Boolean>> captchaButtonData = vm != null ? vm.getCheckState() : null;
                updateLiveDataRegistration(4, captchaButtonData);
                Pair<Boolean, Boolean> captchaButtonPair = captchaButtonData != null ? captchaButtonData.getValue() : null;
                Boolean enabledValue = null;
                Boolean shownValue = null;
                if (captchaButtonPair != null) {
                    enabledValue = captchaButtonPair.getSecond();
                    shownValue = captchaButtonPair.getFirst();
                }
                captchaButtonEnabled = ViewDataBinding.safeUnbox(enabledValue);
                boolean captchaButtonShown = ViewDataBinding.safeUnbox(shownValue);
                if ((dirtyFlags & 0x14000010L) != 0L) {
                    dirtyFlags |= captchaButtonShown ? 274877906944L : 137438953472L;
                }
                captchaButtonVisibility = captchaButtonShown ? 0 : 4;
            }
            if ((dirtyFlags & 0x14000020L) != 0L) {
                // Plain text blocks like this one only read the value. A null LiveData or value
                // leaves the text null, and the view update then writes that null text.
                LiveData<String> switchData = vm != null ? vm.getChildAge() : null;
                updateLiveDataRegistration(5, switchData);
                if (switchData != null) {
                    switchText = switchData.getValue();
                }
            }
            if ((dirtyFlags & 0x14000040L) != 0L) {
                // Only the value 1 shows imageLogo. Any other value, including null unboxed to 0,
                // gives 8 (View.GONE), which, unlike the step views, also removes its space.
                LiveData<Integer> logoData = vm != null ? vm.getCountdown() : null;
                updateLiveDataRegistration(6, logoData);
                int logoType = ViewDataBinding.safeUnbox(logoData != null ? logoData.getValue() : null);
                boolean logoShown = logoType == 1;
                if ((dirtyFlags & 0x14000040L) != 0L) {
                    dirtyFlags |= logoShown ? 1099511627776L : 549755813888L;
                }
                logoVisibility = logoShown ? 0 : 8;
            }
            if ((dirtyFlags & 0x14000080L) != 0L) {
                // In every Pair<String, Integer> message block, the first element is the label
                // text and the second is the color int passed to setTextColor. A null pair yields
                // null text and color 0, which as a color int is fully transparent.
                LiveData<Pair<String, Integer>> errorData = vm != null ? vm.getNewPasswordError() : null;
                updateLiveDataRegistration(7, errorData);
                Pair<String, Integer> errorPair = errorData != null ? errorData.getValue() : null;
                Integer errorColorValue = null;
                if (errorPair != null) {
                    errorColorValue = errorPair.getSecond();
                    errorText = errorPair.getFirst();
                }
                errorColor = ViewDataBinding.safeUnbox(errorColorValue);
            }
            if ((dirtyFlags & 0x14000100L) != 0L) {
                LiveData<Pair<String, Integer>> linkData = vm != null ? vm.getRiseIdError() : null;
                updateLiveDataRegistration(8, linkData);
                Pair<String, Integer> linkPair = linkData != null ? linkData.getValue() : null;
                Integer linkColorValue = null;
                if (linkPair != null) {
                    linkColorValue = linkPair.getSecond();
                    linkText = linkPair.getFirst();
                }
                linkColor = ViewDataBinding.safeUnbox(linkColorValue);
            }
            if ((dirtyFlags & 0x14000200L) != 0L) {
                LiveData<Pair<String, Integer>> noticeData = vm != null ? vm.getResetMobileError() : null;
                updateLiveDataRegistration(9, noticeData);
                Pair<String, Integer> noticePair = noticeData != null ? noticeData.getValue() : null;
                Integer noticeColorValue = null;
                if (noticePair != null) {
                    noticeColorValue = noticePair.getSecond();
                    noticeText = noticePair.getFirst();
                }
                noticeColor = ViewDataBinding.safeUnbox(noticeColorValue);
            }
            if ((dirtyFlags & 0x14000400L) != 0L) {
                LiveData<String> addressData = vm != null ? vm.getRiseId() : null;
                updateLiveDataRegistration(10, addressData);
                if (addressData != null) {
                    addressText = addressData.getValue();
                }
            }
            if ((dirtyFlags & 0x14000800L) != 0L) {
                // This block reads first and second in the other order than the error block, with
                // the same result: text from first, color from second.
                LiveData<Pair<String, Integer>> subtitleData = vm != null ? vm.getCodeError() : null;
                updateLiveDataRegistration(11, subtitleData);
                Pair<String, Integer> subtitlePair = subtitleData != null ? subtitleData.getValue() : null;
                Integer subtitleColorValue = null;
                if (subtitlePair != null) {
                    subtitleText = subtitlePair.getFirst();
                    subtitleColorValue = subtitlePair.getSecond();
                }
                subtitleColor = ViewDataBinding.safeUnbox(subtitleColorValue);
            }
            if ((dirtyFlags & 0x14001000L) != 0L) {
                LiveData<Pair<String, Integer>> actionData = vm != null ? vm.getPasswordError() : null;
                updateLiveDataRegistration(12, actionData);
                Pair<String, Integer> actionPair = actionData != null ? actionData.getValue() : null;
                Integer actionColorValue = null;
                if (actionPair != null) {
                    actionText = actionPair.getFirst();
                    actionColorValue = actionPair.getSecond();
                }
                actionColor = ViewDataBinding.safeUnbox(actionColorValue);
            }
            if ((dirtyFlags & 0x14002000L) != 0L) {
                LiveData<Pair<String, Integer>> titleData = vm != null ? vm.getResetCodeError() : null;
                updateLiveDataRegistration(13, titleData);
                Pair<String, Integer> titlePair = titleData != null ? titleData.getValue() : null;
                Integer titleColorValue = null;
                if (titlePair != null) {
                    titleText = titlePair.getFirst();
                    titleColorValue = titlePair.getSecond();
                }
                titleColor = ViewDataBinding.safeUnbox(titleColorValue);
            }
            if ((dirtyFlags & 0x14004000L) != 0L) {
                LiveData<String> nicknameData = vm != null ? vm.getPhone() : null;
                updateLiveDataRegistration(14, nicknameData);
                if (nicknameData != null) {
                    nicknameText = nicknameData.getValue();
                }
            }
            if ((dirtyFlags & 0x14008000L) != 0L) {
                LiveData<String> captchaData = vm != null ? vm.getResetCode() : null;
                updateLiveDataRegistration(15, captchaData);
                if (captchaData != null) {
                    captchaText = captchaData.getValue();
                }
            }
            if ((dirtyFlags & 0x14010000L) != 0L) {
                LiveData<String> passwordData = vm != null ? vm.getNewPassword() : null;
                updateLiveDataRegistration(16, passwordData);
                if (passwordData != null) {
                    passwordText = passwordData.getValue();
                }
            }
            if ((dirtyFlags & 0x14020000L) != 0L) {
                LiveData<String> nameData = vm != null ? vm.getRegisterPassword() : null;
                updateLiveDataRegistration(17, nameData);
                if (nameData != null) {
                    nameText = nameData.getValue();
                }
            }
            if ((dirtyFlags & 0x14040000L) != 0L) {
                // True shows textCaption; false or null gives 8, which removes it from the layout.
                LiveData<Boolean> captionData = vm != null ? vm.getAgreementChecked() : null;
                updateLiveDataRegistration(18, captionData);
                boolean captionShown = ViewDataBinding.safeUnbox(captionData != null ? captionData.getValue() : null);
                if ((dirtyFlags & 0x14040000L) != 0L) {
                    dirtyFlags |= captionShown ? 17592186044416L : 8796093022208L;
                }
                captionVisibility = captionShown ? 0 : 8;
            }
            if ((dirtyFlags & 0x14080000L) != 0L) {
                // In the button-state pair the Boolean comes first and the label second, the
                // reverse of the message pairs. A null pair disables buttonLogin and clears its
                // label.
                LiveData<Pair<Boolean, String>> loginButtonData = vm != null ? vm.getButtonState() : null;
                updateLiveDataRegistration(19, loginButtonData);
                Pair<Boolean, String> loginButtonPair = loginButtonData != null ? loginButtonData.getValue() : null;
                Boolean loginEnabledValue = null;
                if (loginButtonPair != null) {
                    loginEnabledValue = loginButtonPair.getFirst();
                    loginButtonText = loginButtonPair.getSecond();
                }
                loginButtonEnabled = ViewDataBinding.safeUnbox(loginEnabledValue);
            }
            if ((dirtyFlags & 0x14100000L) != 0L) {
                // buttonLogin's visibility comes from this separate LiveData, not from the enabled
                // flag in the button-state pair, so the button can be visible yet disabled. False
                // or null hides it with 4.
                LiveData<Boolean> loginVisibleData = vm != null ? vm.getButtonEnabled() : null;
                updateLiveDataRegistration(20, loginVisibleData);
                boolean loginButtonShown = ViewDataBinding.safeUnbox(loginVisibleData != null ? loginVisibleData.getValue() : null);
                if ((dirtyFlags & 0x14100000L) != 0L) {
                    dirtyFlags |= loginButtonShown ? 17179869184L : 8589934592L;
                }
                loginButtonVisibility = loginButtonShown ? 0 : 4;
            }
            if ((dirtyFlags & 0x14200000L) != 0L) {
                LiveData<String> codeData = vm != null ? vm.getPassword() : null;
                updateLiveDataRegistration(21, codeData);
                if (codeData != null) {
                    codeText = codeData.getValue();
                }
            }
            if ((dirtyFlags & 0x14400000L) != 0L) {
                LiveData<Pair<String, Integer>> tipData = vm != null ? vm.getMobileError() : null;
                updateLiveDataRegistration(22, tipData);
                Pair<String, Integer> tipPair = tipData != null ? tipData.getValue() : null;
                Integer tipColorValue = null;
                if (tipPair != null) {
                    tipColorValue = tipPair.getSecond();
                    tipText = tipPair.getFirst();
                }
                tipColor = ViewDataBinding.safeUnbox(tipColorValue);
            }
            if ((dirtyFlags & 0x14800000L) != 0L) {
                LiveData<String> secondCaptchaData = vm != null ? vm.getRegisterCode() : null;
                updateLiveDataRegistration(23, secondCaptchaData);
                if (secondCaptchaData != null) {
                    secondCaptchaText = secondCaptchaData.getValue();
                }
            }
            if ((dirtyFlags & 0x15000000L) != 0L) {
                LiveData<String> emailData = vm != null ? vm.getResetMobile() : null;
                updateLiveDataRegistration(24, emailData);
                if (emailData != null) {
                    emailText = emailData.getValue();
                }
            }
            if ((dirtyFlags & 0x16000000L) != 0L) {
                // The value read here feeds two views below, inputPhone and inputExtra, which both
                // also write into this LiveData through their listeners.
                LiveData<String> phoneData = vm != null ? vm.getChildName() : null;
                updateLiveDataRegistration(25, phoneData);
                if (phoneData != null) {
                    phoneText = phoneData.getValue();
                }
            }
        }
        // Listeners are attached once, on the full rebind requested by invalidateAll.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            // Back image: id 5, which opens the login page.
            imageBack.setOnClickListener(mCallback25);
            // buttonLogin gets the Function0 mCallback24 through the throttle helper, with 0L as
            // its interval argument, instead of a View.OnClickListener; its handleCallback calls
            // the view model's onNext.
            ClickThrottleKtKt.setThrottledClickListener(buttonLogin, 0L, mCallback24);
            // The before, on and after watchers are null, so the only effect of a text change is
            // the write-back listener pushing the text into the view model.
            TextViewBindingAdapter.setTextWatcher(captchaEdit, null, null, null, nicknameListener);
            TextViewBindingAdapter.setTextWatcher(captchaEditSecond, null, null, null, phoneListener);
            // Each listener given here writes the same LiveData that the field displays in the
            // setText calls further down. Changing one side without the other would make a field
            // show one value while storing into another.
            AccountInputView.bindTextWatcher(inputPhone, passwordListener);
            AccountInputView.bindTextWatcher(inputPassword, captchaInputListener);
            AccountInputView.bindTextWatcher(inputCode, confirmPasswordListener);
            AccountInputView.bindTextWatcher(inputName, inviteCodeListener);
            AccountInputView.bindTextWatcher(inputEmail, emailListener);
            AccountInputView.bindTextWatcher(inputNickname, addressListener);
            AccountInputView.bindTextWatcher(inputIdCard, schoolListener);
            AccountInputView.bindTextWatcher(inputAddress, gradeListener);
            AccountInputView.bindTextWatcher(inputExtra, verifyCodeListener);
            textSubmit.setOnClickListener(mCallback22);
            textPrivacy.setOnClickListener(mCallback26);
            textHelp.setOnClickListener(mCallback23);
        }
        // Enabled state and label come from one pair, so they share one bit.
        if ((dirtyFlags & 0x14080000L) != 0L) {
            buttonLogin.setEnabled(loginButtonEnabled);
            TextViewBindingAdapter.setText(buttonLogin, loginButtonText);
        }
        if ((dirtyFlags & 0x14100000L) != 0L) {
            buttonLogin.setVisibility(loginButtonVisibility);
        }
        // buttonRegister has no LiveData of its own; it follows the captcha button's visibility.
        if ((dirtyFlags & 0x14000010L) != 0L) {
            buttonCaptcha.setEnabled(captchaButtonEnabled);
            buttonCaptcha.setVisibility(captchaButtonVisibility);
            this.buttonRegister.setVisibility(captchaButtonVisibility);
        }
        if ((dirtyFlags & 0x14000008L) != 0L) {
            layoutForm.setVisibility(formVisibility);
        }
        if ((dirtyFlags & 0x14008000L) != 0L) {
            TextViewBindingAdapter.setText(captchaEdit, captchaText);
        }
        if ((dirtyFlags & 0x14800000L) != 0L) {
            TextViewBindingAdapter.setText(captchaEditSecond, secondCaptchaText);
        }
        // Step 1 shows captchaEditSecond, labelSubtitle, labelTip and inputIdCard; step 2 shows
        // labelLink, labelFooter, inputAddress and inputExtra; step 3 shows labelAgreement,
        // labelHint, labelCountdown, inputPhone, textSwitch and textForgot; step 4 shows
        // labelAction, inputName and textHint. Adding a view to a step means adding a line here
        // with that step's variable.
        if ((dirtyFlags & 0x14000002L) != 0L) {
            captchaEditSecond.setVisibility(page1Visibility);
            labelSubtitle.setVisibility(page1Visibility);
            labelAgreement.setVisibility(page3Visibility);
            labelHint.setVisibility(page3Visibility);
            labelCountdown.setVisibility(page3Visibility);
            labelAction.setVisibility(page4Visibility);
            labelTip.setVisibility(page1Visibility);
            labelLink.setVisibility(page2Visibility);
            labelFooter.setVisibility(page2Visibility);
            inputPhone.setVisibility(page3Visibility);
            inputName.setVisibility(page4Visibility);
            inputIdCard.setVisibility(page1Visibility);
            inputAddress.setVisibility(page2Visibility);
            inputExtra.setVisibility(page2Visibility);
            textSwitch.setVisibility(page3Visibility);
            textForgot.setVisibility(page3Visibility);
            textHint.setVisibility(page4Visibility);
        }
        // Each label below receives its text and color from one pair, so both are written
        // together.
        if ((dirtyFlags & 0x14002000L) != 0L) {
            TextViewBindingAdapter.setText(labelTitle, titleText);
            labelTitle.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0x14000800L) != 0L) {
            TextViewBindingAdapter.setText(labelSubtitle, subtitleText);
            labelSubtitle.setTextColor(subtitleColor);
        }
        if ((dirtyFlags & 0x14000080L) != 0L) {
            TextViewBindingAdapter.setText(labelError, errorText);
            labelError.setTextColor(errorColor);
        }
        if ((dirtyFlags & 0x14001000L) != 0L) {
            TextViewBindingAdapter.setText(labelAction, actionText);
            labelAction.setTextColor(actionColor);
        }
        if ((dirtyFlags & 0x14000200L) != 0L) {
            TextViewBindingAdapter.setText(labelNotice, noticeText);
            labelNotice.setTextColor(noticeColor);
        }
        if ((dirtyFlags & 0x14400000L) != 0L) {
            TextViewBindingAdapter.setText(labelTip, tipText);
            labelTip.setTextColor(tipColor);
        }
        if ((dirtyFlags & 0x14000100L) != 0L) {
            TextViewBindingAdapter.setText(labelLink, linkText);
            labelLink.setTextColor(linkColor);
        }
        if ((dirtyFlags & 0x14000040L) != 0L) {
            imageLogo.setVisibility(logoVisibility);
        }
        // Both views receive getChildName's current value on every pass where bit 25, 26 or 28 is
        // set.
        if ((dirtyFlags & 0x16000000L) != 0L) {
            inputPhone.setText(phoneText);
            inputExtra.setText(phoneText);
        }
        if ((dirtyFlags & 0x14010000L) != 0L) {
            inputPassword.setText(passwordText);
        }
        if ((dirtyFlags & 0x14200000L) != 0L) {
            inputCode.setText(codeText);
        }
        if ((dirtyFlags & 0x14020000L) != 0L) {
            inputName.setText(nameText);
        }
        if ((dirtyFlags & 0x15000000L) != 0L) {
            inputEmail.setText(emailText);
        }
        if ((dirtyFlags & 0x14004000L) != 0L) {
            inputNickname.setText(nicknameText);
        }
        if ((dirtyFlags & 0x14000001L) != 0L) {
            inputIdCard.setText(idCardText);
        }
        if ((dirtyFlags & 0x14000400L) != 0L) {
            inputAddress.setText(addressText);
        }
        if ((dirtyFlags & 0x14000020L) != 0L) {
            TextViewBindingAdapter.setText(textSwitch, switchText);
        }
        // The Integer from the title-state pair, or 0 when it is missing, is passed as the text
        // size.
        if ((dirtyFlags & 0x14000004L) != 0L) {
            TextViewBindingAdapter.setText(textVersion, versionText);
            TextViewBindingAdapter.setTextSize(textVersion, versionValue);
        }
        if ((dirtyFlags & 0x14040000L) != 0L) {
            textCaption.setVisibility(captionVisibility);
        }
    }

    /**
     * Ids 1 and 5 both open the login page, 2 opens the register page and 4 the forget page. Id 3
     * has no case because it belongs to the Function0 handled in handleCallback. The activity is
     * read at click time, so a null activity, for instance before setActivity, makes the click do
     * nothing.
     */
    @Override
    public final void onClick(int id, View view) {
        switch (id) {
            case 1: {
                AccountActivity activity = this.activity;
                if ((activity != null)) {
                    activity.switchPage(AccountPage.PAGE_LOGIN);
                }
                break;
            }
            case 2: {
                AccountActivity activity = this.activity;
                if ((activity != null)) {
                    activity.switchPage(AccountPage.PAGE_REGISTER);
                }
                break;
            }
            case 4: {
                AccountActivity activity = this.activity;
                if ((activity != null)) {
                    activity.switchPage(AccountPage.PAGE_FORGET);
                }
                break;
            }
            case 5: {
                AccountActivity activity = this.activity;
                if ((activity != null)) {
                    activity.switchPage(AccountPage.PAGE_LOGIN);
                }
                break;
            }
        }
    }
    
    
    // Listener Stub Implementations
    @Override
    public final Unit handleCallback(int sourceId) {
        // The only CallbackSupport created here is mCallback24 with id 3, so sourceId is not
        // checked and every call leads to the view model's onNext. A null view model makes the
        // click do nothing, and null is returned as the Unit result.
        LoginViewModel vm = this.viewModel;
        boolean viewModelNotNull = (vm != null);
        if (viewModelNotNull) {
            vm.onNext();
        }
        return null;
    }
}
