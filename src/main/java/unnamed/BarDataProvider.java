/*
 * Supplies BarData and three boolean queries beyond the inherited provider methods.
 */
package unnamed;

public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {
   BarData getBarData();

   boolean b();

   boolean c();

   boolean d();
}
