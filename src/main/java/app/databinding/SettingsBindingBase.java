/*
 * Abstract data-binding base for a settings screen. It keeps the `SettingViewModel` and three
 * `SwitchButton` views as fields. Subclasses must implement `setViewModel`; `SettingsBindingImpl`
 * stores the model in `mViewModel`, which `getViewModel` returns.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.account2.SettingViewModel;

import com.kyleduo.switchbutton.SwitchButton;

public abstract class SettingsBindingBase extends ViewDataBinding {
    public SettingViewModel mViewModel;
    public final SwitchButton switchPush;
    public final SwitchButton switchSound;
    public final SwitchButton switchVibrate;

    /**
     * Of all the views passed in, only the three switches are stored. The others stay reachable
     * only through the root view.
     */
    public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout cabCacheSize, ConstraintLayout cabCacheSizeValue, FrameLayout cabLabel, FrameLayout cabLabelValue, Guideline guideline, ImageView ivForward, NestedScrollView scrollView, TextView textSound, TextView textView1, TextView textView5, SwitchButton switchPush, SwitchButton switchSound, SwitchButton switchVibrate, TextView tvCacheSize, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchPush = switchPush;
        this.switchSound = switchSound;
        this.switchVibrate = switchVibrate;
    }

    public abstract void setViewModel(SettingViewModel viewModel);

    public SettingViewModel getViewModel() {
        return mViewModel;
    }
}
