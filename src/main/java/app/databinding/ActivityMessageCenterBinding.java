package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.netease.nim.uikit.R;
import com.welvenex.parent.widget.SilkyPageLoadView;

/**
 * Holds typed references to the views of one inflated layout. Every view looked up in bind must be
 * present, or binding fails.
 */
public final class ActivityMessageCenterBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout constraintClose;

  @NonNull
  public final ConstraintLayout constraintContacts;

  @NonNull
  public final ConstraintLayout constraintHot;

  @NonNull
  public final ConstraintLayout constraintNewUser;

  @NonNull
  public final ConstraintLayout constraintNotification;

  @NonNull
  public final ConstraintLayout constraintOpen;

  @NonNull
  public final ConstraintLayout constraintTask;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageTeacher;

  @NonNull
  public final ImageView imageTeam;

  @NonNull
  public final LottieAnimationView lottieNotification;

  @NonNull
  public final SilkyPageLoadView refreshLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView textHot;

  @NonNull
  public final TextView textOpen;

  @NonNull
  public final TextView textTask;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUnreadNumTask;

  @NonNull
  public final View bottomView;

  /**
   * Arguments are matched by position, and many neighbours share a type (ConstraintLayout,
   * ImageView, TextView). Swapping two of them still compiles and silently binds the wrong views.
   */
  public ActivityMessageCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mainImage,
      @NonNull ConstraintLayout firstSection, @NonNull ConstraintLayout secondSection,
      @NonNull ConstraintLayout thirdSection, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout fourthSection, @NonNull ConstraintLayout fifthSection,
      @NonNull ConstraintLayout sixthSection, @NonNull ConstraintLayout seventhSection,
      @NonNull ImageView firstIcon, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon,
      @NonNull ImageView fourthIcon, @NonNull ImageView fifthIcon,
      @NonNull LottieAnimationView animationView, @NonNull SilkyPageLoadView pageLoadView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText, @NonNull TextView fifthText, @NonNull TextView sixthText,
      @NonNull TextView seventhText, @NonNull TextView titleText, @NonNull TextView ninthText,
      @NonNull TextView tenthText, @NonNull View bottomView) {
    this.rootView = rootView;
    this.btnBack = mainImage;
    this.constraintClose = firstSection;
    this.constraintContacts = secondSection;
    this.constraintHot = thirdSection;
    this.constraintNewUser = fourthSection;
    this.constraintNotification = fifthSection;
    this.constraintOpen = sixthSection;
    this.constraintTask = seventhSection;
    this.imageClose = firstIcon;
    this.imageTeacher = fourthIcon;
    this.imageTeam = fifthIcon;
    this.lottieNotification = animationView;
    this.refreshLayout = pageLoadView;
    this.recycleView = recyclerView;
    this.textHot = firstText;
    this.textOpen = thirdText;
    this.textTask = sixthText;
    this.textTitle = titleText;
    this.textUnreadNumTask = tenthText;
    this.bottomView = bottomView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent, so it gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. Attaching is done separately below.
    View root = inflater.inflate(2131558470, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // There are many lookups and they run in this order, so the error names only the first
      // missing view. Once that is fixed, the next missing one surfaces.
      id = 2131361969;
      ImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      id = 2131362174;
      ConstraintLayout firstSection = rootView.findViewById(id);
      if (firstSection == null) {
        break missingId;
      }

      id = 2131362177;
      ConstraintLayout secondSection = rootView.findViewById(id);
      if (secondSection == null) {
        break missingId;
      }

      id = 2131362192;
      ConstraintLayout thirdSection = rootView.findViewById(id);
      if (thirdSection == null) {
        break missingId;
      }

      // The root cast sits in the middle of the sequence. A root that is not a ConstraintLayout
      // throws ClassCastException only after the first four views were found, and before the rest
      // are checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131362209;
      ConstraintLayout fourthSection = rootView.findViewById(id);
      if (fourthSection == null) {
        break missingId;
      }

      id = 2131362210;
      ConstraintLayout fifthSection = rootView.findViewById(id);
      if (fifthSection == null) {
        break missingId;
      }

      id = 2131362211;
      ConstraintLayout sixthSection = rootView.findViewById(id);
      if (sixthSection == null) {
        break missingId;
      }

      id = 2131362239;
      ConstraintLayout seventhSection = rootView.findViewById(id);
      if (seventhSection == null) {
        break missingId;
      }

      id = 2131362568;
      ImageView firstIcon = rootView.findViewById(id);
      if (firstIcon == null) {
        break missingId;
      }

      id = 2131362575;
      ImageView secondIcon = rootView.findViewById(id);
      if (secondIcon == null) {
        break missingId;
      }

      id = 2131362576;
      ImageView thirdIcon = rootView.findViewById(id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = 2131362577;
      ImageView fourthIcon = rootView.findViewById(id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = 2131362578;
      ImageView fifthIcon = rootView.findViewById(id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = 2131363020;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131363164;
      // The view under this id must be a SilkyPageLoadView. A view of another class throws
      // ClassCastException rather than the missing-view error.
      SilkyPageLoadView pageLoadView = rootView.findViewById(id);
      if (pageLoadView == null) {
        break missingId;
      }

      id = 2131363278;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363311;
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131363726;
      TextView firstText = rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131363777;
      TextView secondText = rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131363782;
      TextView thirdText = rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131363860;
      TextView fourthText = rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131363861;
      TextView fifthText = rootView.findViewById(id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131363866;
      TextView sixthText = rootView.findViewById(id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131363875;
      TextView seventhText = rootView.findViewById(id);
      if (seventhText == null) {
        break missingId;
      }

      // This id comes from the imported R class instead of a literal. The layout's view must carry
      // that same resource id.
      id = R.id.text_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363896;
      TextView ninthText = rootView.findViewById(id);
      if (ninthText == null) {
        break missingId;
      }

      id = 2131363897;
      TextView tenthText = rootView.findViewById(id);
      if (tenthText == null) {
        break missingId;
      }

      id = 2131364189;
      // bottomView is typed as plain View, so a view of any class at this id is accepted.
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // contentLayout is the root itself, so it is passed as both the first and the sixth
      // argument.
      return new ActivityMessageCenterBinding(contentLayout, mainImage, firstSection, secondSection,
          thirdSection, contentLayout, fourthSection, fifthSection, sixthSection, seventhSection,
          firstIcon, secondIcon, thirdIcon, fourthIcon, fifthIcon, animationView, pageLoadView,
          recyclerView, relativeLayout, firstText, secondText, thirdText, fourthText, fifthText,
          sixthText, seventhText, titleText, ninthText, tenthText, bottomView);
    }
    // Converting the id to its resource name makes the exception message readable instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
