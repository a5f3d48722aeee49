package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;
import com.welvenex.parent.widget.MaterialButton;
import com.welvenex.parent.widget.RiseLabelView;

/**
 * Holds the root and the required views of this layout. bind constructs it only after all thirteen
 * lookups return a view. Each field is final and assigned once.
 */
public final class ActivityOrderPaymentResultBinding {
    public final ConstraintLayout root;
    public final ImageView btnBack;
    public final TextView btnInfo;
    public final MaterialButton btnList;
    public final TextView btnRetry;
    public final ConstraintLayout constraintRecommend;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final TextView textRecommendAmount;
    public final RiseLabelView textRecommendCourse;
    public final TextView textRecommendTitle;
    public final TextView textStatus;
    public final TextView textTitle;

    public ActivityOrderPaymentResultBinding(ConstraintLayout root, ImageView imageView, TextView titleText, MaterialButton button, TextView textOne, ConstraintLayout contentLayout, ImageView imageOne, ImageView imageTwo, LinearLayout extraLayout, TextView textTwo, RiseLabelView labelView, TextView textThree, TextView textFour, TextView textFive) {
        this.root = root;
        this.btnBack = imageView;
        this.btnInfo = titleText;
        this.btnList = button;
        this.btnRetry = textOne;
        this.constraintRecommend = contentLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.textRecommendAmount = textTwo;
        this.textRecommendCourse = labelView;
        this.textRecommendTitle = textThree;
        this.textStatus = textFour;
        this.textTitle = textFive;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates without a parent and leaves the result unattached. The caller adds getRoot() to a
     * container.
     */
    public static ActivityOrderPaymentResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated unattached and added by hand, so bind receives the layout root
     * and not parent. With attachToParent true, parent must not be null, or addView throws.
     */
    public static ActivityOrderPaymentResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(2131558481, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityOrderPaymentResultBinding bind(View rootView) {
        TextView titleText;
        MaterialButton materialButton;
        TextView textOne;
        ConstraintLayout constraintLayout;
        ImageView imageOne;
        ImageView imageTwo;
        LinearLayout extraLayout;
        TextView textTwo;
        RiseLabelView riseLabelView;
        TextView textThree;
        TextView textFour;
        TextView textFive;
        // id always holds the id looked up last, so a missing view is reported by its own name
        int id = 2131361969;
        ImageView imageView = (ImageView) rootView.findViewById(id);
        // Lookups run left to right and stop at the first null, so id is left on the first missing
        // view. A view whose id matches but whose type differs throws ClassCastException from its
        // cast, not the missing-view message.
        if (imageView != null && (titleText = (TextView) rootView.findViewById(id = 2131362003)) != null && (materialButton = (MaterialButton) rootView.findViewById(id = 2131362014)) != null && (textOne = (TextView) rootView.findViewById(id = 2131362043)) != null && (constraintLayout = (ConstraintLayout) rootView.findViewById(id = 2131362220)) != null && (imageOne = (ImageView) rootView.findViewById(id = 2131362676)) != null && (imageTwo = (ImageView) rootView.findViewById(id = 2131362689)) != null && (extraLayout = (LinearLayout) rootView.findViewById(id = 2131362920)) != null && (textTwo = (TextView) rootView.findViewById(id = 2131363817)) != null && (riseLabelView = (RiseLabelView) rootView.findViewById(id = 2131363818)) != null && (textThree = (TextView) rootView.findViewById(id = 2131363820)) != null && (textFour = (TextView) rootView.findViewById(id = 2131363850)) != null && (textFive = (TextView) rootView.findViewById(id = R.id.text_title)) != null) {
            // rootView is cast to ConstraintLayout without a check, so it must be that type.
            return new ActivityOrderPaymentResultBinding((ConstraintLayout) rootView, imageView, titleText, materialButton, textOne, constraintLayout, imageOne, imageTwo, extraLayout, textTwo, riseLabelView, textThree, textFour, textFive);
        }
        // The message names the missing view by its full resource name as returned by
        // getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
