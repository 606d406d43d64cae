/*
 * An Element that also exposes a text label through getLabel; no shown member uses T.
 */
package unnamed;

public interface Labeled<T> extends Element {
   String getLabel();
}
