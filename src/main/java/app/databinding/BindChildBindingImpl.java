/*
 * Keeps four views in step with a view model through a bitmask of dirty flags. The LiveData change
 * callbacks and the two variable setters OR bits into dirtyFlags and request a rebind.
 * executeBindings later swaps the mask for zero under the lock and refreshes only the views whose
 * bits are set, re-registering the observers of dirty LiveData slots so a replaced view model's
 * LiveData takes over. Two inverse listeners copy typed text back into the view model, and two
 * click listeners route through onClick by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.callback.ViewClickListener;
import app.login.BindChildViewModel;
import com.netease.nim.uikit.R;
import com.welvenex.parent.app.RiseActivity;
import com.welvenex.parent.ui.account_old.BindChildActivity;
import com.welvenex.parent.widget.AccountInputView;
import kotlin.Pair;

/**
 * An implementation of {@link BindChildBinding}
 */
public class BindChildBindingImpl extends BindChildBinding implements ViewClickListener.ClickHandler {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps seven view ids to slots 6 to 12 of the bindings array that mapBindings fills, so the
     * constructor can cast those entries to the guidelines, text views and divider.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131364185, 6);
        viewsWithIds.put(R.id.text_title, 7);
        viewsWithIds.put(2131362221, 8);
        viewsWithIds.put(2131362512, 9);
        viewsWithIds.put(2131362515, 10);
        viewsWithIds.put(2131362510, 11);
        viewsWithIds.put(2131362534, 12);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Taken from slot 5; its clicks go to backClickListener, which calls onBackPressed on the
     * activity.
     */
    @NonNull
    public final ImageView closeImage;
    // listeners
    @Nullable
    public final View.OnClickListener submitClickListener;
    @Nullable
    public final View.OnClickListener backClickListener;

    // Inverse Binding Event Handlers
    public InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getRiseId()
            String newPhone = accountInput.getText();
            // Set it to the variable
            BindChildViewModel viewModelVar = viewModel;
            if (viewModelVar != null) {
                MutableLiveData<String> phone = viewModelVar.getRiseId();
                if (phone != null) {
                    phone.setValue(newPhone);
                }
            }
        }
    };
    /**
     * Works like phoneWatcher, but takes passwordInput's text and writes it into getUserName.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getUserName()
            String newPassword = passwordInput.getText();
            // Set it to the variable
            BindChildViewModel viewModelVar = viewModel;
            if (viewModelVar != null) {
                MutableLiveData<String> password = viewModelVar.getUserName();
                if (password != null) {
                    password.setValue(newPassword);
                }
            }
        }
    };
    // dirty flag bits of the bound fields and variables
    public long dirtyFlags = -1;

    public BindChildBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    public BindChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four LiveData slots used by
        // updateLiveDataRegistration and onFieldChange; array slots 0 to 5 hold the root,
        // messageText, accountInput, passwordInput, submitButton and closeImage.
        super(bindingComponent, root, 4
                , (Button) bindings[4]
                , (ConstraintLayout) bindings[8]
                , (Guideline) bindings[11]
                , (Guideline) bindings[9]
                , (Guideline) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
                , (AccountInputView) bindings[2]
                , (AccountInputView) bindings[3]
                , (TextView) bindings[7]
                , (View) bindings[6]
        );
        this.submitButton.setTag(null);
        this.messageText.setTag(null);
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImage = (ImageView) bindings[5];
        this.closeImage.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new ViewClickListener(this, 1);
        backClickListener = new ViewClickListener(this, 2);
        // Seeds the mask with 0x40 so the first pass sets every view and attaches the click
        // listeners and text watchers.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 3 and 1 are the same ids that setViewModel and setActivity pass to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((BindChildViewModel) variable);
        } else if (1 == variableId) {
            setActivity((BindChildActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; this loses nothing, because 0x40 is in every mask
            // executeBindings tests.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 getRiseId, 1
        // getValidationError, 2 getUserName, 3 getCanSubmit. Returning false for other slots
        // requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhone((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelCountdown((MutableLiveData<Pair<String, Integer>>) object, fieldId);
            case 2:
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelSubmitEnabled((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelCountdown(MutableLiveData<Pair<String, Integer>> ViewModelCountdown, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x2, so the next pass refreshes
        // messageText's text and color; other field ids are ignored. The three handlers below do
        // the same with 0x8 (button enabled), 0x1 (accountInput) and 0x4 (passwordInput).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSubmitEnabled(MediatorLiveData<Boolean> ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPhone(MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPassword(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public void setActivity(@Nullable BindChildActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x20 is in no mask that executeBindings tests, so the rebind requested below
            // changes no view; the activity is read only when the close image is clicked.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setViewModel(@Nullable BindChildViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in every value mask, so the next pass re-reads all four LiveData and
            // moves the observers to the new view model. With a null view model the observers are
            // dropped, and the views get null text, color 0 and a disabled button.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        // Each case reads its variable at click time and does nothing while it is null, so clicks
        // before setViewModel or setActivity are ignored.
        switch (id) {
            case 1:
                // viewModel.submit()
                BindChildViewModel viewModelVar = viewModel;
                if (viewModelVar != null) {
                    viewModelVar.submit();
                }
                break;
            case 2:
                // activity.onBackPressed()
                RiseActivity activityVar = activity;
                if (activityVar != null) {
                    activityVar.onBackPressed();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the mask in one locked step means a change that arrives mid-pass
        // sets a fresh bit for the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindChildViewModel viewModelVar = viewModel;
        String viewModelPhoneValue = null;
        String viewModelPasswordValue = null;
        // text and text colour shown in messageText
        String viewModelCountdownText = null;
        int viewModelCountdownColor = 0;
        boolean viewModelSubmitEnabledValue = false;

        // 0x5f is every bit except 0x20, so a pass caused only by setActivity reads no LiveData.
        if ((dirtyFlags & 0x5fL) != 0) {
            // Each block tests its own bit plus 0x10 and 0x40. For example, a getRiseId change
            // leaves the mask at 0x1: 0x1 & 0x51 is nonzero while 0x52, 0x54 and 0x58 give zero,
            // so only accountInput is rewritten.
            if ((dirtyFlags & 0x51L) != 0) {
                // viewModel.phone
                LiveData<String> viewModelPhone = null;
                if (viewModelVar != null) {
                    viewModelPhone = viewModelVar.getRiseId();
                }
                // Points observer slot 0 at the current LiveData, or drops it when that is null,
                // so later changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneValue = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                // viewModel.countdown
                LiveData<Pair<String, Integer>> viewModelCountdown = null;
                if (viewModelVar != null) {
                    viewModelCountdown = viewModelVar.getValidationError();
                }
                updateLiveDataRegistration(1, viewModelCountdown);
                Pair<String, Integer> viewModelCountdownValue = null;
                if (viewModelCountdown != null) {
                    viewModelCountdownValue = viewModelCountdown.getValue();
                }
                Integer viewModelCountdownColorBoxed = null;
                if (viewModelCountdownValue != null) {
                    viewModelCountdownColorBoxed = viewModelCountdownValue.getSecond();
                    viewModelCountdownText = viewModelCountdownValue.getFirst();
                }
                // A null pair leaves the text null, and safeUnbox turns the missing Integer into
                // 0, which as an ARGB color is fully transparent.
                viewModelCountdownColor = ViewDataBinding.safeUnbox(viewModelCountdownColorBoxed);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                // viewModel.password
                LiveData<String> viewModelPassword = null;
                if (viewModelVar != null) {
                    viewModelPassword = viewModelVar.getUserName();
                }
                updateLiveDataRegistration(2, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordValue = viewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                // viewModel.submitEnabled
                LiveData<Boolean> viewModelSubmitEnabled = null;
                if (viewModelVar != null) {
                    viewModelSubmitEnabled = viewModelVar.getCanSubmit();
                }
                updateLiveDataRegistration(3, viewModelSubmitEnabled);
                // safeUnbox maps a null LiveData or a null value to false, so the button stays
                // disabled until getCanSubmit holds true.
                viewModelSubmitEnabledValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.submitButton.setEnabled(viewModelSubmitEnabledValue);
        }
        // Listeners and watchers are attached only on passes that include 0x40, which
        // invalidateAll sets.
        if ((dirtyFlags & 0x40L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
            AccountInputView.bindTextWatcher(this.accountInput, phoneWatcher);
            AccountInputView.bindTextWatcher(this.passwordInput, passwordWatcher);
            this.closeImage.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelCountdownText);
            this.messageText.setTextColor(viewModelCountdownColor);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.accountInput.setText(viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.passwordInput.setText(viewModelPasswordValue);
        }
    }
}
