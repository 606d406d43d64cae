/*
 * Declares a dataset of CandleEntry items that also reports a candle index and a dataset index.
 */
package unnamed;

import com.github.mikephil.charting.data.CandleEntry;

public interface CandleIndexedEntries extends EntryDataSet<CandleEntry> {
    int getCandleIndex();

    int getDataSetIndex();
}
