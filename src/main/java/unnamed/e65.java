package unnamed;

/** Stands for kotlin.NoWhenBranchMatchedException under the name the code uses; a subclass of it. */
public class e65 extends kotlin.NoWhenBranchMatchedException {
}
