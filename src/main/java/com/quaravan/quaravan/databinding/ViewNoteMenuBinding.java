package com.quaravan.quaravan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaravan.quaravan.R;
import com.quaravan.quaravan.widget.CheckedImageView;
import com.quaravan.quaravan.widget.ShadowLayout;

/**
 * Holds typed references to the views of R.layout.view_note_menu, resolved once in inflate. Every
 * field is non-null and points into the hierarchy under rootView, so these views live and die with
 * that hierarchy.
 */
public final class ViewNoteMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final CheckedImageView buttonLeft1;

  @NonNull
  public final CheckedImageView buttonLeft10;

  @NonNull
  public final CheckedImageView buttonLeft11;

  @NonNull
  public final CheckedImageView buttonLeft12;

  @NonNull
  public final ImageView buttonLeft13;

  @NonNull
  public final CheckedImageView buttonLeft2;

  @NonNull
  public final CheckedImageView buttonLeft3;

  @NonNull
  public final CheckedImageView buttonLeft4;

  @NonNull
  public final CheckedImageView buttonLeft5;

  @NonNull
  public final CheckedImageView buttonLeft6;

  @NonNull
  public final CheckedImageView buttonLeft7;

  @NonNull
  public final CheckedImageView buttonLeft8;

  @NonNull
  public final CheckedImageView buttonLeft9;

  @NonNull
  public final CheckedImageView buttonLeft14;

  @NonNull
  public final CheckedImageView buttonLeft15;

  @NonNull
  public final CheckedImageView buttonLeft16;

  @NonNull
  public final CheckedImageView buttonLeft17;

  @NonNull
  public final CheckedImageView buttonLeft18;

  @NonNull
  public final CheckedTextView buttonMiddle1;

  @NonNull
  public final CheckedTextView buttonMiddle2;

  @NonNull
  public final TextView buttonMiddle3;

  @NonNull
  public final CheckedTextView buttonMiddle4;

  @NonNull
  public final CheckedTextView buttonMiddle5;

  @NonNull
  public final CheckedTextView buttonMiddle6;

  @NonNull
  public final CheckedTextView buttonMiddle7;

  @NonNull
  public final CheckedTextView buttonMiddle8;

  @NonNull
  public final View buttonRect;

  @NonNull
  public final EditText buttonRect2;

  @NonNull
  public final View buttonRect3;

  @NonNull
  public final ImageView buttonRightBottom1;

  @NonNull
  public final ImageView buttonRightBottom2;

  @NonNull
  public final ImageView buttonRightBottom3;

  @NonNull
  public final ImageView buttonRightBottom4;

  @NonNull
  public final ImageView buttonRightBottom5;

  @NonNull
  public final ImageView buttonRightBottom6;

  @NonNull
  public final ImageView buttonRightBottom7;

  @NonNull
  public final ShadowLayout buttonShadow1;

  @NonNull
  public final LinearLayout middlePanel1;

  @NonNull
  public final LinearLayout middlePanelAiFast;

  @NonNull
  public final LinearLayout middlePanelAiOthers;

  @NonNull
  public final LinearLayout middlePanelAiVip;

  @NonNull
  public final ShadowLayout middlePanelShadow;

  @NonNull
  public final ShadowLayout rightPanelAiFast;

  @NonNull
  public final ConstraintLayout rightPanelAiOthers;

  @NonNull
  public final ConstraintLayout rightPanelAiVip;

  @NonNull
  public final FrameLayout rightPanelShadow;

  @NonNull
  public final ConstraintLayout rightPanelTools;

  @NonNull
  public final ConstraintLayout rightPanelTones;

  @NonNull
  public final ShadowLayout rightPanelTonesFlow;

  @NonNull
  public final RecyclerView rlLanguages;

  @NonNull
  public final RecyclerView rlTones;

  @NonNull
  public final ScrollView toolsPanel;

  @NonNull
  public final CheckedTextView tvFormatAlign;

  @NonNull
  public final TextView tvFormatLink;

  @NonNull
  public final CheckedTextView tvFormatNumbers;

  @NonNull
  public final CheckedTextView tvFormatUnderline;

  @NonNull
  public final TextView tvTonesTitle;

  /**
   * Arguments are positional and many share a type. Swapping two of them, for example two
   * CheckedImageView buttons, still compiles but binds the wrong view. This order, including
   * buttonLeft14 to buttonLeft18 coming after buttonLeft9, must match the call in inflate.
   */
  public ViewNoteMenuBinding(@NonNull LinearLayout rootView, @NonNull View buttonDivider,
      @NonNull CheckedImageView buttonLeft1, @NonNull CheckedImageView buttonLeft10,
      @NonNull CheckedImageView buttonLeft11, @NonNull CheckedImageView buttonLeft12,
      @NonNull ImageView buttonLeft13, @NonNull CheckedImageView buttonLeft2,
      @NonNull CheckedImageView buttonLeft3, @NonNull CheckedImageView buttonLeft4,
      @NonNull CheckedImageView buttonLeft5, @NonNull CheckedImageView buttonLeft6,
      @NonNull CheckedImageView buttonLeft7, @NonNull CheckedImageView buttonLeft8,
      @NonNull CheckedImageView buttonLeft9, @NonNull CheckedImageView buttonLeft14,
      @NonNull CheckedImageView buttonLeft15, @NonNull CheckedImageView buttonLeft16,
      @NonNull CheckedImageView buttonLeft17, @NonNull CheckedImageView buttonLeft18,
      @NonNull CheckedTextView buttonMiddle1, @NonNull CheckedTextView buttonMiddle2,
      @NonNull TextView buttonMiddle3, @NonNull CheckedTextView buttonMiddle4,
      @NonNull CheckedTextView buttonMiddle5, @NonNull CheckedTextView buttonMiddle6,
      @NonNull CheckedTextView buttonMiddle7, @NonNull CheckedTextView buttonMiddle8,
      @NonNull View buttonRect, @NonNull EditText buttonRect2,
      @NonNull View buttonRect3, @NonNull ImageView buttonRightBottom1,
      @NonNull ImageView buttonRightBottom2, @NonNull ImageView buttonRightBottom3,
      @NonNull ImageView buttonRightBottom4, @NonNull ImageView buttonRightBottom5,
      @NonNull ImageView buttonRightBottom6, @NonNull ImageView buttonRightBottom7,
      @NonNull ShadowLayout buttonShadow1,
      @NonNull LinearLayout middlePanel1, @NonNull LinearLayout middlePanelAiFast,
      @NonNull LinearLayout middlePanelAiOthers, @NonNull LinearLayout middlePanelAiVip,
      @NonNull ShadowLayout middlePanelShadow, @NonNull ShadowLayout rightPanelAiFast,
      @NonNull ConstraintLayout rightPanelAiOthers, @NonNull ConstraintLayout rightPanelAiVip,
      @NonNull FrameLayout rightPanelShadow, @NonNull ConstraintLayout rightPanelTools,
      @NonNull ConstraintLayout rightPanelTones, @NonNull ShadowLayout rightPanelTonesFlow,
      @NonNull RecyclerView rlLanguages, @NonNull RecyclerView rlTones,
      @NonNull ScrollView toolsPanel, @NonNull CheckedTextView tvFormatAlign,
      @NonNull TextView tvFormatLink, @NonNull CheckedTextView tvFormatNumbers,
      @NonNull CheckedTextView tvFormatUnderline, @NonNull TextView tvTonesTitle) {
    // References are stored exactly as given with no null check here. Any caller other than
    // inflate must keep the @NonNull contract itself.
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.buttonLeft1 = buttonLeft1;
    this.buttonLeft10 = buttonLeft10;
    this.buttonLeft11 = buttonLeft11;
    this.buttonLeft12 = buttonLeft12;
    this.buttonLeft13 = buttonLeft13;
    this.buttonLeft2 = buttonLeft2;
    this.buttonLeft3 = buttonLeft3;
    this.buttonLeft4 = buttonLeft4;
    this.buttonLeft5 = buttonLeft5;
    this.buttonLeft6 = buttonLeft6;
    this.buttonLeft7 = buttonLeft7;
    this.buttonLeft8 = buttonLeft8;
    this.buttonLeft9 = buttonLeft9;
    this.buttonLeft14 = buttonLeft14;
    this.buttonLeft15 = buttonLeft15;
    this.buttonLeft16 = buttonLeft16;
    this.buttonLeft17 = buttonLeft17;
    this.buttonLeft18 = buttonLeft18;
    this.buttonMiddle1 = buttonMiddle1;
    this.buttonMiddle2 = buttonMiddle2;
    this.buttonMiddle3 = buttonMiddle3;
    this.buttonMiddle4 = buttonMiddle4;
    this.buttonMiddle5 = buttonMiddle5;
    this.buttonMiddle6 = buttonMiddle6;
    this.buttonMiddle7 = buttonMiddle7;
    this.buttonMiddle8 = buttonMiddle8;
    this.buttonRect = buttonRect;
    this.buttonRect2 = buttonRect2;
    this.buttonRect3 = buttonRect3;
    this.buttonRightBottom1 = buttonRightBottom1;
    this.buttonRightBottom2 = buttonRightBottom2;
    this.buttonRightBottom3 = buttonRightBottom3;
    this.buttonRightBottom4 = buttonRightBottom4;
    this.buttonRightBottom5 = buttonRightBottom5;
    this.buttonRightBottom6 = buttonRightBottom6;
    this.buttonRightBottom7 = buttonRightBottom7;
    this.buttonShadow1 = buttonShadow1;
    this.middlePanel1 = middlePanel1;
    this.middlePanelAiFast = middlePanelAiFast;
    this.middlePanelAiOthers = middlePanelAiOthers;
    this.middlePanelAiVip = middlePanelAiVip;
    this.middlePanelShadow = middlePanelShadow;
    this.rightPanelAiFast = rightPanelAiFast;
    this.rightPanelAiOthers = rightPanelAiOthers;
    this.rightPanelAiVip = rightPanelAiVip;
    this.rightPanelShadow = rightPanelShadow;
    this.rightPanelTools = rightPanelTools;
    this.rightPanelTones = rightPanelTones;
    this.rightPanelTonesFlow = rightPanelTonesFlow;
    this.rlLanguages = rlLanguages;
    this.rlTones = rlTones;
    this.toolsPanel = toolsPanel;
    this.tvFormatAlign = tvFormatAlign;
    this.tvFormatLink = tvFormatLink;
    this.tvFormatNumbers = tvFormatNumbers;
    this.tvFormatUnderline = tvFormatUnderline;
    this.tvTonesTitle = tvTonesTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. With a null root the inflater does not build layout params for the
   * top view from its layout_ attributes, so whoever later adds getRoot() to a container must
   * supply them.
   */
  @NonNull
  public static ViewNoteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException. Throws NullPointerException naming the first
   * required view the inflated layout lacks.
   */
  @NonNull
  public static ViewNoteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent type, while false
    // keeps it from attaching. Attaching by hand below means the returned root is always the
    // inflated view, never the parent.
    View root = inflater.inflate(R.layout.view_note_menu, parent, false);
    // Attaching happens before any lookup, so if a required view is missing the exception is
    // thrown with root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break skips the return and lands on the throw below, with id still holding the ID that
    // failed. Only a run where every lookup succeeds reaches the return.
    missingId: {
      // IDs are checked in this fixed order. When several views are missing, only the first one in
      // this sequence is reported.
      id = 2131230798;
      // findChildViewById is generic, and the result is cast to the declared type. A view with
      // this ID but a different class fails here with ClassCastException, not with the
      // missing-view message.
      View buttonDivider = ViewBindings.findChildViewById(root, id);
      if (buttonDivider == null) {
        break missingId;
      }

      id = 2131230860;
      CheckedImageView buttonLeft1 = ViewBindings.findChildViewById(root, id);
      if (buttonLeft1 == null) {
        break missingId;
      }

      id = 2131230861;
      // Required even though the binding does not keep it: a layout without this view makes
      // inflate throw.
      CheckedImageView extraLeftButton1 = ViewBindings.findChildViewById(root, id);
      if (extraLeftButton1 == null) {
        break missingId;
      }

      id = 2131230863;
      CheckedImageView buttonLeft10 = ViewBindings.findChildViewById(root, id);
      if (buttonLeft10 == null) {
        break missingId;
      }

      id = 2131230864;
      CheckedImageView buttonLeft11 = ViewBindings.findChildViewById(root, id);
      if (buttonLeft11 == null) {
        break missingId;
      }

      id = 2131230865;
      CheckedImageView extraLeftButton2 = ViewBindings.findChildViewById(root, id);
      if (extraLeftButton2 == null) {
        break missingId;
      }

      id = 2131230866;
      CheckedImageView buttonLeft12 = ViewBindings.findChildViewById(root, id);
      if (buttonLeft12 == null) {
        break missingId;
      }

      id = 2131230867;
      // Looked up as a plain ImageView, unlike its CheckedImageView neighbours, so this field
      // exposes no checked state.
      ImageView buttonLeft13 = ViewBindings.findChildViewById(root, id);
      if (buttonLeft13 == null) {
        break missingId;
      }

      id = 2131230868;
      CheckedImageView buttonLeft2 = ViewBindings.findChildViewById(root, id);
      if (buttonLeft2 == null) {
        break missingId;
      }

      id = 2131230870;
      CheckedImageView buttonLeft3 = ViewBindings.findChildViewById(root, id);
      if (buttonLeft3 == null) {
        break missingId;
      }

      id = 2131230871;
      CheckedImageView buttonLeft4 = ViewBindings.findChildViewById(root, id);
      if (buttonLeft4 == null) {
        break missingId;
      }

      id = 2131230872;
      CheckedImageView buttonLeft5 = ViewBindings.findChildViewById(root, id);
      if (buttonLeft5 == null) {
        break missingId;
      }

      id = 2131230873;
      CheckedImageView buttonLeft6 = ViewBindings.findChildViewById(root, id);
      if (buttonLeft6 == null) {
        break missingId;
      }

      id = 2131230874;
      CheckedImageView buttonLeft7 = ViewBindings.findChildViewById(root, id);
      if (buttonLeft7 == null) {
        break missingId;
      }

      id = 2131230875;
      CheckedImageView buttonLeft8 = ViewBindings.findChildViewById(root, id);
      if (buttonLeft8 == null) {
        break missingId;
      }

      id = 2131230876;
      CheckedImageView buttonLeft9 = ViewBindings.findChildViewById(root, id);
      if (buttonLeft9 == null) {
        break missingId;
      }

      id = 2131230878;
      CheckedImageView buttonLeft14 = ViewBindings.findChildViewById(root, id);
      if (buttonLeft14 == null) {
        break missingId;
      }

      id = 2131230879;
      CheckedImageView buttonLeft15 = ViewBindings.findChildViewById(root, id);
      if (buttonLeft15 == null) {
        break missingId;
      }

      id = 2131230880;
      CheckedImageView buttonLeft16 = ViewBindings.findChildViewById(root, id);
      if (buttonLeft16 == null) {
        break missingId;
      }

      id = 2131230881;
      CheckedImageView buttonLeft17 = ViewBindings.findChildViewById(root, id);
      if (buttonLeft17 == null) {
        break missingId;
      }

      id = 2131230882;
      CheckedImageView buttonLeft18 = ViewBindings.findChildViewById(root, id);
      if (buttonLeft18 == null) {
        break missingId;
      }

      id = 2131230904;
      CheckedTextView buttonMiddle1 = ViewBindings.findChildViewById(root, id);
      if (buttonMiddle1 == null) {
        break missingId;
      }

      id = 2131230905;
      CheckedTextView buttonMiddle2 = ViewBindings.findChildViewById(root, id);
      if (buttonMiddle2 == null) {
        break missingId;
      }

      id = 2131230906;
      TextView buttonMiddle3 = ViewBindings.findChildViewById(root, id);
      if (buttonMiddle3 == null) {
        break missingId;
      }

      id = 2131230907;
      CheckedTextView buttonMiddle4 = ViewBindings.findChildViewById(root, id);
      if (buttonMiddle4 == null) {
        break missingId;
      }

      id = 2131230908;
      CheckedTextView buttonMiddle5 = ViewBindings.findChildViewById(root, id);
      if (buttonMiddle5 == null) {
        break missingId;
      }

      id = 2131230909;
      CheckedTextView buttonMiddle6 = ViewBindings.findChildViewById(root, id);
      if (buttonMiddle6 == null) {
        break missingId;
      }

      id = 2131230910;
      CheckedTextView buttonMiddle7 = ViewBindings.findChildViewById(root, id);
      if (buttonMiddle7 == null) {
        break missingId;
      }

      id = 2131230913;
      CheckedTextView buttonMiddle8 = ViewBindings.findChildViewById(root, id);
      if (buttonMiddle8 == null) {
        break missingId;
      }

      id = 2131230963;
      View buttonRect = ViewBindings.findChildViewById(root, id);
      if (buttonRect == null) {
        break missingId;
      }

      id = 2131230971;
      EditText buttonRect2 = ViewBindings.findChildViewById(root, id);
      if (buttonRect2 == null) {
        break missingId;
      }

      id = 2131231013;
      View buttonRect3 = ViewBindings.findChildViewById(root, id);
      if (buttonRect3 == null) {
        break missingId;
      }

      id = 2131231038;
      // Checked only for presence, like extraLeftButton1; a layout without it cannot be inflated
      // through this binding.
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(root, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = 2131231072;
      ImageView buttonRightBottom1 = ViewBindings.findChildViewById(root, id);
      if (buttonRightBottom1 == null) {
        break missingId;
      }

      id = 2131231073;
      ImageView buttonRightBottom2 = ViewBindings.findChildViewById(root, id);
      if (buttonRightBottom2 == null) {
        break missingId;
      }

      id = 2131231078;
      ImageView buttonRightBottom3 = ViewBindings.findChildViewById(root, id);
      if (buttonRightBottom3 == null) {
        break missingId;
      }

      id = 2131231092;
      ImageView buttonRightBottom4 = ViewBindings.findChildViewById(root, id);
      if (buttonRightBottom4 == null) {
        break missingId;
      }

      id = 2131231093;
      ImageView buttonRightBottom5 = ViewBindings.findChildViewById(root, id);
      if (buttonRightBottom5 == null) {
        break missingId;
      }

      id = 2131231122;
      ImageView buttonRightBottom6 = ViewBindings.findChildViewById(root, id);
      if (buttonRightBottom6 == null) {
        break missingId;
      }

      id = 2131231136;
      ImageView buttonRightBottom7 = ViewBindings.findChildViewById(root, id);
      if (buttonRightBottom7 == null) {
        break missingId;
      }

      id = 2131231149;
      ShadowLayout buttonShadow1 = ViewBindings.findChildViewById(root, id);
      if (buttonShadow1 == null) {
        break missingId;
      }

      id = 2131231151;
      LinearLayout middlePanel1 = ViewBindings.findChildViewById(root, id);
      if (middlePanel1 == null) {
        break missingId;
      }

      id = 2131231152;
      LinearLayout middlePanelAiFast = ViewBindings.findChildViewById(root, id);
      if (middlePanelAiFast == null) {
        break missingId;
      }

      id = 2131231155;
      LinearLayout middlePanelAiOthers = ViewBindings.findChildViewById(root, id);
      if (middlePanelAiOthers == null) {
        break missingId;
      }

      id = 2131231172;
      LinearLayout middlePanelAiVip = ViewBindings.findChildViewById(root, id);
      if (middlePanelAiVip == null) {
        break missingId;
      }

      id = 2131231174;
      ShadowLayout middlePanelShadow = ViewBindings.findChildViewById(root, id);
      if (middlePanelShadow == null) {
        break missingId;
      }

      id = 2131231188;
      ShadowLayout rightPanelAiFast = ViewBindings.findChildViewById(root, id);
      if (rightPanelAiFast == null) {
        break missingId;
      }

      id = 2131231191;
      // Also checked only for presence; rightPanelContent is not a field of the binding.
      ConstraintLayout rightPanelContent = ViewBindings.findChildViewById(root, id);
      if (rightPanelContent == null) {
        break missingId;
      }

      id = 2131231194;
      ConstraintLayout rightPanelAiOthers = ViewBindings.findChildViewById(root, id);
      if (rightPanelAiOthers == null) {
        break missingId;
      }

      id = 2131231195;
      ConstraintLayout rightPanelAiVip = ViewBindings.findChildViewById(root, id);
      if (rightPanelAiVip == null) {
        break missingId;
      }

      id = 2131231196;
      FrameLayout rightPanelShadow = ViewBindings.findChildViewById(root, id);
      if (rightPanelShadow == null) {
        break missingId;
      }

      id = 2131231197;
      ConstraintLayout rightPanelTools = ViewBindings.findChildViewById(root, id);
      if (rightPanelTools == null) {
        break missingId;
      }

      id = 2131231198;
      ConstraintLayout rightPanelTones = ViewBindings.findChildViewById(root, id);
      if (rightPanelTones == null) {
        break missingId;
      }

      id = 2131231204;
      ShadowLayout rightPanelTonesFlow = ViewBindings.findChildViewById(root, id);
      if (rightPanelTonesFlow == null) {
        break missingId;
      }

      id = 2131231376;
      RecyclerView rlLanguages = ViewBindings.findChildViewById(root, id);
      if (rlLanguages == null) {
        break missingId;
      }

      id = 2131231377;
      RecyclerView rlTones = ViewBindings.findChildViewById(root, id);
      if (rlTones == null) {
        break missingId;
      }

      id = 2131231477;
      ScrollView toolsPanel = ViewBindings.findChildViewById(root, id);
      if (toolsPanel == null) {
        break missingId;
      }

      id = 2131231555;
      CheckedTextView tvFormatAlign = ViewBindings.findChildViewById(root, id);
      if (tvFormatAlign == null) {
        break missingId;
      }

      id = 2131231559;
      TextView tvFormatLink = ViewBindings.findChildViewById(root, id);
      if (tvFormatLink == null) {
        break missingId;
      }

      id = 2131231580;
      CheckedTextView tvFormatNumbers = ViewBindings.findChildViewById(root, id);
      if (tvFormatNumbers == null) {
        break missingId;
      }

      id = 2131231586;
      CheckedTextView tvFormatUnderline = ViewBindings.findChildViewById(root, id);
      if (tvFormatUnderline == null) {
        break missingId;
      }

      id = 2131231643;
      TextView tvTonesTitle = ViewBindings.findChildViewById(root, id);
      if (tvTonesTitle == null) {
        break missingId;
      }

      // The top view of the layout must be a LinearLayout. Any other root type fails this cast
      // with ClassCastException, after every child lookup has already passed.
      return new ViewNoteMenuBinding((LinearLayout) root, buttonDivider, buttonLeft1,
          buttonLeft10, buttonLeft11, buttonLeft12, buttonLeft13, buttonLeft2, buttonLeft3,
          buttonLeft4, buttonLeft5, buttonLeft6, buttonLeft7, buttonLeft8, buttonLeft9,
          buttonLeft14, buttonLeft15, buttonLeft16, buttonLeft17, buttonLeft18,
          buttonMiddle1, buttonMiddle2, buttonMiddle3, buttonMiddle4, buttonMiddle5,
          buttonMiddle6, buttonMiddle7, buttonMiddle8, buttonRect, buttonRect2, buttonRect3,
          buttonRightBottom1, buttonRightBottom2, buttonRightBottom3, buttonRightBottom4,
          buttonRightBottom5, buttonRightBottom6, buttonRightBottom7, buttonShadow1,
          middlePanel1, middlePanelAiFast, middlePanelAiOthers, middlePanelAiVip,
          middlePanelShadow, rightPanelAiFast, rightPanelAiOthers, rightPanelAiVip,
          rightPanelShadow, rightPanelTools, rightPanelTones, rightPanelTonesFlow, rlLanguages,
          rlTones, toolsPanel, tvFormatAlign, tvFormatLink, tvFormatNumbers, tvFormatUnderline,
          tvTonesTitle);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the message. If
    // the ID is unknown to these resources, it throws Resources.NotFoundException instead of the
    // exception below.
    String missingId = root.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, in the form "Missing required
    // view with ID: <package>:id/<entry>".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
