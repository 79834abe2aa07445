/*
 * Binds the history_form layout, a LinearLayout root with 63 descendants found by ID: spinner
 * inputs, labels, two RecyclerViews, cards, images, buttons, a NestedScrollView and a
 * SimpleDraweeView. inflate builds the tree and bind looks every ID up in one fixed sequence, then
 * calls the constructor with 65 view arguments, reusing the receipt image and the remove-file
 * image for the last two parameters. The constructor stores most views under one name and some
 * under two; the two RecyclerViews are kept only as rvBank and rvMethod. Because aliases share
 * instances, state set through one name shows through the other.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evneren.togel4d.common.view.CustomSpinnerEditText;
import com.evneren.togel4d.common.view.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.evneren.togel4d.R;

/**
 * Every field is final and non-null once built, so the binding can be held for as long as its view
 * tree.
 */
public final class HistoryFormBinding implements ViewBinding {

    /**
     * The inflated root itself; getRoot returns this, and bind casts its argument to LinearLayout
     * to fill it.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Found first by bind, so a tree lacking it fails before any other lookup runs.
     */
    @NonNull
    public final CustomSpinnerEditText firstSpinnerEditText;

    @NonNull
    public final CustomTextView firstCustomTextView;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final CustomTextView secondCustomTextView;

    @NonNull
    public final CustomSpinnerEditText secondSpinnerEditText;

    @NonNull
    public final CustomTextView thirdCustomTextView;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final MaterialCardView firstCardView;

    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final MaterialTextView firstMaterialTextView;

    @NonNull
    public final LinearLayout fourthLayout;

    @NonNull
    public final LinearLayout fifthLayout;

    @NonNull
    public final MaterialButton firstButton;

    /**
     * A NestedScrollView found inside the root, not the root itself.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final MaterialTextView secondMaterialTextView;

    @NonNull
    public final MaterialTextView thirdMaterialTextView;

    @NonNull
    public final MaterialCardView secondCardView;

    @NonNull
    public final LinearLayout sixthLayout;

    @NonNull
    public final ImageView thirdImageView;

    @NonNull
    public final LinearLayout seventhLayout;

    @NonNull
    public final LinearLayout eighthLayout;

    @NonNull
    public final MaterialTextView fourthMaterialTextView;

    @NonNull
    public final LinearLayout ninthLayout;

    /**
     * Also reachable as qrConstraintLayout; both names hold the same instance.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Also reachable as photoView; both names hold the same SimpleDraweeView.
     */
    @NonNull
    public final SimpleDraweeView draweeView;

    @NonNull
    public final ImageView fourthImageView;

    @NonNull
    public final ImageView fifthImageView;

    @NonNull
    public final MaterialButton secondButton;

    /**
     * Last of the 33 positional views; bind checks the named views after it.
     */
    @NonNull
    public final ImageView sixthImageView;


  /**
   * From here on each field has a descriptive name, and bind looks each one up by an ID of the
   * same name, in this declaration order.
   */
  @NonNull public final CustomSpinnerEditText amountInput;

  /**
   * Looked up right after amountInput; like the other labels it is a CustomTextView, so a plain
   * TextView under this ID fails the cast.
   */
  @NonNull public final CustomTextView amountLabel;

  @NonNull public final CustomTextView nameLabel;

  @NonNull public final CustomTextView typeLabel;


  /**
   * A plain ImageView found by R.id.badgeImage, checked just before bankSelectInput.
   */
  @NonNull public final ImageView badgeImage;

  /**
   * A second CustomSpinnerEditText, separate from amountInput and the two positional spinner
   * inputs.
   */
  @NonNull public final CustomSpinnerEditText bankSelectInput;

  /**
   * Bank-transfer and payment-gateway views come in pairs (card, image, text, method layout); bind
   * checks each bank-transfer view just before its payment-gateway twin, so if both of a pair are
   * missing the bank-transfer ID is reported.
   */
  @NonNull public final MaterialCardView bankTransferCardView;

  /**
   * Twin of bankTransferCardView, looked up immediately after it.
   */
  @NonNull public final MaterialCardView paymentGatewayCardView;

  @NonNull public final ImageView bankTransferImageView;

  @NonNull public final ImageView paymentGatewayImageView;

  @NonNull public final MaterialTextView bankTransferTextView;

  @NonNull public final MaterialTextView paymentGatewayTextView;

  /**
   * Method layouts close the paired group; paymentGatewayMethodLinearLayout is looked up right
   * after this one.
   */
  @NonNull public final LinearLayout bankTransferMethodLinearLayout;

  @NonNull public final LinearLayout paymentGatewayMethodLinearLayout;

  /**
   * Looked up just before submitButton.
   */
  @NonNull public final MaterialButton contactSupportButton;

  /**
   * Also stored as confirmButton; both names refer to one button.
   */
  @NonNull public final MaterialButton submitButton;

  /**
   * The first of four ImageViews looked up together: copy, QR visibility, remove-file and
   * upload-receipt.
   */
  @NonNull public final ImageView copyImageView;

  @NonNull public final ImageView qrVisibilityImageView;

  /**
   * When the binding comes from bind, removeImageButton holds this same view.
   */
  @NonNull public final ImageView removeFileImageView;

  /**
   * When the binding comes from bind, receiptImageView holds this same view.
   */
  @NonNull public final ImageView uploadReceiptImage;

  /**
   * Six LinearLayouts follow in lookup order: details, extra, footer, left, options, row.
   */
  @NonNull public final LinearLayout detailsLayout;

  @NonNull public final LinearLayout extraLayout;

  @NonNull public final LinearLayout footerLayout;

  @NonNull public final LinearLayout leftLayout;

  @NonNull public final LinearLayout optionsLayout;

  @NonNull public final LinearLayout rowLayout;

  /**
   * Plain TextViews, unlike the CustomTextView labels above; fileNameTextView, subtitleText and
   * valueText are checked in that order.
   */
  @NonNull public final TextView fileNameTextView;

  @NonNull public final TextView subtitleText;

  @NonNull public final TextView valueText;


  /**
   * Last ID that bind checks; if it is the only absent view, the message names bodyLayout.
   */
  @NonNull public final LinearLayout bodyLayout;

  /** The receipt image and its remove button (uploadReceiptImage, removeFileImageView), under the names ViewUpdateHandler 6 uses. */
  @NonNull public final ImageView receiptImageView;

  /**
   * Set from the constructor's final parameter; only bind ties it to removeFileImageView, so a
   * direct constructor call can pass a different view and the two names then differ.
   */
  @NonNull public final ImageView removeImageButton;

  /** The constructor argument draweeView, under the name its callers use. */
  @NonNull public final SimpleDraweeView photoView;

  /** The constructor argument constraintLayout, under the name its callers use. */
  @NonNull public final ConstraintLayout qrConstraintLayout;

  /** The constructor argument firstRecyclerView, under the name its callers use. */
  @NonNull public final RecyclerView rvBank;

  /** The constructor argument secondRecyclerView, under the name its callers use. */
  @NonNull public final RecyclerView rvMethod;

  /** The constructor argument submitButton, under the name its callers use. */
  @NonNull public final MaterialButton confirmButton;
    /**
     * Takes 65 views after the root: 33 positional ones, then 32 named ones. firstRecyclerView and
     * secondRecyclerView have no fields of their own names and survive only as rvBank and
     * rvMethod.
     */
    public HistoryFormBinding(@NonNull LinearLayout rootLayout, @NonNull CustomSpinnerEditText firstSpinnerEditText, @NonNull CustomTextView firstCustomTextView, @NonNull LinearLayout firstLayout, @NonNull CustomTextView secondCustomTextView, @NonNull CustomSpinnerEditText secondSpinnerEditText, @NonNull CustomTextView thirdCustomTextView, @NonNull LinearLayout secondLayout, @NonNull RecyclerView firstRecyclerView, @NonNull MaterialCardView firstCardView, @NonNull ImageView firstImageView, @NonNull LinearLayout thirdLayout, @NonNull MaterialTextView firstMaterialTextView, @NonNull LinearLayout fourthLayout, @NonNull LinearLayout fifthLayout, @NonNull MaterialButton firstButton, @NonNull NestedScrollView scrollView, @NonNull ImageView secondImageView, @NonNull MaterialTextView secondMaterialTextView, @NonNull MaterialTextView thirdMaterialTextView, @NonNull MaterialCardView secondCardView, @NonNull LinearLayout sixthLayout, @NonNull ImageView thirdImageView, @NonNull LinearLayout seventhLayout, @NonNull LinearLayout eighthLayout, @NonNull RecyclerView secondRecyclerView, @NonNull MaterialTextView fourthMaterialTextView, @NonNull LinearLayout ninthLayout, @NonNull ConstraintLayout constraintLayout, @NonNull SimpleDraweeView draweeView, @NonNull ImageView fourthImageView, @NonNull ImageView fifthImageView, @NonNull MaterialButton secondButton, @NonNull ImageView sixthImageView,
      @NonNull CustomSpinnerEditText amountInput,
      @NonNull CustomTextView amountLabel,
      @NonNull CustomTextView nameLabel,
      @NonNull CustomTextView typeLabel,
      @NonNull ImageView badgeImage,
      @NonNull CustomSpinnerEditText bankSelectInput,
      @NonNull MaterialCardView bankTransferCardView,
      @NonNull MaterialCardView paymentGatewayCardView,
      @NonNull ImageView bankTransferImageView,
      @NonNull ImageView paymentGatewayImageView,
      @NonNull MaterialTextView bankTransferTextView,
      @NonNull MaterialTextView paymentGatewayTextView,
      @NonNull LinearLayout bankTransferMethodLinearLayout,
      @NonNull LinearLayout paymentGatewayMethodLinearLayout,
      @NonNull MaterialButton contactSupportButton,
      @NonNull MaterialButton submitButton,
      @NonNull ImageView copyImageView,
      @NonNull ImageView qrVisibilityImageView,
      @NonNull ImageView removeFileImageView,
      @NonNull ImageView uploadReceiptImage,
      @NonNull LinearLayout detailsLayout,
      @NonNull LinearLayout extraLayout,
      @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout optionsLayout,
      @NonNull LinearLayout rowLayout,
      @NonNull TextView fileNameTextView,
      @NonNull TextView subtitleText,
      @NonNull TextView valueText,
      @NonNull LinearLayout bodyLayout,
      @NonNull ImageView receiptImageView,
      @NonNull ImageView removeImageButton) {
        this.rootLayout = rootLayout;
        this.firstSpinnerEditText = firstSpinnerEditText;
        this.firstCustomTextView = firstCustomTextView;
        this.firstLayout = firstLayout;
        this.secondCustomTextView = secondCustomTextView;
        this.secondSpinnerEditText = secondSpinnerEditText;
        this.thirdCustomTextView = thirdCustomTextView;
        this.secondLayout = secondLayout;
        this.firstCardView = firstCardView;
        this.firstImageView = firstImageView;
        this.thirdLayout = thirdLayout;
        this.firstMaterialTextView = firstMaterialTextView;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.firstButton = firstButton;
        this.scrollView = scrollView;
        this.secondImageView = secondImageView;
        this.secondMaterialTextView = secondMaterialTextView;
        this.thirdMaterialTextView = thirdMaterialTextView;
        this.secondCardView = secondCardView;
        this.sixthLayout = sixthLayout;
        this.thirdImageView = thirdImageView;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.fourthMaterialTextView = fourthMaterialTextView;
        this.ninthLayout = ninthLayout;
        this.constraintLayout = constraintLayout;
        this.draweeView = draweeView;
        this.fourthImageView = fourthImageView;
        this.fifthImageView = fifthImageView;
        this.secondButton = secondButton;
        this.sixthImageView = sixthImageView;
        // Named views go into fields of the same name; each line is a plain reference copy, so
        // their order does not matter.
        this.amountInput = amountInput;
        this.amountLabel = amountLabel;
        this.nameLabel = nameLabel;
        this.typeLabel = typeLabel;
        this.badgeImage = badgeImage;
        this.bankSelectInput = bankSelectInput;
        this.bankTransferCardView = bankTransferCardView;
        this.paymentGatewayCardView = paymentGatewayCardView;
        this.bankTransferImageView = bankTransferImageView;
        this.paymentGatewayImageView = paymentGatewayImageView;
        this.bankTransferTextView = bankTransferTextView;
        this.paymentGatewayTextView = paymentGatewayTextView;
        this.bankTransferMethodLinearLayout = bankTransferMethodLinearLayout;
        this.paymentGatewayMethodLinearLayout = paymentGatewayMethodLinearLayout;
        this.contactSupportButton = contactSupportButton;
        this.submitButton = submitButton;
        this.copyImageView = copyImageView;
        this.qrVisibilityImageView = qrVisibilityImageView;
        this.removeFileImageView = removeFileImageView;
        this.uploadReceiptImage = uploadReceiptImage;
        this.detailsLayout = detailsLayout;
        this.extraLayout = extraLayout;
        this.footerLayout = footerLayout;
        this.leftLayout = leftLayout;
        this.optionsLayout = optionsLayout;
        this.rowLayout = rowLayout;
        this.fileNameTextView = fileNameTextView;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.bodyLayout = bodyLayout;
        // Filled from the last two parameters, independent of uploadReceiptImage and
        // removeFileImageView stored above.
        this.receiptImageView = receiptImageView;
        this.removeImageButton = removeImageButton;
        // Aliases come last, each copying a parameter, so they always match what the positional
        // fields received.
        this.photoView = draweeView;
        this.qrConstraintLayout = constraintLayout;
        // The only fields holding the two RecyclerViews; without these lines they could not be
        // reached through the binding.
        this.rvBank = firstRecyclerView;
        this.rvMethod = secondRecyclerView;
        // confirmButton and submitButton are one instance.
        this.confirmButton = submitButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  @NonNull
  public static HistoryFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; attaching happens below and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.history_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in constructor order; the first missing one is named in the exception.
   */
  @NonNull
  public static HistoryFormBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id naming that view, skipping the constructor
    // call.
    missingId: {
      id = R.id.firstSpinnerEditText;
      CustomSpinnerEditText firstSpinnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinnerEditText == null) {
        break missingId;
      }

      id = R.id.firstCustomTextView;
      CustomTextView firstCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstCustomTextView == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.secondCustomTextView;
      CustomTextView secondCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondCustomTextView == null) {
        break missingId;
      }

      id = R.id.secondSpinnerEditText;
      CustomSpinnerEditText secondSpinnerEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinnerEditText == null) {
        break missingId;
      }

      id = R.id.thirdCustomTextView;
      CustomTextView thirdCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdCustomTextView == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      // Checked between secondLayout and firstCardView, so a missing RecyclerView is reported even
      // though the binding keeps it only as rvBank.
      id = R.id.firstRecyclerView;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.firstCardView;
      MaterialCardView firstCardView = ViewBindings.findChildViewById(rootView, id);
      if (firstCardView == null) {
        break missingId;
      }

      id = R.id.firstImageView;
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.firstMaterialTextView;
      MaterialTextView firstMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstMaterialTextView == null) {
        break missingId;
      }

      id = R.id.fourthLayout;
      LinearLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = R.id.fifthLayout;
      LinearLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.secondMaterialTextView;
      MaterialTextView secondMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondMaterialTextView == null) {
        break missingId;
      }

      id = R.id.thirdMaterialTextView;
      MaterialTextView thirdMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdMaterialTextView == null) {
        break missingId;
      }

      id = R.id.secondCardView;
      MaterialCardView secondCardView = ViewBindings.findChildViewById(rootView, id);
      if (secondCardView == null) {
        break missingId;
      }

      id = R.id.sixthLayout;
      LinearLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = R.id.thirdImageView;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.seventhLayout;
      LinearLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) {
        break missingId;
      }

      id = R.id.eighthLayout;
      LinearLayout eighthLayout = ViewBindings.findChildViewById(rootView, id);
      if (eighthLayout == null) {
        break missingId;
      }

      // Second RecyclerView, kept only as rvMethod.
      id = R.id.secondRecyclerView;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.fourthMaterialTextView;
      MaterialTextView fourthMaterialTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthMaterialTextView == null) {
        break missingId;
      }

      id = R.id.ninthLayout;
      LinearLayout ninthLayout = ViewBindings.findChildViewById(rootView, id);
      if (ninthLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.draweeView;
      SimpleDraweeView draweeView = ViewBindings.findChildViewById(rootView, id);
      if (draweeView == null) {
        break missingId;
      }

      id = R.id.fourthImageView;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.fifthImageView;
      ImageView fifthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageView == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.sixthImageView;
      ImageView sixthImageView = ViewBindings.findChildViewById(rootView, id);
      if (sixthImageView == null) {
        break missingId;
      }

      // Lookups switch to the named views here, in the same order as the constructor's named
      // parameters.
      id = R.id.amountInput;
      CustomSpinnerEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      CustomTextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      CustomTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.typeLabel;
      CustomTextView typeLabel = ViewBindings.findChildViewById(rootView, id);
      if (typeLabel == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.bankSelectInput;
      CustomSpinnerEditText bankSelectInput = ViewBindings.findChildViewById(rootView, id);
      if (bankSelectInput == null) {
        break missingId;
      }

      id = R.id.bankTransferCardView;
      MaterialCardView bankTransferCardView = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferCardView == null) {
        break missingId;
      }

      id = R.id.paymentGatewayCardView;
      MaterialCardView paymentGatewayCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentGatewayCardView == null) {
        break missingId;
      }

      id = R.id.bankTransferImageView;
      ImageView bankTransferImageView = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferImageView == null) {
        break missingId;
      }

      id = R.id.paymentGatewayImageView;
      ImageView paymentGatewayImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentGatewayImageView == null) {
        break missingId;
      }

      id = R.id.bankTransferTextView;
      MaterialTextView bankTransferTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferTextView == null) {
        break missingId;
      }

      id = R.id.paymentGatewayTextView;
      MaterialTextView paymentGatewayTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentGatewayTextView == null) {
        break missingId;
      }

      id = R.id.bankTransferMethodLinearLayout;
      LinearLayout bankTransferMethodLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferMethodLinearLayout == null) {
        break missingId;
      }

      id = R.id.paymentGatewayMethodLinearLayout;
      LinearLayout paymentGatewayMethodLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentGatewayMethodLinearLayout == null) {
        break missingId;
      }

      id = R.id.contactSupportButton;
      MaterialButton contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.copyImageView;
      ImageView copyImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyImageView == null) {
        break missingId;
      }

      id = R.id.qrVisibilityImageView;
      ImageView qrVisibilityImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrVisibilityImageView == null) {
        break missingId;
      }

      id = R.id.removeFileImageView;
      ImageView removeFileImageView = ViewBindings.findChildViewById(rootView, id);
      if (removeFileImageView == null) {
        break missingId;
      }

      // Looked up once but passed to the constructor twice, as uploadReceiptImage and again as
      // receiptImageView.
      id = R.id.uploadReceiptImage;
      ImageView uploadReceiptImage = ViewBindings.findChildViewById(rootView, id);
      if (uploadReceiptImage == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.extraLayout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.rowLayout;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.fileNameTextView;
      TextView fileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Final lookup: 63 IDs in all have been checked once this succeeds.
      id = R.id.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }
      // The last two arguments repeat uploadReceiptImage and removeFileImageView; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new HistoryFormBinding((LinearLayout) rootView, firstSpinnerEditText, firstCustomTextView, firstLayout, secondCustomTextView, secondSpinnerEditText, thirdCustomTextView, secondLayout, firstRecyclerView, firstCardView, firstImageView, thirdLayout, firstMaterialTextView, fourthLayout, fifthLayout, firstButton, scrollView, secondImageView, secondMaterialTextView, thirdMaterialTextView, secondCardView, sixthLayout, thirdImageView, seventhLayout, eighthLayout, secondRecyclerView, fourthMaterialTextView, ninthLayout, constraintLayout, draweeView, fourthImageView, fifthImageView, secondButton, sixthImageView, amountInput, amountLabel, nameLabel, typeLabel, badgeImage, bankSelectInput, bankTransferCardView, paymentGatewayCardView, bankTransferImageView, paymentGatewayImageView, bankTransferTextView, paymentGatewayTextView, bankTransferMethodLinearLayout, paymentGatewayMethodLinearLayout, contactSupportButton, submitButton, copyImageView, qrVisibilityImageView, removeFileImageView, uploadReceiptImage, detailsLayout, extraLayout, footerLayout, leftLayout, optionsLayout, rowLayout, fileNameTextView, subtitleText, valueText, bodyLayout, uploadReceiptImage, removeFileImageView);
    }
    // For example, if only copyImageView is missing, the 33 positional and 16 named lookups before
    // it succeed and the message ends in id/copyImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
