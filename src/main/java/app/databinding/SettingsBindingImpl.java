/*
 * Binds five LiveData values of a `SettingViewModel` to the settings views: a cache-size text, a
 * notification-state text, a text's visibility and three switches. A click on a frame view calls
 * the model's `clearCache`. Changes are tracked as bits in `mDirtyFlags`: LiveData callbacks,
 * `setViewModel` and `invalidateAll` set bits and request a rebind. `executeBindings` then takes
 * and clears the bits, re-reads only the affected values and pushes them into the views. The
 * constructor ends with `invalidateAll`, so the first pass updates every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welvenex.parent.BR;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account2.SettingViewModel;
import app.generated.callback.OnClickListener;

import com.kyleduo.switchbutton.SwitchButton;
import com.mobile.auth.R;

public class SettingsBindingImpl extends SettingsBindingBase implements OnClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids without binding tags to their slot in the bindings array. Slots 8 to 19 come
     * from here, while slots 0 to 7 are the tagged views that the binding expressions write to.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362598, 8);
        sViewsWithIds.put(2131362514, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(2131364123, 11);
        sViewsWithIds.put(2131364124, 12);
        sViewsWithIds.put(2131362460, 13);
        sViewsWithIds.put(2131362463, 14);
        sViewsWithIds.put(2131362443, 15);
        sViewsWithIds.put(2131363776, 16);
        sViewsWithIds.put(2131361965, 17);
        sViewsWithIds.put(2131363900, 18);
        sViewsWithIds.put(2131363758, 19);
    }

    // views
    public final ConstraintLayout mboundView0;
    public final TextView mboundView3;
    public final FrameLayout mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView7;
    /**
     * Created once with callback id 1, it forwards clicks to `onClick`. It is attached to
     * mboundView4 only when bit 0x40 is processed.
     */
    public final View.OnClickListener mCallback;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // `mapBindings` fills a 20-slot array by walking the root's view tree; the size must cover
        // the highest slot index, 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices here must match the slots given by the layout tags and `sViewsWithIds`. The
        // count 5 is the number of LiveData observers, matching registration slots 0 to 4 in
        // `executeBindings`.
        super(bindingComponent, root, 5, (FrameLayout) bindings[17], (ConstraintLayout) bindings[15], (FrameLayout) bindings[13], (FrameLayout) bindings[14], (Guideline) bindings[9], (ImageView) bindings[8], (NestedScrollView) bindings[10], (TextView) bindings[19], (TextView) bindings[16], (TextView) bindings[18], (SwitchButton) bindings[1], (SwitchButton) bindings[2], (SwitchButton) bindings[6], (TextView) bindings[11], (TextView) bindings[12]);

        // views
        this.mboundView0 = (ConstraintLayout) bindings[0];

        // Clearing tags on the mapped views removes the binding markers the layout put there, once
        // they are no longer needed for lookup.
        this.mboundView0.setTag(null);

        this.mboundView3 = (TextView) bindings[3];

        this.mboundView3.setTag(null);

        this.mboundView4 = (FrameLayout) bindings[4];

        this.mboundView4.setTag(null);

        this.mboundView5 = (TextView) bindings[5];

        this.mboundView5.setTag(null);

        this.mboundView7 = (TextView) bindings[7];

        this.mboundView7.setTag(null);

        this.switchPush.setTag(null);

        this.switchSound.setTag(null);

        this.switchVibrate.setTag(null);

        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);

        // listeners
        mCallback = new OnClickListener(this, 1);
        // binding
        invalidateAll();
    }

    /**
     * 通过反应绑定表达式更改视图
     */
    @Override
    public void executeBindings() {
        // Bit layout: 0x1 to 0x10 are the five LiveData slots (cache size, notification enabled,
        // lesson 15 min, open notify, lesson 60 min), 0x20 is a new view model and 0x40 is
        // `invalidateAll`. Each group mask joins its own bit with 0x20 and 0x40, e.g. 0x61 = 0x40
        // | 0x20 | 0x1. A new model or a full invalidation therefore refreshes every value, while
        // one LiveData change refreshes only its group.
        long dirtyFlags;

        // The flags are copied and cleared under the lock. A change arriving while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String viewModelCacheSizeLiveGetValue = null;
        SettingViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelNotificationEnabledLive = null;
        String mboundView3Text = null;
        Boolean viewModelNotificationEnabledLiveGetValue = null;
        boolean viewModelNotificationEnabledLive1 = false;
        int viewModelOpenNotifyLiveVISIBLEGONE = 0;
        LiveData<Boolean> viewModelOpenNotifyLive = null;
        Boolean viewModelOpenNotifyLiveGetValue = null;
        boolean viewModelOpenNotifyLive1 = false;
        LiveData<String> viewModelCacheSizeLive = null;
        LiveData<Boolean> viewModelLesson15MinLive = null;
        boolean viewModelLesson60MinLive1 = false;
        Boolean viewModelLesson60MinLiveGetValue = null;
        boolean viewModelLesson15MinLive2 = false;
        Boolean viewModelLesson15MinLiveGetValue = null;
        LiveData<Boolean> viewModelLesson60MinLive = null;

        // 0x7f covers all seven input bits; if none is set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0x7fL) != 0L) {


            if ((dirtyFlags & 0x61L) != 0L) {

                    // With a null view model every LiveData stays null, so each slot is registered
                    // with null. The views then get null texts, unchecked switches and GONE.
                    if (viewModel != null) {
                        // read viewModel.getCacheSizeLive()
                        viewModelCacheSizeLive = viewModel.getCacheSizeLive();
                    }
                // Ties observer slot 0 to this LiveData; a later value change reaches
                // `onFieldChange` with slot 0, which sets bit 0x1 again.
                updateLiveDataRegistration(0, viewModelCacheSizeLive);


                if (viewModelCacheSizeLive != null) {
                    // read viewModel.getCacheSizeLive().getValue()
                    viewModelCacheSizeLiveGetValue = viewModelCacheSizeLive.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.getNotificationEnabledLive()
                        viewModelNotificationEnabledLive = viewModel.getNotificationEnabledLive();
                    }
                // Slot 1 is handled by `onChangeLoading`, which sets bit 0x2.
                updateLiveDataRegistration(1, viewModelNotificationEnabledLive);


                if (viewModelNotificationEnabledLive != null) {
                    // read viewModel.getNotificationEnabledLive().getValue()
                    viewModelNotificationEnabledLiveGetValue = viewModelNotificationEnabledLive.getValue();
                }


                // `safeUnbox` turns a null Boolean into false, so a LiveData with no value yet
                // reads as off.
                viewModelNotificationEnabledLive1 = ViewDataBinding.safeUnbox(viewModelNotificationEnabledLiveGetValue);
            if((dirtyFlags & 0x62L) != 0L) {
                if(viewModelNotificationEnabledLive1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // Chooses between two string resources by the unboxed flag; false, including a null
            // value, picks the second one.
            mboundView3Text = this.mboundView3.getResources().getString(viewModelNotificationEnabledLive1 ? 2131952712 : 2131952711);
            }
            if ((dirtyFlags & 0x64L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.getLesson15MinLive()
                        viewModelLesson15MinLive = viewModel.getLesson15MinLive();
                    }
                // Slot 2 is handled by `onChangeEnabled`, which sets bit 0x4; its value drives
                // switchSound.
                updateLiveDataRegistration(2, viewModelLesson15MinLive);


                if (viewModelLesson15MinLive != null) {
                    // read viewModel.getLesson15MinLive().getValue()
                    viewModelLesson15MinLiveGetValue = viewModelLesson15MinLive.getValue();
                }


                viewModelLesson15MinLive2 = ViewDataBinding.safeUnbox(viewModelLesson15MinLiveGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.getOpenNotifyLive()
                        viewModelOpenNotifyLive = viewModel.getOpenNotifyLive();
                    }
                // Slot 3 is handled by `onChangeSwitch`, which sets bit 0x8; this one value drives
                // both mboundView7's visibility and switchVibrate.
                updateLiveDataRegistration(3, viewModelOpenNotifyLive);


                if (viewModelOpenNotifyLive != null) {
                    // read viewModel.getOpenNotifyLive().getValue()
                    viewModelOpenNotifyLiveGetValue = viewModelOpenNotifyLive.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getOpenNotifyLive().getValue())
                viewModelOpenNotifyLive1 = ViewDataBinding.safeUnbox(viewModelOpenNotifyLiveGetValue);
            if((dirtyFlags & 0x68L) != 0L) {
                if(viewModelOpenNotifyLive1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getOpenNotifyLive().getValue()) ? View.VISIBLE : View.GONE
            viewModelOpenNotifyLiveVISIBLEGONE = viewModelOpenNotifyLive1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x70L) != 0L) {

                    if (viewModel != null) {
                        // read viewModel.getLesson60MinLive()
                        viewModelLesson60MinLive = viewModel.getLesson60MinLive();
                    }
                // Slot 4 is handled by `onChangeVisible`, which sets bit 0x10; its value drives
                // switchPush.
                updateLiveDataRegistration(4, viewModelLesson60MinLive);


                if (viewModelLesson60MinLive != null) {
                    // read viewModel.getLesson60MinLive().getValue()
                    viewModelLesson60MinLiveGetValue = viewModelLesson60MinLive.getValue();
                }


                viewModelLesson60MinLive1 = ViewDataBinding.safeUnbox(viewModelLesson60MinLiveGetValue);
            }
        }
        // Views are written only for groups whose bits were taken from `mDirtyFlags`, using the
        // values computed above.
        if ((dirtyFlags & 0x62L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        }
        // Only `invalidateAll` sets 0x40, so the listener is attached on the first pass and after
        // later full invalidations, not on a view model change. `onClick` reads `mViewModel` at
        // click time, so it still reaches the current model.
        if ((dirtyFlags & 0x40L) != 0L) {

            this.mboundView4.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x61L) != 0L) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelCacheSizeLiveGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0L) {

            // Example: an open-notify value of true makes mboundView7 VISIBLE and checks
            // switchVibrate; false or null gives GONE and unchecked.
            this.mboundView7.setVisibility(viewModelOpenNotifyLiveVISIBLEGONE);
            CompoundButtonBindingAdapter.setChecked(this.switchVibrate, viewModelOpenNotifyLive1);
        }
        if ((dirtyFlags & 0x70L) != 0L) {

            CompoundButtonBindingAdapter.setChecked(this.switchPush, viewModelLesson60MinLive1);
        }
        if ((dirtyFlags & 0x64L) != 0L) {

            CompoundButtonBindingAdapter.setChecked(this.switchSound, viewModelLesson15MinLive2);
        }
    }

    /**
     * Only one callback exists, so the callback id and view are not examined; with no view model
     * set the click does nothing.
     */
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        SettingViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.clearCache();
        }
    }

    /**
     * 是否有未完成的数据绑定请求
     *
     * @return true 如果有待定的绑定请求.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so this is true right after construction (0x40) until
            // `executeBindings` runs.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * 将全部绑定标记为待更新，并请求重绑定。
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 alone is part of every group mask, so it covers any
            // bits dropped here.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * 所监听的字段变化时调用。
     *
     * @return 如果变化已处理，则为True。
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot given to `updateLiveDataRegistration`; slots 0 to 4 set bits
        // 0x1, 0x2, 0x4, 0x8 and 0x10. Any other slot returns false and leaves the flags
        // untouched.
        switch (localFieldId) {
            case 0: {
                return onChangeTitle((MutableLiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeEnabled((MutableLiveData<Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeSwitch((MutableLiveData<Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeVisible((MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted, and any other id returns false. A value of
        // another class under that id makes the cast throw `ClassCastException`.
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SettingViewModel ViewModel) {
        // The field is written before 0x20 is set, so the next `executeBindings` reads the new
        // model and re-registers all five LiveData. `requestRebind` then schedules that pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Handles slot 0, which `executeBindings` ties to `getCacheSizeLive`. Only fieldId 0 sets bit
     * 0x1 and returns true; any other id changes nothing.
     */
    public final boolean onChangeTitle(MutableLiveData<String> viewModelCacheSizeLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, the lesson 15 min LiveData. Same rule as above, with bit 0x4.
     */
    public final boolean onChangeEnabled(MutableLiveData<Boolean> viewModelLesson15MinLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4, the lesson 60 min LiveData, with bit 0x10.
     */
    public final boolean onChangeVisible(MutableLiveData<Boolean> viewModelLesson60MinLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the notification-enabled LiveData, with bit 0x2.
     */
    public final boolean onChangeLoading(MutableLiveData<Boolean> viewModelNotificationEnabledLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3, the open-notify LiveData, with bit 0x8.
     */
    public final boolean onChangeSwitch(MutableLiveData<Boolean> viewModelOpenNotifyLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // dirty flag：每一位标记一项待刷新的绑定
    public long mDirtyFlags = 0xffffffffffffffffL;
}
