package unnamed;

/** The item-click callback of BibleDailyPlanAdapter (kotlin Function1 under the name the code uses). */
public interface ActionBlock<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}
