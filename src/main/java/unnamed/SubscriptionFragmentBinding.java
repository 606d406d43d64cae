/*
 * View binding for the subscription screen. inflate creates the layout, and bind checks every
 * required child by id in a fixed order and stores typed references. getRoot returns the top
 * ConstraintLayout. The binding covers the title area, the annual and monthly price rows, the
 * price and description text, the feature list, three guidelines, a close icon and the purchase
 * button. The first missing child ends binding with a NullPointerException that names its
 * resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jalvetec.app.R;

public final class SubscriptionFragmentBinding {
  /**
   * The top view of the inflated layout.
   */
  public final ConstraintLayout root;
  
  /**
   * The same object as root: bind casts the root view once for this field and again when passing
   * root.
   */
  public final ConstraintLayout layout;
  
  /**
   * The annual and monthly options each have four matching fields: a discount text, a
   * LinearLayout, a price text and a label text. bind requires all of them.
   */
  public final AppCompatTextView annualDiscountText;
  
  public final LinearLayout annualLayout;
  
  public final AppCompatTextView annualPriceText;
  
  public final AppCompatTextView annualText;
  
  /**
   * The three Guideline fields (center, end, start) are bound like any other child, so the layout
   * must declare all three.
   */
  public final Guideline centerGuideline;
  
  public final AppCompatImageView closeIcon;
  
  public final AppCompatTextView descriptionText;
  
  public final Guideline endGuideline;
  
  /**
   * bind sets neither an adapter nor a layout manager, so the code using this binding must
   * configure the list.
   */
  public final RecyclerView featureList;
  
  public final AppCompatTextView monthlyDiscountText;
  
  public final LinearLayout monthlyLayout;
  
  public final AppCompatTextView monthlyPriceText;
  
  public final AppCompatTextView monthlyText;
  
  public final AppCompatTextView priceText;
  
  /**
   * productTitle is a MaterialTextView rather than an AppCompatTextView, so its cast differs from
   * the other text fields.
   */
  public final MaterialTextView productTitle;
  
  public final MaterialCardView productTitleContainer;
  
  public final AppCompatImageView productTitleIcon;
  
  /**
   * bind attaches no click listener, so behaviour is set by the code using the binding.
   */
  public final AppCompatButton purchaseButton;
  
  public final Guideline startGuideline;
  
  public final AppCompatTextView titleText;
  
  /**
   * The only field typed as a plain View with no specific widget class.
   */
  public final View titleDivider;
  
  public final AppCompatTextView titleEnd;
  
  /**
   * Stores the references exactly as given, with none of the null checks that bind performs.
   */
  public SubscriptionFragmentBinding(ConstraintLayout root, ConstraintLayout layout, AppCompatTextView annualDiscountText, LinearLayout annualLayout, AppCompatTextView annualPriceText, AppCompatTextView annualText, Guideline centerGuideline, AppCompatImageView closeIcon, AppCompatTextView descriptionText, Guideline endGuideline, RecyclerView featureList, AppCompatTextView monthlyDiscountText, LinearLayout monthlyLayout, AppCompatTextView monthlyPriceText, AppCompatTextView monthlyText, AppCompatTextView priceText, MaterialTextView productTitle, MaterialCardView productTitleContainer, AppCompatImageView productTitleIcon, AppCompatButton purchaseButton, Guideline startGuideline, AppCompatTextView titleText, View titleDivider, AppCompatTextView titleEnd) {
    this.root = root;
    this.layout = layout;
    this.annualDiscountText = annualDiscountText;
    this.annualLayout = annualLayout;
    this.annualPriceText = annualPriceText;
    this.annualText = annualText;
    this.centerGuideline = centerGuideline;
    this.closeIcon = closeIcon;
    this.descriptionText = descriptionText;
    this.endGuideline = endGuideline;
    this.featureList = featureList;
    this.monthlyDiscountText = monthlyDiscountText;
    this.monthlyLayout = monthlyLayout;
    this.monthlyPriceText = monthlyPriceText;
    this.monthlyText = monthlyText;
    this.priceText = priceText;
    this.productTitle = productTitle;
    this.productTitleContainer = productTitleContainer;
    this.productTitleIcon = productTitleIcon;
    this.purchaseButton = purchaseButton;
    this.startGuideline = startGuideline;
    this.titleText = titleText;
    this.titleDivider = titleDivider;
    this.titleEnd = titleEnd;
  }
  
  public static SubscriptionFragmentBinding bind(View view) {
    // The root is cast before any child lookup, so a root of the wrong type throws
    // ClassCastException before any missing-child error.
    ConstraintLayout layout = (ConstraintLayout)view;
    // i is set before each findViewById, so when a lookup fails it holds that child's id for the
    // exception.
    int i = R.id.subscriptionAnnualDiscountTextView;
    AppCompatTextView annualDiscountText = (AppCompatTextView)view.findViewById(R.id.subscriptionAnnualDiscountTextView);
    // Each later lookup is nested inside the earlier ones, so the first null ends the chain and
    // skips every remaining search.
    if (annualDiscountText != null) {
      i = R.id.subscriptionAnnualLinearLayout;
      LinearLayout annualLayout = (LinearLayout)view.findViewById(R.id.subscriptionAnnualLinearLayout);
      if (annualLayout != null) {
        i = R.id.subscriptionAnnualPriceTextView;
        AppCompatTextView annualPriceText = (AppCompatTextView)view.findViewById(R.id.subscriptionAnnualPriceTextView);
        if (annualPriceText != null) {
          i = R.id.subscriptionAnnualTextView;
          AppCompatTextView annualText = (AppCompatTextView)view.findViewById(R.id.subscriptionAnnualTextView);
          if (annualText != null) {
            i = R.id.subscriptionCenterGuideline;
            // A guideline draws nothing, but a missing one still fails binding like a visible
            // child.
            Guideline centerGuideline = (Guideline)view.findViewById(R.id.subscriptionCenterGuideline);
            if (centerGuideline != null) {
              i = R.id.subscriptionCloseIcon;
              AppCompatImageView closeIcon = (AppCompatImageView)view.findViewById(R.id.subscriptionCloseIcon);
              if (closeIcon != null) {
                i = R.id.subscriptionDescriptionTextView;
                AppCompatTextView descriptionText = (AppCompatTextView)view.findViewById(R.id.subscriptionDescriptionTextView);
                if (descriptionText != null) {
                  i = R.id.subscriptionEndGuideline;
                  Guideline endGuideline = (Guideline)view.findViewById(R.id.subscriptionEndGuideline);
                  if (endGuideline != null) {
                    i = R.id.subscriptionFeatureList;
                    // A view with this id must be a RecyclerView; any other widget type throws
                    // ClassCastException instead of the missing-view error.
                    RecyclerView featureList = (RecyclerView)view.findViewById(R.id.subscriptionFeatureList);
                    if (featureList != null) {
                      i = R.id.subscriptionMonthlyDiscountTextView;
                      AppCompatTextView monthlyDiscountText = (AppCompatTextView)view.findViewById(R.id.subscriptionMonthlyDiscountTextView);
                      if (monthlyDiscountText != null) {
                        i = R.id.subscriptionMonthlyLinearLayout;
                        LinearLayout monthlyLayout = (LinearLayout)view.findViewById(R.id.subscriptionMonthlyLinearLayout);
                        if (monthlyLayout != null) {
                          i = R.id.subscriptionMonthlyPriceTextView;
                          AppCompatTextView monthlyPriceText = (AppCompatTextView)view.findViewById(R.id.subscriptionMonthlyPriceTextView);
                          if (monthlyPriceText != null) {
                            i = R.id.subscriptionMonthlyTextView;
                            AppCompatTextView monthlyText = (AppCompatTextView)view.findViewById(R.id.subscriptionMonthlyTextView);
                            if (monthlyText != null) {
                              i = R.id.subscriptionPriceTextView;
                              AppCompatTextView priceText = (AppCompatTextView)view.findViewById(R.id.subscriptionPriceTextView);
                              if (priceText != null) {
                                i = R.id.subscriptionProductTitle;
                                MaterialTextView productTitle = (MaterialTextView)view.findViewById(R.id.subscriptionProductTitle);
                                if (productTitle != null) {
                                  i = R.id.subscriptionProductTitleContainer;
                                  // The card that contains the product title is bound separately
                                  // from the title text and icon inside it.
                                  MaterialCardView productTitleContainer = (MaterialCardView)view.findViewById(R.id.subscriptionProductTitleContainer);
                                  if (productTitleContainer != null) {
                                    i = R.id.subscriptionProductTitleIcon;
                                    AppCompatImageView productTitleIcon = (AppCompatImageView)view.findViewById(R.id.subscriptionProductTitleIcon);
                                    if (productTitleIcon != null) {
                                      i = R.id.subscriptionPurchaseButton;
                                      AppCompatButton purchaseButton = (AppCompatButton)view.findViewById(R.id.subscriptionPurchaseButton);
                                      if (purchaseButton != null) {
                                        i = R.id.subscriptionStartGuideline;
                                        Guideline startGuideline = (Guideline)view.findViewById(R.id.subscriptionStartGuideline);
                                        if (startGuideline != null) {
                                          i = R.id.subscriptionTitle;
                                          AppCompatTextView titleText = (AppCompatTextView)view.findViewById(R.id.subscriptionTitle);
                                          if (titleText != null) {
                                            i = R.id.subscriptionTitleDivider;
                                            // The divider is fetched without a cast, so a view of
                                            // any type with this id is accepted.
                                            View titleDivider = view.findViewById(R.id.subscriptionTitleDivider);
                                            if (titleDivider != null) {
                                              i = R.id.subscriptionTitleEnd;
                                              AppCompatTextView titleEnd = (AppCompatTextView)view.findViewById(R.id.subscriptionTitleEnd);
                                              // All 22 children were found: the root view is
                                              // passed both as root and as layout.
                                              if (titleEnd != null)
                                                return new SubscriptionFragmentBinding((ConstraintLayout)view, layout, annualDiscountText, annualLayout, annualPriceText, annualText, centerGuideline, closeIcon, descriptionText, endGuideline, featureList, monthlyDiscountText, monthlyLayout, monthlyPriceText, monthlyText, priceText, productTitle, productTitleContainer, productTitleIcon, purchaseButton, startGuideline, titleText, titleDivider, titleEnd); 
                                            } 
                                          } 
                                        } 
                                      } 
                                    } 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only when a lookup returns null. For example, if the close icon is absent, the
    // message names subscriptionCloseIcon's resource and no later lookups run.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
  
  public static SubscriptionFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params during inflation.
    View view = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  /**
   * Returns the same view that the layout field holds.
   */
  public ConstraintLayout getRoot() {
    return this.root;
  }
}
