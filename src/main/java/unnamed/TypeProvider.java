/*
 * Adds a getter for the backing Java Class to KDeclarationContainer.
 */
package unnamed;

import kotlin.reflect.KDeclarationContainer;

public interface TypeProvider extends KDeclarationContainer {
    Class<?> getJavaClass();
}
