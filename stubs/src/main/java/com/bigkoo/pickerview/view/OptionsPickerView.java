// Stand-in for PickerView's OptionsPickerView: up to three linked wheels (NumberPickers) shown in the decor view, under the
// library's bar of 取消, the title and 确定 unless the caller lays the picker out itself.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder mBuilder;
    private final LinearLayout mRoot;
    private final NumberPicker[] mWheels = new NumberPicker[3];
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private OnDismissListener mOnDismissListener;
    private boolean mKeyBackCancelable = true;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        mBuilder = builder;
        mRoot = new LinearLayout(builder.context);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(builder.bgColor);
        mRoot.setClickable(true);
        if (builder.customListener == null) { // the library's own layout: 确定 hands the wheels' options to the listener, both close
            LinearLayout bar = new LinearLayout(builder.context);
            bar.setBackgroundColor(0xFFF5F5F5);
            bar.addView(barText("取消", builder.cancelColor, v -> dismiss()));
            TextView title = barText(builder.title == null ? "" : builder.title, 0xFF000000, null);
            title.setGravity(Gravity.CENTER);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            bar.addView(barText("确定", builder.submitColor, v -> {
                returnData();
                dismiss();
            }));
            mRoot.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(44)));
        }
        LinearLayout wheels = new LinearLayout(builder.context);
        wheels.setGravity(Gravity.CENTER);
        mRoot.addView(wheels);
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setVisibility(View.GONE);
            final int level = i;
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(level));
            mWheels[i] = wheel;
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(mRoot);
        }
    }

    private int dp(int dp) {
        return Math.round(dp * mBuilder.context.getResources().getDisplayMetrics().density);
    }

    private TextView barText(String text, int color, View.OnClickListener click) {
        TextView view = new TextView(mBuilder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(17);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        if (click != null) {
            view.setOnClickListener(click);
        }
        return view;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        mOptions1 = options1Items;
        mOptions2 = options2Items;
        mOptions3 = options3Items;
        fill(0, mOptions1, mBuilder.cyclic1);
        refreshLinked(0);
    }

    private void fill(int level, List<?> items, boolean cyclic) {
        NumberPicker wheel = mWheels[level];
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] labels = {mBuilder.label1, mBuilder.label2, mBuilder.label3};
        String[] values = new String[items.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(items.get(i)) + (labels[level] == null ? "" : labels[level]);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setWrapSelectorWheel(cyclic);
        wheel.setVisibility(View.VISIBLE);
    }

    private void refreshLinked(int level) {
        int o1 = mWheels[0].getValue();
        if (level < 1) {
            fill(1, mOptions2 == null || o1 >= mOptions2.size() ? null : mOptions2.get(o1), mBuilder.cyclic2);
            if (mBuilder.restoreItem) {
                mWheels[1].setValue(0);
            }
        }
        int o2 = mWheels[1].getValue();
        List<List<T>> third = mOptions3 == null || o1 >= mOptions3.size() ? null : mOptions3.get(o1);
        fill(2, third == null || o2 >= third.size() ? null : third.get(o2), mBuilder.cyclic3);
    }

    private void onWheelChanged(int level) {
        if (level < 2) {
            refreshLinked(level);
        }
        if (mBuilder.optionsSelectChangeListener != null) {
            mBuilder.optionsSelectChangeListener.onOptionsSelectChanged(
                    mWheels[0].getValue(), mWheels[1].getValue(), mWheels[2].getValue());
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        if (mOptions1 == null || option1 < 0 || option1 >= mOptions1.size()) {
            return;
        }
        mWheels[0].setValue(option1);
        refreshLinked(0);
        if (mWheels[1].getVisibility() == View.VISIBLE && option2 <= mWheels[1].getMaxValue()) {
            mWheels[1].setValue(option2);
            refreshLinked(1);
        }
    }

    /** Hands the current selection to the select listener. */
    public void returnData() {
        if (mBuilder.optionsSelectListener != null && mOptions1 != null && !mOptions1.isEmpty()) {
            mBuilder.optionsSelectListener.onOptionsSelect(
                    mWheels[0].getValue(), mWheels[1].getValue(), mWheels[2].getValue(), mRoot);
        }
    }

    private ViewGroup decorView() {
        if (mBuilder.decorView != null) {
            return mBuilder.decorView;
        }
        return mBuilder.context instanceof Activity
                ? (ViewGroup) ((Activity) mBuilder.context).getWindow().getDecorView().findViewById(android.R.id.content)
                : null;
    }

    public void show() {
        show(true);
    }

    public void show(boolean withAnim) {
        ViewGroup decor = decorView();
        if (decor == null || isShowing()) {
            return;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        decor.addView(mRoot, lp);
    }

    public boolean isShowing() {
        return mRoot.getParent() != null;
    }

    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        ((ViewGroup) mRoot.getParent()).removeView(mRoot);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(this);
        }
    }

    public OptionsPickerView<T> setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }

    public OptionsPickerView<T> setKeyBackCancelable(boolean cancelable) {
        mKeyBackCancelable = cancelable;
        return this;
    }

    public View getRootView() {
        return mRoot;
    }
}
