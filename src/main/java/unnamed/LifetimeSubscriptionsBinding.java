/*
 * Binds the lifetime subscriptions screen: a back button, a purchased-products list and a name
 * text inside a LinearLayout root. inflate creates the layout and calls bind, which looks up each
 * required child by id and throws with the resource name of the first one not found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvetec.app.R;

public final class LifetimeSubscriptionsBinding {
  public final LinearLayout rootView;

  public final AppCompatButton backButton;

  public final LinearLayout containerLayout;

  public final RecyclerView purchasedProductsRecycler;

  public final AppCompatTextView nameTextView;

  public LifetimeSubscriptionsBinding(LinearLayout rootView,
      AppCompatButton backButton, LinearLayout containerLayout,
      RecyclerView purchasedProductsRecycler, AppCompatTextView nameTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.containerLayout = containerLayout;
    this.purchasedProductsRecycler = purchasedProductsRecycler;
    this.nameTextView = nameTextView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LifetimeSubscriptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the screen root; addView attaches it
    // afterwards when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lifetime_subscriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LifetimeSubscriptionsBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's id for the
    // error message.
    missingId: {
      id = R.id.btnBack;
      AppCompatButton backButton = (AppCompatButton) rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      // The container is the root view itself, cast rather than looked up, so it can never be
      // missing; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.rvPurchasedProducts;
      RecyclerView purchasedProductsRecycler = (RecyclerView) rootView.findViewById(id);
      if (purchasedProductsRecycler == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView nameTextView = (AppCompatTextView) rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      // The same root object fills both rootView and containerLayout.
      return new LifetimeSubscriptionsBinding(containerLayout, backButton, containerLayout,
          purchasedProductsRecycler, nameTextView);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
