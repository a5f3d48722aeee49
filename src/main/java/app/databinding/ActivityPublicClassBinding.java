package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nim.uikit.R;
import com.welvenex.parent.ui.public_class.AnnouncementView;
import com.welvenex.parent.ui.public_class.MainScreen;
import com.welvenex.parent.ui.public_class.PublicClassShareView;
import com.welvenex.parent.ui.public_class.SecondaryScreen;
import com.welvenex.parent.ui.public_class.TICToast;
import com.welvenex.parent.widget.RecyclerView;

/**
 * Unlike HomeBinding, several views here are optional. The fields for those may be null, and
 * callers must check before use.
 */
public final class ActivityPublicClassBinding {
  public final ConstraintLayout rootView;

  public final AnnouncementView announcementView;

  public final ImageView btnBack;

  public final ImageView btnFull;

  public final ImageView btnScreenToggle;

  public final ImageView btnShare;

  public final ConstraintLayout constraintChatRoom;

  public final ConstraintLayout constraintEnterNotice;

  public final ConstraintLayout constraintOpenLesson;

  public final MainScreen mainScreen;

  public final RecyclerView recyclerView;

  public final RelativeLayout relBottom;

  public final RelativeLayout relTop;

  public final SecondaryScreen secondaryScreen;

  public final PublicClassShareView shareView;

  public final Space layoutMovingRange;

  public final TextView textEnterNotice;

  public final TextView textFlower;

  public final TextView textRoom;

  public final TextView textTime;

  public final TextView textTitle;

  public final TICToast teacherStatusView;

  public final View viewOtherRect;

  public ActivityPublicClassBinding(ConstraintLayout rootView,
      AnnouncementView announcementBar, ImageView ivAudio,
      ImageView ivClose, ImageView ivRemind, ImageView ivState,
      ConstraintLayout layoutAudio, ConstraintLayout layoutRecording,
      ConstraintLayout layoutState, ConstraintLayout layoutContent,
      ConstraintLayout rootLayout, ImageView ivHint, ImageView ivIcon,
      MainScreen mainScreen, RecyclerView msgList,
      RelativeLayout rlLoadingFinished, RelativeLayout rlShowIm,
      SecondaryScreen secondaryScreen, PublicClassShareView shareView,
      Space space, TextView text, TextView textBreakAudio,
      TextView textBreakTip, TextView textWait, TextView textWaitTip,
      TextView textLabel, TextView textWaitTitle, TICToast ticToast, View viewClick) {
    this.rootView = rootView;
    this.announcementView = announcementBar;
    this.btnBack = ivAudio;
    this.btnFull = ivClose;
    this.btnScreenToggle = ivRemind;
    this.btnShare = ivState;
    this.constraintChatRoom = layoutAudio;
    this.constraintEnterNotice = layoutState;
    this.constraintOpenLesson = rootLayout;
    this.mainScreen = mainScreen;
    this.recyclerView = msgList;
    this.relBottom = rlLoadingFinished;
    this.relTop = rlShowIm;
    this.secondaryScreen = secondaryScreen;
    this.shareView = shareView;
    this.layoutMovingRange = space;
    this.textEnterNotice = text;
    this.textFlower = textWait;
    this.textRoom = textWaitTip;
    this.textTime = textLabel;
    this.textTitle = textWaitTitle;
    this.teacherStatusView = ticToast;
    this.viewOtherRect = viewClick;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Required views set id and are null-checked. Optional ones are looked up with a literal and
   * never touch id, so a failure can only report a required view.
   */
  public static ActivityPublicClassBinding bind(View rootView) {
    int id;
    missingId: {
      // Optional view: not null-checked.
      AnnouncementView announcementBar = (AnnouncementView) rootView.findViewById(2131361900);

      id = 2131361969;
      ImageView ivAudio = (ImageView) rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = 2131361995;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131362049;
      ImageView ivRemind = (ImageView) rootView.findViewById(id);
      if (ivRemind == null) {
        break missingId;
      }

      id = 2131362055;
      ImageView ivState = (ImageView) rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      // All four are optional and may be null. They are not checked, so a layout variant without
      // them still binds.
      ConstraintLayout layoutAudio = (ConstraintLayout) rootView.findViewById(2131362163);
      ConstraintLayout layoutRecording = (ConstraintLayout) rootView.findViewById(2131362165);
      ConstraintLayout layoutState = (ConstraintLayout) rootView.findViewById(2131362185);
      ConstraintLayout layoutContent = (ConstraintLayout) rootView.findViewById(2131362188);

      // This cast runs before the remaining lookups. If the root is not a ConstraintLayout, it
      // throws ClassCastException even when a later required view is also missing.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      ImageView ivHint = (ImageView) rootView.findViewById(2131362607);

      id = 2131362631;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = 2131363033;
      MainScreen mainScreen = (MainScreen) rootView.findViewById(id);
      if (mainScreen == null) {
        break missingId;
      }

      id = 2131363279;
      RecyclerView msgList = (RecyclerView) rootView.findViewById(id);
      if (msgList == null) {
        break missingId;
      }

      id = 2131363302;
      RelativeLayout rlLoadingFinished = (RelativeLayout) rootView.findViewById(id);
      if (rlLoadingFinished == null) {
        break missingId;
      }

      id = 2131363312;
      RelativeLayout rlShowIm = (RelativeLayout) rootView.findViewById(id);
      if (rlShowIm == null) {
        break missingId;
      }

      id = 2131363430;
      SecondaryScreen secondaryScreen = (SecondaryScreen) rootView.findViewById(id);
      if (secondaryScreen == null) {
        break missingId;
      }

      id = 2131363469;
      PublicClassShareView shareView = (PublicClassShareView) rootView.findViewById(id);
      if (shareView == null) {
        break missingId;
      }

      id = 2131363500;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // Optional lookups. Any of these three may be null.
      TextView text = (TextView) rootView.findViewById(2131363659);
      TextView textBreakAudio = (TextView) rootView.findViewById(2131363660);
      TextView textBreakTip = (TextView) rootView.findViewById(2131363661);

      id = 2131363720;
      TextView textWait = (TextView) rootView.findViewById(id);
      if (textWait == null) {
        break missingId;
      }

      id = 2131363830;
      TextView textWaitTip = (TextView) rootView.findViewById(id);
      if (textWaitTip == null) {
        break missingId;
      }

      id = 2131363870;
      TextView textLabel = (TextView) rootView.findViewById(id);
      if (textLabel == null) {
        break missingId;
      }

      // Optional, and named through a library R class. It is the same text_title id that
      // ItemTitleBinding2 requires.
      TextView textWaitTitle = (TextView) rootView.findViewById(R.id.text_title);

      id = 2131363919;
      TICToast ticToast = (TICToast) rootView.findViewById(id);
      if (ticToast == null) {
        break missingId;
      }

      id = 2131364221;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      // rootView1 is passed twice, so rootView and rootLayout are the same object.
      return new ActivityPublicClassBinding(rootView1, announcementBar, ivAudio, ivClose,
          ivRemind, ivState, layoutAudio, layoutRecording, layoutState, layoutContent, rootView1,
          ivHint, ivIcon, mainScreen, msgList, rlLoadingFinished, rlShowIm, secondaryScreen,
          shareView, space, text, textBreakAudio, textBreakTip, textWait, textWaitTip, textLabel,
          textWaitTitle, ticToast, viewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * No parent is given, so the inflater creates no LayoutParams for the root. Its layout_*
   * attributes stay unapplied until it is added somewhere.
   */
  public static ActivityPublicClassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Same contract as HomeBinding.inflate: with attachToParent true, parent must be non-null.
   */
  public static ActivityPublicClassBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558488, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityPublicClassBinding.bind(root);
  }
}
