package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;

/**
 * Holds the root and the required views of this layout. Every field is final and assigned once in
 * the constructor. bind returns an instance only when all twelve lookups succeed.
 */
public final class ActivityOrderPaymentNewBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final TextView btnPay;
    public final RadioGroup groupPay;
    public final RadioButton radioAlipay;
    public final RadioButton radioUnionpay;
    public final RadioButton radioWechat;
    public final TextView textAmount;
    public final TextView textChildName;
    public final TextView textOrderTitle;
    public final TextView textTime;

    public ActivityOrderPaymentNewBinding(ConstraintLayout root, ImageView imageView, TextView titleText, RadioGroup radioGroup, LinearLayout extraLayout, RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textTitle) {
        this.root = root;
        this.btnBack = imageView;
        this.btnPay = titleText;
        this.groupPay = radioGroup;
        this.radioAlipay = radioOne;
        this.radioUnionpay = radioTwo;
        this.radioWechat = radioThree;
        this.textAmount = textOne;
        this.textChildName = textTwo;
        this.textOrderTitle = textThree;
        this.textTime = textFour;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * No parent is given, so the inflated view is not attached anywhere until the caller adds
     * getRoot().
     */
    public static ActivityOrderPaymentNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates unattached and adds the view itself, so bind sees the layout root and not
     * parent. Passing attachToParent true with a null parent throws at addView.
     */
    public static ActivityOrderPaymentNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(2131558478, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityOrderPaymentNewBinding bind(View rootView) {
        TextView titleText;
        RadioGroup radioGroup;
        LinearLayout extraLayout;
        RadioButton radioOne;
        RadioButton radioTwo;
        RadioButton radioThree;
        TextView textOne;
        TextView textTwo;
        TextView textThree;
        TextView textFour;
        TextView textTitle;
        // id always holds the id looked up last, so a missing view is reported by its own name
        int id = 2131361969;
        ImageView imageView = (ImageView) rootView.findViewById(id);
        // Each lookup runs only if the previous one found its view. When several views are
        // missing, the first in this order is the one reported. A view of the wrong type under a
        // listed id throws ClassCastException from its cast, not the message below.
        if (imageView != null && (titleText = (TextView) rootView.findViewById(id = 2131362027)) != null && (radioGroup = (RadioGroup) rootView.findViewById(id = 2131362496)) != null && (extraLayout = (LinearLayout) rootView.findViewById(id = 2131362896)) != null && (radioOne = (RadioButton) rootView.findViewById(id = 2131363265)) != null && (radioTwo = (RadioButton) rootView.findViewById(id = 2131363268)) != null && (radioThree = (RadioButton) rootView.findViewById(id = 2131363269)) != null && (textOne = (TextView) rootView.findViewById(id = 2131363640)) != null && (textTwo = (TextView) rootView.findViewById(id = 2131363667)) != null && (textThree = (TextView) rootView.findViewById(id = 2131363786)) != null && (textFour = (TextView) rootView.findViewById(id = 2131363870)) != null && (textTitle = (TextView) rootView.findViewById(id = R.id.text_title)) != null) {
            // rootView is cast to ConstraintLayout without a check, so binding any other root type
            // throws ClassCastException.
            return new ActivityOrderPaymentNewBinding((ConstraintLayout) rootView, imageView, titleText, radioGroup, extraLayout, radioOne, radioTwo, radioThree, textOne, textTwo, textThree, textFour, textTitle);
        }
        // The message holds the full resource name from getResourceName, in its
        // "package:type/entry" form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
