/*
 * Inflates the view_note_menu layout, looks up each required descendant view by resource ID, and
 * keeps those views as public final fields of a holder object. The one-argument inflate delegates
 * to the three-argument form with no parent. The three-argument form inflates and optionally
 * attaches the result to the parent. It then runs a fixed sequence of ID lookups inside a labeled
 * block. It either builds the holder through the positional constructor or, at the first lookup
 * that returns null, throws a NullPointerException naming that resource. getRoot hands back the
 * inflated top-level LinearLayout.
 */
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
 * Fields are final and assigned once, so a binding stays tied to the one view tree it was built
 * from; inflate supplies every field with a looked-up view after checking that it is non-null.
 */
public final class ViewNoteMenuBinding implements ViewBinding {
  /**
   * The inflated top-level view itself, not the parent passed to inflate; the layout's outermost
   * element must be a LinearLayout or the cast in inflate throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class carrying this ID satisfies the lookup in inflate; the
   * same holds for editIndicator and generateIndicator.
   */
  @NonNull
  public final View aiWritingIndicator;

  @NonNull
  public final CheckedImageView civAlbum;

  @NonNull
  public final CheckedImageView civBold;

  @NonNull
  public final CheckedImageView civCamera;

  @NonNull
  public final CheckedImageView civCheck;

  /**
   * Declared as ImageView although the neighbouring civ fields are CheckedImageView, so the layout
   * view with this ID need only be an ImageView, and code using this field cannot call
   * CheckedImageView methods on it without a cast.
   */
  @NonNull
  public final ImageView civCode;

  @NonNull
  public final CheckedImageView civCodeBg;

  @NonNull
  public final CheckedImageView civIndent;

  @NonNull
  public final CheckedImageView civInlineCode;

  @NonNull
  public final CheckedImageView civInlineCodeBg;

  @NonNull
  public final CheckedImageView civItalic;

  @NonNull
  public final CheckedImageView civList;

  @NonNull
  public final CheckedImageView civOrderList;

  @NonNull
  public final CheckedImageView civOutdent;

  @NonNull
  public final CheckedImageView civStrike;

  @NonNull
  public final CheckedImageView civTabCode;

  @NonNull
  public final CheckedImageView civTabImage;

  @NonNull
  public final CheckedImageView civTabLink;

  @NonNull
  public final CheckedImageView civTabText;

  @NonNull
  public final CheckedTextView ctvAlbum;

  @NonNull
  public final CheckedTextView ctvCamera;

  /**
   * A plain TextView, unlike the CheckedTextView fields beside it, so the matching layout view
   * need not support a checked state.
   */
  @NonNull
  public final TextView ctvCode;

  @NonNull
  public final CheckedTextView ctvH1;

  @NonNull
  public final CheckedTextView ctvH3;

  @NonNull
  public final CheckedTextView ctvH6;

  @NonNull
  public final CheckedTextView ctvInlineCode;

  @NonNull
  public final CheckedTextView ctvP;

  @NonNull
  public final View editIndicator;

  @NonNull
  public final EditText etAi;

  @NonNull
  public final View generateIndicator;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHideSoftInput;

  @NonNull
  public final ImageView ivHideToolbar;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivWritingContentPreview;

  /**
   * ShadowLayout comes from the app's own widget package; layoutMenu, layoutSelected and
   * layoutWriting share this type.
   */
  @NonNull
  public final ShadowLayout layoutAiInput;

  @NonNull
  public final LinearLayout layoutAlbum;

  @NonNull
  public final LinearLayout layoutCamera;

  @NonNull
  public final LinearLayout layoutCode;

  @NonNull
  public final LinearLayout layoutInlineCode;

  @NonNull
  public final ShadowLayout layoutMenu;

  @NonNull
  public final ShadowLayout layoutSelected;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ConstraintLayout layoutToolbarCode;

  /**
   * The only FrameLayout among the toolbar containers, whose other members are ConstraintLayout,
   * so a type change in the layout must be mirrored both here and in the matching lookup in
   * inflate.
   */
  @NonNull
  public final FrameLayout layoutToolbarExpand;

  @NonNull
  public final ConstraintLayout layoutToolbarImage;

  @NonNull
  public final ConstraintLayout layoutToolbarText;

  @NonNull
  public final ShadowLayout layoutWriting;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvSelectedMenu;

  @NonNull
  public final ScrollView svWriting;

  @NonNull
  public final CheckedTextView tvAiWriting;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final CheckedTextView tvEdit;

  @NonNull
  public final CheckedTextView tvGenerate;

  @NonNull
  public final TextView tvWriting;

  /**
   * Arguments are positional and many share a type. Swapping two of them, for example two
   * CheckedImageView buttons, still compiles but binds the wrong view. This order, including
   * civStrike to civTabText coming after civOutdent, must match the call in inflate.
   */
  public ViewNoteMenuBinding(@NonNull LinearLayout rootView, @NonNull View aiWritingIndicator,
      @NonNull CheckedImageView civAlbum, @NonNull CheckedImageView civBold,
      @NonNull CheckedImageView civCamera, @NonNull CheckedImageView civCheck,
      @NonNull ImageView civCode, @NonNull CheckedImageView civCodeBg,
      @NonNull CheckedImageView civIndent, @NonNull CheckedImageView civInlineCode,
      @NonNull CheckedImageView civInlineCodeBg, @NonNull CheckedImageView civItalic,
      @NonNull CheckedImageView civList, @NonNull CheckedImageView civOrderList,
      @NonNull CheckedImageView civOutdent, @NonNull CheckedImageView civStrike,
      @NonNull CheckedImageView civTabCode, @NonNull CheckedImageView civTabImage,
      @NonNull CheckedImageView civTabLink, @NonNull CheckedImageView civTabText,
      @NonNull CheckedTextView ctvAlbum, @NonNull CheckedTextView ctvCamera,
      @NonNull TextView ctvCode, @NonNull CheckedTextView ctvH1,
      @NonNull CheckedTextView ctvH3, @NonNull CheckedTextView ctvH6,
      @NonNull CheckedTextView ctvInlineCode, @NonNull CheckedTextView ctvP,
      @NonNull View editIndicator, @NonNull EditText etAi,
      @NonNull View generateIndicator, @NonNull ImageView ivAi,
      @NonNull ImageView ivAiIcon, @NonNull ImageView ivClose,
      @NonNull ImageView ivHideSoftInput, @NonNull ImageView ivHideToolbar,
      @NonNull ImageView ivSend, @NonNull ImageView ivWritingContentPreview,
      @NonNull ShadowLayout layoutAiInput,
      @NonNull LinearLayout layoutAlbum, @NonNull LinearLayout layoutCamera,
      @NonNull LinearLayout layoutCode, @NonNull LinearLayout layoutInlineCode,
      @NonNull ShadowLayout layoutMenu, @NonNull ShadowLayout layoutSelected,
      @NonNull ConstraintLayout layoutToolbar, @NonNull ConstraintLayout layoutToolbarCode,
      @NonNull FrameLayout layoutToolbarExpand, @NonNull ConstraintLayout layoutToolbarImage,
      @NonNull ConstraintLayout layoutToolbarText, @NonNull ShadowLayout layoutWriting,
      @NonNull RecyclerView rvMenu, @NonNull RecyclerView rvSelectedMenu,
      @NonNull ScrollView svWriting, @NonNull CheckedTextView tvAiWriting,
      @NonNull TextView tvCancel, @NonNull CheckedTextView tvEdit,
      @NonNull CheckedTextView tvGenerate, @NonNull TextView tvWriting) {
    // Plain assignments with no checks: the @NonNull annotations are for tooling, so a direct
    // caller that passes null gets a binding with a null field.
    this.rootView = rootView;
    this.aiWritingIndicator = aiWritingIndicator;
    this.civAlbum = civAlbum;
    this.civBold = civBold;
    this.civCamera = civCamera;
    this.civCheck = civCheck;
    this.civCode = civCode;
    this.civCodeBg = civCodeBg;
    this.civIndent = civIndent;
    this.civInlineCode = civInlineCode;
    this.civInlineCodeBg = civInlineCodeBg;
    this.civItalic = civItalic;
    this.civList = civList;
    this.civOrderList = civOrderList;
    this.civOutdent = civOutdent;
    this.civStrike = civStrike;
    this.civTabCode = civTabCode;
    this.civTabImage = civTabImage;
    this.civTabLink = civTabLink;
    this.civTabText = civTabText;
    this.ctvAlbum = ctvAlbum;
    this.ctvCamera = ctvCamera;
    this.ctvCode = ctvCode;
    this.ctvH1 = ctvH1;
    this.ctvH3 = ctvH3;
    this.ctvH6 = ctvH6;
    this.ctvInlineCode = ctvInlineCode;
    this.ctvP = ctvP;
    this.editIndicator = editIndicator;
    this.etAi = etAi;
    this.generateIndicator = generateIndicator;
    this.ivAi = ivAi;
    this.ivAiIcon = ivAiIcon;
    this.ivClose = ivClose;
    this.ivHideSoftInput = ivHideSoftInput;
    this.ivHideToolbar = ivHideToolbar;
    this.ivSend = ivSend;
    this.ivWritingContentPreview = ivWritingContentPreview;
    this.layoutAiInput = layoutAiInput;
    this.layoutAlbum = layoutAlbum;
    this.layoutCamera = layoutCamera;
    this.layoutCode = layoutCode;
    this.layoutInlineCode = layoutInlineCode;
    this.layoutMenu = layoutMenu;
    this.layoutSelected = layoutSelected;
    this.layoutToolbar = layoutToolbar;
    this.layoutToolbarCode = layoutToolbarCode;
    this.layoutToolbarExpand = layoutToolbarExpand;
    this.layoutToolbarImage = layoutToolbarImage;
    this.layoutToolbarText = layoutToolbarText;
    this.layoutWriting = layoutWriting;
    this.rvMenu = rvMenu;
    this.rvSelectedMenu = rvSelectedMenu;
    this.svWriting = svWriting;
    this.tvAiWriting = tvAiWriting;
    this.tvCancel = tvCancel;
    this.tvEdit = tvEdit;
    this.tvGenerate = tvGenerate;
    this.tvWriting = tvWriting;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the LinearLayout stored at construction; even when inflate attached the view to a
    // parent, this is the inflated child and not that parent.
    return rootView;
  }

  @NonNull
  public static ViewNoteMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root element's layout_ attributes produce no LayoutParams and nothing
    // is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoteMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because with true LayoutInflater returns the parent instead
    // of the inflated view, which would break the later cast to LinearLayout. Passing parent still
    // lets it supply LayoutParams for the root element.
    View root = inflater.inflate(R.layout.view_note_menu, parent, false);
    // With attachToParent true, parent must be non-null, or this call throws NullPointerException
    // before any lookup runs. Attachment happens before the lookups, so if a required view is
    // missing, root is still left added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives every failed lookup one shared error path: break leaves the block
    // with id still holding the value assigned just before the failed lookup. For example, if the
    // civBold lookup returns null, the block exits right after id was set for civBold, and the
    // message names that resource. Only the first missing view in this order is reported, even if
    // several are absent.
    missingId: {
      id = 2131230798;
      View aiWritingIndicator = ViewBindings.findChildViewById(root, id);
      if (aiWritingIndicator == null) {
        break missingId;
      }

      id = 2131230860;
      // findChildViewById returns null when no matching view exists, and its generic result is
      // cast to the declared local type. A view with this ID of the wrong class therefore throws
      // ClassCastException at this assignment rather than reaching the null check.
      CheckedImageView civAlbum = ViewBindings.findChildViewById(root, id);
      if (civAlbum == null) {
        break missingId;
      }

      id = 2131230861;
      // civAlbumBg must exist but is not passed to the constructor, so removing it from the layout
      // makes inflate throw even though the binding has no field for it.
      CheckedImageView civAlbumBg = ViewBindings.findChildViewById(root, id);
      if (civAlbumBg == null) {
        break missingId;
      }

      id = 2131230863;
      CheckedImageView civBold = ViewBindings.findChildViewById(root, id);
      if (civBold == null) {
        break missingId;
      }

      id = 2131230864;
      CheckedImageView civCamera = ViewBindings.findChildViewById(root, id);
      if (civCamera == null) {
        break missingId;
      }

      id = 2131230865;
      // civCameraBg is likewise required here and likewise left out of the binding.
      CheckedImageView civCameraBg = ViewBindings.findChildViewById(root, id);
      if (civCameraBg == null) {
        break missingId;
      }

      id = 2131230866;
      CheckedImageView civCheck = ViewBindings.findChildViewById(root, id);
      if (civCheck == null) {
        break missingId;
      }

      id = 2131230867;
      // The local is declared ImageView to match the civCode field, so the check accepts any
      // ImageView with this ID.
      ImageView civCode = ViewBindings.findChildViewById(root, id);
      if (civCode == null) {
        break missingId;
      }

      id = 2131230868;
      CheckedImageView civCodeBg = ViewBindings.findChildViewById(root, id);
      if (civCodeBg == null) {
        break missingId;
      }

      id = 2131230870;
      CheckedImageView civIndent = ViewBindings.findChildViewById(root, id);
      if (civIndent == null) {
        break missingId;
      }

      id = 2131230871;
      CheckedImageView civInlineCode = ViewBindings.findChildViewById(root, id);
      if (civInlineCode == null) {
        break missingId;
      }

      id = 2131230872;
      CheckedImageView civInlineCodeBg = ViewBindings.findChildViewById(root, id);
      if (civInlineCodeBg == null) {
        break missingId;
      }

      id = 2131230873;
      CheckedImageView civItalic = ViewBindings.findChildViewById(root, id);
      if (civItalic == null) {
        break missingId;
      }

      id = 2131230874;
      CheckedImageView civList = ViewBindings.findChildViewById(root, id);
      if (civList == null) {
        break missingId;
      }

      id = 2131230875;
      CheckedImageView civOrderList = ViewBindings.findChildViewById(root, id);
      if (civOrderList == null) {
        break missingId;
      }

      id = 2131230876;
      CheckedImageView civOutdent = ViewBindings.findChildViewById(root, id);
      if (civOutdent == null) {
        break missingId;
      }

      id = 2131230878;
      CheckedImageView civStrike = ViewBindings.findChildViewById(root, id);
      if (civStrike == null) {
        break missingId;
      }

      id = 2131230879;
      CheckedImageView civTabCode = ViewBindings.findChildViewById(root, id);
      if (civTabCode == null) {
        break missingId;
      }

      id = 2131230880;
      CheckedImageView civTabImage = ViewBindings.findChildViewById(root, id);
      if (civTabImage == null) {
        break missingId;
      }

      id = 2131230881;
      CheckedImageView civTabLink = ViewBindings.findChildViewById(root, id);
      if (civTabLink == null) {
        break missingId;
      }

      id = 2131230882;
      CheckedImageView civTabText = ViewBindings.findChildViewById(root, id);
      if (civTabText == null) {
        break missingId;
      }

      id = 2131230904;
      // From here the lookups switch to CheckedTextView; ctvCode below is the one plain TextView
      // in this run, matching its field type.
      CheckedTextView ctvAlbum = ViewBindings.findChildViewById(root, id);
      if (ctvAlbum == null) {
        break missingId;
      }

      id = 2131230905;
      CheckedTextView ctvCamera = ViewBindings.findChildViewById(root, id);
      if (ctvCamera == null) {
        break missingId;
      }

      id = 2131230906;
      TextView ctvCode = ViewBindings.findChildViewById(root, id);
      if (ctvCode == null) {
        break missingId;
      }

      id = 2131230907;
      CheckedTextView ctvH1 = ViewBindings.findChildViewById(root, id);
      if (ctvH1 == null) {
        break missingId;
      }

      id = 2131230908;
      CheckedTextView ctvH3 = ViewBindings.findChildViewById(root, id);
      if (ctvH3 == null) {
        break missingId;
      }

      id = 2131230909;
      CheckedTextView ctvH6 = ViewBindings.findChildViewById(root, id);
      if (ctvH6 == null) {
        break missingId;
      }

      id = 2131230910;
      CheckedTextView ctvInlineCode = ViewBindings.findChildViewById(root, id);
      if (ctvInlineCode == null) {
        break missingId;
      }

      id = 2131230913;
      CheckedTextView ctvP = ViewBindings.findChildViewById(root, id);
      if (ctvP == null) {
        break missingId;
      }

      id = 2131230963;
      View editIndicator = ViewBindings.findChildViewById(root, id);
      if (editIndicator == null) {
        break missingId;
      }

      id = 2131230971;
      // An EditText is required; a view with this ID of another TextView type would fail the cast
      // at this assignment instead of reaching the null check.
      EditText etAi = ViewBindings.findChildViewById(root, id);
      if (etAi == null) {
        break missingId;
      }

      id = 2131231013;
      View generateIndicator = ViewBindings.findChildViewById(root, id);
      if (generateIndicator == null) {
        break missingId;
      }

      id = 2131231038;
      // Checked only for presence, like civAlbumBg; a layout without it cannot be inflated
      // through this binding.
      HorizontalScrollView hsvText = ViewBindings.findChildViewById(root, id);
      if (hsvText == null) {
        break missingId;
      }

      id = 2131231072;
      ImageView ivAi = ViewBindings.findChildViewById(root, id);
      if (ivAi == null) {
        break missingId;
      }

      id = 2131231073;
      ImageView ivAiIcon = ViewBindings.findChildViewById(root, id);
      if (ivAiIcon == null) {
        break missingId;
      }

      id = 2131231078;
      ImageView ivClose = ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = 2131231092;
      ImageView ivHideSoftInput = ViewBindings.findChildViewById(root, id);
      if (ivHideSoftInput == null) {
        break missingId;
      }

      id = 2131231093;
      ImageView ivHideToolbar = ViewBindings.findChildViewById(root, id);
      if (ivHideToolbar == null) {
        break missingId;
      }

      id = 2131231122;
      ImageView ivSend = ViewBindings.findChildViewById(root, id);
      if (ivSend == null) {
        break missingId;
      }

      id = 2131231136;
      ImageView ivWritingContentPreview = ViewBindings.findChildViewById(root, id);
      if (ivWritingContentPreview == null) {
        break missingId;
      }

      id = 2131231149;
      // The cast here is to the app's own ShadowLayout class, so the layout must use that class or
      // a subclass of it at this ID.
      ShadowLayout layoutAiInput = ViewBindings.findChildViewById(root, id);
      if (layoutAiInput == null) {
        break missingId;
      }

      id = 2131231151;
      LinearLayout layoutAlbum = ViewBindings.findChildViewById(root, id);
      if (layoutAlbum == null) {
        break missingId;
      }

      id = 2131231152;
      LinearLayout layoutCamera = ViewBindings.findChildViewById(root, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = 2131231155;
      LinearLayout layoutCode = ViewBindings.findChildViewById(root, id);
      if (layoutCode == null) {
        break missingId;
      }

      id = 2131231172;
      LinearLayout layoutInlineCode = ViewBindings.findChildViewById(root, id);
      if (layoutInlineCode == null) {
        break missingId;
      }

      id = 2131231174;
      ShadowLayout layoutMenu = ViewBindings.findChildViewById(root, id);
      // ViewNoteMoreBinding also looks up layoutMenu with this same ID value; each binding
      // searches only inside the tree it inflated itself.
      if (layoutMenu == null) {
        break missingId;
      }

      id = 2131231188;
      ShadowLayout layoutSelected = ViewBindings.findChildViewById(root, id);
      if (layoutSelected == null) {
        break missingId;
      }

      id = 2131231191;
      // Also checked only for presence; layoutTab is not a field of the binding.
      ConstraintLayout layoutTab = ViewBindings.findChildViewById(root, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = 2131231194;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(root, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = 2131231195;
      ConstraintLayout layoutToolbarCode = ViewBindings.findChildViewById(root, id);
      if (layoutToolbarCode == null) {
        break missingId;
      }

      id = 2131231196;
      FrameLayout layoutToolbarExpand = ViewBindings.findChildViewById(root, id);
      if (layoutToolbarExpand == null) {
        break missingId;
      }

      id = 2131231197;
      ConstraintLayout layoutToolbarImage = ViewBindings.findChildViewById(root, id);
      if (layoutToolbarImage == null) {
        break missingId;
      }

      id = 2131231198;
      ConstraintLayout layoutToolbarText = ViewBindings.findChildViewById(root, id);
      if (layoutToolbarText == null) {
        break missingId;
      }

      id = 2131231204;
      ShadowLayout layoutWriting = ViewBindings.findChildViewById(root, id);
      if (layoutWriting == null) {
        break missingId;
      }

      id = 2131231376;
      // rvMenu and rvSelectedMenu must both be RecyclerViews; the binding only holds them and sets
      // no adapter or layout manager on them.
      RecyclerView rvMenu = ViewBindings.findChildViewById(root, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = 2131231377;
      RecyclerView rvSelectedMenu = ViewBindings.findChildViewById(root, id);
      if (rvSelectedMenu == null) {
        break missingId;
      }

      id = 2131231477;
      ScrollView svWriting = ViewBindings.findChildViewById(root, id);
      if (svWriting == null) {
        break missingId;
      }

      id = 2131231555;
      CheckedTextView tvAiWriting = ViewBindings.findChildViewById(root, id);
      if (tvAiWriting == null) {
        break missingId;
      }

      id = 2131231559;
      TextView tvCancel = ViewBindings.findChildViewById(root, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = 2131231580;
      CheckedTextView tvEdit = ViewBindings.findChildViewById(root, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = 2131231586;
      CheckedTextView tvGenerate = ViewBindings.findChildViewById(root, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = 2131231643;
      // Last lookup; once it passes, every required view is present and control falls through to
      // construction.
      TextView tvWriting = ViewBindings.findChildViewById(root, id);
      if (tvWriting == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter list exactly; the presence-only locals
      // civAlbumBg, civCameraBg, hsvText and layoutTab are left out here. The cast needs a
      // LinearLayout as the layout's top element, and it runs only after all lookups have
      // succeeded.
      return new ViewNoteMenuBinding((LinearLayout) root, aiWritingIndicator, civAlbum,
          civBold, civCamera, civCheck, civCode, civCodeBg, civIndent,
          civInlineCode, civInlineCodeBg, civItalic, civList, civOrderList, civOutdent,
          civStrike, civTabCode, civTabImage, civTabLink, civTabText,
          ctvAlbum, ctvCamera, ctvCode, ctvH1, ctvH3,
          ctvH6, ctvInlineCode, ctvP, editIndicator, etAi, generateIndicator,
          ivAi, ivAiIcon, ivClose, ivHideSoftInput,
          ivHideToolbar, ivSend, ivWritingContentPreview, layoutAiInput,
          layoutAlbum, layoutCamera, layoutCode, layoutInlineCode,
          layoutMenu, layoutSelected, layoutToolbar, layoutToolbarCode,
          layoutToolbarExpand, layoutToolbarImage, layoutToolbarText, layoutWriting, rvMenu,
          rvSelectedMenu, svWriting, tvAiWriting, tvCancel, tvEdit, tvGenerate,
          tvWriting);
    }
    // Reached only through a break, so id is the value from the failed lookup. getResourceName
    // turns it into the package:type/entry form, and an ID unknown to the resources would make it
    // throw Resources.NotFoundException instead.
    String missingId = root.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the message tells which required view
    // the inflated layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
