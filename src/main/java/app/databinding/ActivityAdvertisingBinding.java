package app.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding for a layout whose root view is a {@link androidx.constraintlayout.widget.ConstraintLayout}.
 */
public final class ActivityAdvertisingBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imgAdvert;

    @NonNull
    public final ImageView imgMute;

    @NonNull
    public final LinearLayout llCountDown;

    @NonNull
    public final LottieAnimationView lottieOpen;

    @NonNull
    public final TextView textAdvert;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final TextView textSkip;

    @NonNull
    public final VideoView videoGui;

    @NonNull
    public final TextureView videoView;

    @NonNull
    public final View viewLine;

    public ActivityAdvertisingBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
            @NonNull ImageView imageView1, @NonNull LinearLayout linearLayout,
            @NonNull LottieAnimationView animationView, @NonNull TextView textView,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull VideoView videoView,
            @NonNull TextureView textureView, @NonNull View view) {
        this.root = root;
        this.imgAdvert = imageView;
        this.imgMute = imageView1;
        this.llCountDown = linearLayout;
        this.lottieOpen = animationView;
        this.textAdvert = textView;
        this.textSecond = textView1;
        this.textSkip = textView2;
        this.videoGui = videoView;
        this.videoView = textureView;
        this.viewLine = view;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Same as inflate(inflater, null, false). The root gets no parent layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdvertisingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's root rather than parent, which is
        // the view bind needs.
        View root = inflater.inflate(2131558435, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for the first missing view in the order below. Throws
     * ClassCastException if a found view or rootView has an unexpected type.
     */
    @NonNull
    public static ActivityAdvertisingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = 2131362586;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131362660;
            ImageView imageView1 = rootView.findViewById(id);
            if (imageView1 == null) {
                break missingId;
            }

            id = 2131362981;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = 2131363022;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = 2131363634;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            id = 2131363836;
            TextView textView1 = rootView.findViewById(id);
            if (textView1 == null) {
                break missingId;
            }

            id = 2131363845;
            TextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            // The video view is looked up before the texture view, so if both are missing, the
            // error names the video view.
            id = 2131364175;
            VideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            id = 2131364173;
            TextureView textureView = rootView.findViewById(id);
            if (textureView == null) {
                break missingId;
            }

            id = 2131364211;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // This return is reached only after all ten child lookups succeeded. The root must be
            // a ConstraintLayout for the cast.
            return new ActivityAdvertisingBinding((ConstraintLayout) rootView, imageView, imageView1,
                    linearLayout, animationView, textView, textView1, textView2, videoView,
                    textureView, view);
        }
        // id holds the lookup that failed, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
