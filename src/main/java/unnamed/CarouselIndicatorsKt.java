/*
 * Builds one indicator per list element, marking the element at the selected index and giving it
 * its own color, with a companion method that fills in defaults.
 */
package unnamed;

import com.jalvetec.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselIndicatorsKt {
    /**
     * Bits of i4 choose defaults: bit 1 sets the selection to index 0, and bits 2 and 4 set the
     * selected and unselected colors to R.color.white, so i4 = 6 keeps i but whitens both colors.
     */
    public static /* synthetic */ List getCarouselIndicators$default(List list, int i, int i2, int i3, int i4, Object obj) {
        if ((i4 & 1) != 0) {
            i = 0;
        }
        if ((i4 & 2) != 0) {
            i2 = R.color.white;
        }
        if ((i4 & 4) != 0) {
            i3 = R.color.white;
        }
        return getCarouselIndicators(list, i, i2, i3);
    }

    public static final List<CarouselIndicator> getCarouselIndicators(List<?> list, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(list, "$this$getCarouselIndicators");
        ArrayList<CarouselIndicator> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<?> it = list.iterator();
        int index = 0;
        while (it.hasNext()) {
            it.next();
            int nextIndex = index + 1;
            // Stops with an exception if the int index wraps negative after Integer.MAX_VALUE
            // elements.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }
            // Only the element at index i gets color i2; if i is outside the list, every element
            // gets i3.
            boolean z = index == i;
            arrayList.add(new CarouselIndicator(index, z, z ? i2 : i3));
            index = nextIndex;
        }
        return arrayList;
    }
}
