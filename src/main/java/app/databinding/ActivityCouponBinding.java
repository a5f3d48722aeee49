package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.welvenex.parent.widget.SilkyPageLoadView;
import com.welvenex.parent.widget.refresh.SilkyRefreshLayout;

/**
 * bind requires all thirteen looked-up ids to be present. They are checked in a fixed order, and
 * the first one absent is the one reported.
 */
public final class ActivityCouponBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout constraintCouponInvalid;

  @NonNull
  public final LinearLayout linearChild;

  @NonNull
  public final SilkyPageLoadView pageLoadView;

  @NonNull
  public final RecyclerView recyclerBrand;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SilkyRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final HorizontalScrollView scrollChild;

  @NonNull
  public final TextView textTitle;

  public ActivityCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull ConstraintLayout card, @NonNull ImageView img,
      @NonNull LinearLayout listContainer, @NonNull SilkyPageLoadView pageLoad,
      @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList,
      @NonNull SilkyRefreshLayout refresh, @NonNull RelativeLayout header,
      @NonNull RelativeLayout headerRecord, @NonNull HorizontalScrollView scroll,
      @NonNull TextView subtitle, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageBack = icon;
    this.btnNext = title;
    this.constraintCouponInvalid = card;
    this.linearChild = listContainer;
    this.pageLoadView = pageLoad;
    this.recyclerBrand = primaryList;
    this.recyclerView = secondaryList;
    this.refreshLayout = refresh;
    this.toolbar = header;
    this.scrollChild = scroll;
    this.textTitle = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and adding is done below. attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(2131558442, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every findViewById, so whatever id holds at a break is the view that
    // was missing.
    missingId: {
      id = 2131361969;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362020;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = 2131362179;
      ConstraintLayout card = (ConstraintLayout) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = 2131362618;
      ImageView img = (ImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = 2131362868;
      LinearLayout listContainer = (LinearLayout) rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = 2131363164;
      SilkyPageLoadView pageLoad = (SilkyPageLoadView) rootView.findViewById(id);
      if (pageLoad == null) {
        break missingId;
      }

      // The two RecyclerViews are checked in this order; when both are absent, primaryList's id is
      // the one reported.
      id = 2131363280;
      RecyclerView primaryList = (RecyclerView) rootView.findViewById(id);
      if (primaryList == null) {
        break missingId;
      }

      id = 2131363279;
      RecyclerView secondaryList = (RecyclerView) rootView.findViewById(id);
      if (secondaryList == null) {
        break missingId;
      }

      id = 2131363294;
      SilkyRefreshLayout refresh = (SilkyRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = 2131363311;
      RelativeLayout header = (RelativeLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // headerRecord is the root itself, so it needs no lookup and id is not changed here. A root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout headerRecord = (RelativeLayout) rootView;

      id = 2131363415;
      HorizontalScrollView scroll = (HorizontalScrollView) rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = 2131363688;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // This id comes from the imported R class instead of a literal, but it must still exist in
      // the inflated layout.
      id = R.id.text_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ActivityCouponBinding((RelativeLayout) rootView, icon, title, card, img,
          listContainer, pageLoad, primaryList, secondaryList, refresh, header, headerRecord,
          scroll, subtitle, titleText);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
