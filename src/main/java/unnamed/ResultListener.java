/*
 * Callback receiving one result of type cr through onResult.
 */
package unnamed;

public interface ResultListener {
  void onResult(cr result);
}
