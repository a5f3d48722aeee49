/*
 * Wraps one inflated banner layout in a holder of typed view references. inflate builds the view
 * tree from a layout resource, optionally adds it to a parent, and hands the root to bind. bind
 * finds every required child by id in a fixed order and builds the holder, or throws naming the
 * first missing view. Callers then reach the views through the public fields, and getRoot returns
 * the tree's top view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.auth.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * An instance only refers to the view tree it was bound from; binding a second inflated tree needs
 * a second instance.
 */
public final class BannerLayoutBinding {
    public final ConstraintLayout root;
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final LottieAnimationView animationOne;
    public final LottieAnimationView animationTwo;
    public final LottieAnimationView animationThree;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final TextSwitcher switcher;
    public final TextView textOne;
    public final TextView textTwo;
    public final View dividerView;
    public final BannerViewPager bannerPager;

    /**
     * Only bind calls this, passing each view in the same order it was looked up; the constructor
     * stores references and does no checks of its own.
     */
    public BannerLayoutBinding(ConstraintLayout root, ImageView iconView, CardView cardView, ConstraintLayout contentLayout, ConstraintLayout footerLayout, ImageView imageOne, ImageView imageTwo, ImageView imageThree, LottieAnimationView animationOne, LottieAnimationView animationTwo, LottieAnimationView animationThree, RecyclerView recyclerView, NestedScrollView scrollView, TextSwitcher switcher, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, View dividerView, BannerViewPager bannerPager) {
        this.root = root;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.animationOne = animationOne;
        this.animationTwo = animationTwo;
        this.animationThree = animationThree;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.switcher = switcher;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.dividerView = dividerView;
        this.bannerPager = bannerPager;
    }

    /**
     * Returns the top ConstraintLayout, the view a caller adds to a container or sets as content.
     */
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static BannerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, while false makes inflate
        // return the new root itself rather than the parent, which is the view bind must receive.
        View view = inflater.inflate(2131558614, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this line throws a
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * rootView must be the root of this layout, a ConstraintLayout, since the finished holder
     * casts it to that type.
     */
    public static BannerLayoutBinding bind(View rootView) {
        CardView cardView;
        ConstraintLayout contentLayout;
        ConstraintLayout footerLayout;
        ImageView imageOne;
        ImageView imageTwo;
        ImageView imageThree;
        LottieAnimationView animationOne;
        LottieAnimationView animationTwo;
        LottieAnimationView animationThree;
        RecyclerView recyclerView;
        NestedScrollView nestedScrollView;
        TextSwitcher textSwitcher;
        TextView textOne;
        TextView textTwo;
        TextView textThree;
        TextView textFour;
        View dividerView;
        BannerViewPager bannerViewPager;
        // id always holds the id looked up last, so a missing view is reported by its own name
        int id = 2131361943;
        ImageView iconView = (ImageView) rootView.findViewById(id);
        // The && chain stops at the first null lookup, so later views are never searched; for
        // example, if the icon is found but the card view is not, id is left holding the card
        // view's id. A view found under an id but of another class fails its cast with a
        // ClassCastException instead.
        if (iconView != null && (cardView = (CardView) rootView.findViewById(id = 2131362096)) != null && (contentLayout = (ConstraintLayout) rootView.findViewById(id = 2131362193)) != null && (footerLayout = (ConstraintLayout) rootView.findViewById(id = 2131362247)) != null && (imageOne = (ImageView) rootView.findViewById(id = 2131362596)) != null && (imageTwo = (ImageView) rootView.findViewById(id = 2131362609)) != null && (imageThree = (ImageView) rootView.findViewById(id = 2131362703)) != null && (animationOne = (LottieAnimationView) rootView.findViewById(id = 2131363019)) != null && (animationTwo = (LottieAnimationView) rootView.findViewById(id = 2131363021)) != null && (animationThree = (LottieAnimationView) rootView.findViewById(id = 2131363024)) != null && (recyclerView = (RecyclerView) rootView.findViewById(id = 2131363288)) != null && (nestedScrollView = (NestedScrollView) rootView.findViewById(id = R.id.scrollView)) != null && (textSwitcher = (TextSwitcher) rootView.findViewById(id = 2131363727)) != null && (textOne = (TextView) rootView.findViewById(id = 2131363902)) != null && (textTwo = (TextView) rootView.findViewById(id = 2131364103)) != null && (textThree = (TextView) rootView.findViewById(id = 2131364113)) != null && (textFour = (TextView) rootView.findViewById(id = 2131364116)) != null && (dividerView = rootView.findViewById(id = 2131364228)) != null && (bannerViewPager = (BannerViewPager) rootView.findViewById(id = 2131364243)) != null) {
            // The views are passed in the order they were looked up, matching the constructor's
            // parameter list.
            return new BannerLayoutBinding((ConstraintLayout) rootView, iconView, cardView, contentLayout, footerLayout, imageOne, imageTwo, imageThree, animationOne, animationTwo, animationThree, recyclerView, nestedScrollView, textSwitcher, textOne, textTwo, textThree, textFour, dividerView, bannerViewPager);
        }
        // Reached only after some lookup returned null; getResourceName turns that id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
