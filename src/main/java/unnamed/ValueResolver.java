/*
 * Looks up a variable by name and returns its value as a plain Object.
 */
package unnamed;

public interface ValueResolver {

  Object lookup(String variableName);

}
