/*
 * Displays a list of titled rows, each holding its own horizontal RecyclerView of inner items.
 * Every row holder owns one inner adapter built from the shared presenter and item size. Binding
 * sets the title, passes the current click listener and submits the inner list. Partial updates
 * that carry an inner-items payload resubmit only the inner list and leave the title and adapter
 * alone, while any other update does a full bind.
 */
package unnamed;

import android.util.Size;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HorizontalRecyclerWidgetAdapter extends
    BaseListAdapter<HorizontalWidgetItem, HorizontalRecyclerWidgetAdapter.WidgetViewHolder> {
  public final DefaultPresenter glideRequests;
  public final Size itemSize;
  /**
   * Read at bind time, so a listener set after rows are bound reaches only rows bound later.
   */
  public Function1<? super String, Unit> clickListener;

  public final class WidgetViewHolder extends RecyclerView.ViewHolder {
    public HorizontalInnerItemsAdapter innerAdapter;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;

    public WidgetViewHolder(ItemHorizontalRecyclerWidgetBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      AppCompatTextView appCompatTextView = binding.tvTitle;
      Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvTitle");
      this.titleView = appCompatTextView;
      RecyclerView recyclerView = binding.recyclerView;
      Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
      recyclerView.h(new InnerItemDecoration());
      Unit unit = Unit.INSTANCE;
      this.recyclerView = recyclerView;
      // The inner adapter is created once per holder and reused when the holder is recycled for
      // another row; each bind replaces its list.
      this.innerAdapter = new HorizontalInnerItemsAdapter(HorizontalRecyclerWidgetAdapter.this.glideRequests, HorizontalRecyclerWidgetAdapter.this.itemSize);
    }

    public final void bind(HorizontalWidgetItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      this.titleView.setText(item.getTitle());
      this.innerAdapter.setClickListener(HorizontalRecyclerWidgetAdapter.this.getClickListener());
      this.recyclerView.setAdapter(this.innerAdapter);
      bindInnerItems(item.getInnerItems());
    }

    public final void bindInnerItems(List<HorizontalWidgetInnerItem> list) {
      Intrinsics.checkNotNullParameter(list, "innerItems");
      this.innerAdapter.submitList(list);
    }
  }

  public HorizontalRecyclerWidgetAdapter(DefaultPresenter defaultPresenter, Size size) {
    super(HorizontalWidgetItem.Companion.getDiffCallback());
    this.glideRequests = defaultPresenter;
    this.itemSize = size;
  }

  public static final DefaultPresenter access$getGlideRequests$p(HorizontalRecyclerWidgetAdapter horizontalRecyclerWidgetAdapter) {
    return horizontalRecyclerWidgetAdapter.glideRequests;
  }

  public static final Size access$getItemSize$p(HorizontalRecyclerWidgetAdapter horizontalRecyclerWidgetAdapter) {
    return horizontalRecyclerWidgetAdapter.itemSize;
  }

  /**
   * The cast narrows the stored wildcard type; the result is null until a listener has been set.
   */
  public final Function1<String, Unit> getClickListener() {
    return (Function1<String, Unit>) this.clickListener;
  }

  public final void setClickListener(Function1<? super String, Unit> actionBlock) {
    this.clickListener = actionBlock;
  }

  @Override
  public void onBindViewHolder(WidgetViewHolder widgetViewHolder, int i) {
    Intrinsics.checkNotNullParameter(widgetViewHolder, "holder");
    Object item = getItem(i);
    Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
    widgetViewHolder.bind((HorizontalWidgetItem) item);
  }

  @Override
  public void onBindViewHolder(WidgetViewHolder widgetViewHolder, int i, List<Object> list) {
    Intrinsics.checkNotNullParameter(widgetViewHolder, "holder");
    Intrinsics.checkNotNullParameter(list, "payloads");
    ArrayList arrayList = new ArrayList();
    for (Object obj : list) {
      if (!(obj instanceof HorizontalWidgetItem.InnerItemsPayload)) {
        // Non-matching payloads become null, so the cast below cannot fail and the null check
        // drops them.
        obj = null;
      }
      HorizontalWidgetItem.InnerItemsPayload payload = (HorizontalWidgetItem.InnerItemsPayload) obj;
      if (payload != null) {
        arrayList.add(payload);
      }
    }
    HorizontalWidgetItem.InnerItemsPayload selectedPayload = arrayList.isEmpty() ? null : (HorizontalWidgetItem.InnerItemsPayload) arrayList.get(arrayList.size() - 1);
    if (selectedPayload != null) {
      widgetViewHolder.bindInnerItems(selectedPayload.getInnerItems());
    } else {
      onBindViewHolder(widgetViewHolder, i);
    }
  }

  @Override
  public int getItemViewType(int i) {
    // The view type is the item's type ordinal, but onCreateViewHolder ignores it and inflates the
    // same layout for every type.
    return getItem(i).getType().ordinal();
  }

  @Override
  public WidgetViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    // attachToRoot is false because RecyclerView attaches the row view itself.
    ItemHorizontalRecyclerWidgetBinding binding = ItemHorizontalRecyclerWidgetBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(binding, "ItemHorizontalRecyclerWi….context), parent, false)");
    return new WidgetViewHolder(binding);
  }
}
