package unnamed;

public interface TypeProvider extends hc5 {
    /**
     * Gives the Java Class this type object stands for.
     */
    Class<?> getJavaClass();
}
