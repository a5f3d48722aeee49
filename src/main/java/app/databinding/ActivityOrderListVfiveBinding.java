package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.R;

/**
 * Holds the views of one inflated layout. Every field is final and set once by the constructor.
 * bind builds an instance only when each required view was found.
 */
public final class ActivityOrderListVfiveBinding {
    public final ConstraintLayout root;
    public final ImageView imageLeft;
    public final ImageView imageCenter;
    public final ImageView imageIndicator;
    public final ViewPager pagerOrder;
    public final RelativeLayout headerLayout;
    public final TextView textInvalid;
    public final TextView textPaid;
    public final TextView textTitle;
    public final TextView textTobepaid;

    public ActivityOrderListVfiveBinding(ConstraintLayout root, ImageView imageLeft, ImageView imageCenter, ImageView imageRight, LinearLayout extraLayout, ViewPager pager, RelativeLayout headerLayout, TextView textFirst, TextView textSecond, TextView textThird, TextView textTitle) {
        this.root = root;
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageIndicator = imageRight;
        this.pagerOrder = pager;
        this.headerLayout = headerLayout;
        this.textInvalid = textFirst;
        this.textPaid = textSecond;
        this.textTitle = textThird;
        this.textTobepaid = textTitle;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with no parent, so the view stays detached and the caller must add getRoot() to a
     * container itself.
     */
    public static ActivityOrderListVfiveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must not be null when attachToParent is true, or addView throws. The layout is always
     * inflated unattached and then added by hand. That way bind receives the inflated root rather
     * than the parent, which LayoutInflater returns when it attaches.
     */
    public static ActivityOrderListVfiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(2131558476, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityOrderListVfiveBinding bind(View rootView) {
        ImageView imageCenter;
        ImageView imageRight;
        LinearLayout extraLayout;
        ViewPager pager;
        RelativeLayout headerLayout;
        TextView textFirst;
        TextView textSecond;
        TextView textThird;
        TextView textTitle;
        // id always holds the id looked up last, so a missing view is reported by its own name
        int id = 2131361969;
        ImageView imageLeft = (ImageView) rootView.findViewById(id);
        // The && chain stops at the first lookup that returns null, so no later assignment
        // overwrites the id to report. A view found under the right id but of another type fails
        // its cast with ClassCastException instead.
        if (imageLeft != null && (imageCenter = (ImageView) rootView.findViewById(id = 2131362000)) != null && (imageRight = (ImageView) rootView.findViewById(id = 2131362573)) != null && (extraLayout = (LinearLayout) rootView.findViewById(id = 2131362906)) != null && (pager = (ViewPager) rootView.findViewById(id = 2131363176)) != null && (headerLayout = (RelativeLayout) rootView.findViewById(id = 2131363308)) != null && (textFirst = (TextView) rootView.findViewById(id = 2131363740)) != null && (textSecond = (TextView) rootView.findViewById(id = 2131363790)) != null && (textThird = (TextView) rootView.findViewById(id = R.id.text_title)) != null && (textTitle = (TextView) rootView.findViewById(id = 2131363879)) != null) {
            // rootView becomes root through an unchecked cast, so it must itself be a
            // ConstraintLayout.
            return new ActivityOrderListVfiveBinding((ConstraintLayout) rootView, imageLeft, imageCenter, imageRight, extraLayout, pager, headerLayout, textFirst, textSecond, textThird, textTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
