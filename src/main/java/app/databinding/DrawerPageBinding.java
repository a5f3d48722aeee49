/*
 * Gives typed references to the views of a layout whose root is a DrawerLayout, mirroring the
 * other binding: inflate creates the view tree and hands its root to bind, or callers bind an
 * existing root directly. bind treats the root itself as the drawer and looks up ten required
 * children by id in a fixed order, stopping at the first absent one. When every lookup succeeds,
 * the constructor stores the references in final fields, assigning them by argument position. A
 * missing child produces a NullPointerException naming its resource; a root that is not a
 * DrawerLayout fails its cast instead.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.welvenex.parent.widget.DisableScrollViewPager;
import com.welvenex.parent.widget.JobPageLoadView;
import com.welvenex.parent.widget.MaterialButton;

public final class DrawerPageBinding {
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Same object as rootView: bind passes the root view as both arguments.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LottieAnimationView lottieGuideRibbon;

  @NonNull
  public final LottieAnimationView lottieStudyGuide;

  @NonNull
  public final LottieAnimationView lottieStudyGuideBoss;

  @NonNull
  public final RecyclerView recyclerChild;

  @NonNull
  public final MaterialButton studyGuideNext;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textSwitch;

  @NonNull
  public final DisableScrollViewPager viewPager;

  /**
   * Arguments map to fields by position, not by parameter name; for example the second argument
   * becomes btnConfirm and the tenth becomes tabLayout.
   */
  public DrawerPageBinding(@NonNull DrawerLayout rootView, @NonNull TextView buttonText,
      @NonNull DrawerLayout drawerLayout, @NonNull LottieAnimationView firstImage,
      @NonNull LottieAnimationView imageGhost, @NonNull LottieAnimationView secondImage,
      @NonNull JobPageLoadView mailImage, @NonNull RecyclerView picturesRecycler,
      @NonNull MaterialButton postImage, @NonNull TabLayout sdcardImage,
      @NonNull TextView thirdImage, @NonNull DisableScrollViewPager viewPager) {
    this.rootView = rootView;
    this.btnConfirm = buttonText;
    this.drawerLayout = drawerLayout;
    this.lottieGuideRibbon = firstImage;
    this.lottieStudyGuide = imageGhost;
    this.lottieStudyGuideBoss = secondImage;
    this.recyclerChild = picturesRecycler;
    this.studyGuideNext = postImage;
    this.tabLayout = sdcardImage;
    this.textSwitch = thirdImage;
    this.viewPager = viewPager;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent; the
    // parent only supplies layout params, and attaching happens below when requested.
    View root = inflater.inflate(2131558464, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each id is set just before its lookup, so the value left after a break identifies exactly
    // which required view was absent.
    missingId: {
      id = 2131361982;
      TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      // No lookup is needed for the drawer because the root is the drawer; the cast throws
      // ClassCastException immediately if the layout root has another type, before the later
      // lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = 2131363012;
      LottieAnimationView firstImage = rootView.findViewById(id);
      if (firstImage == null) {
        break missingId;
      }

      id = 2131363027;
      LottieAnimationView imageGhost = rootView.findViewById(id);
      if (imageGhost == null) {
        break missingId;
      }

      id = 2131363028;
      LottieAnimationView secondImage = rootView.findViewById(id);
      if (secondImage == null) {
        break missingId;
      }

      // This view must be present like the others; binding fails here if the layout lacks it.
      id = 2131363164;
      JobPageLoadView mailImage = rootView.findViewById(id);
      if (mailImage == null) {
        break missingId;
      }

      id = 2131363281;
      RecyclerView picturesRecycler = rootView.findViewById(id);
      if (picturesRecycler == null) {
        break missingId;
      }

      id = 2131363539;
      MaterialButton postImage = rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      id = 2131363548;
      TabLayout sdcardImage = rootView.findViewById(id);
      if (sdcardImage == null) {
        break missingId;
      }

      id = 2131363860;
      TextView thirdImage = rootView.findViewById(id);
      if (thirdImage == null) {
        break missingId;
      }

      id = 2131364181;
      DisableScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views.
      return new DrawerPageBinding((DrawerLayout) rootView, buttonText, drawerLayout, firstImage,
          imageGhost, secondImage, mailImage, picturesRecycler, postImage, sdcardImage, thirdImage,
          viewPager);
    }
    // Resolves the numeric id to its package:type/entry name for the message; an id unknown to the
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
