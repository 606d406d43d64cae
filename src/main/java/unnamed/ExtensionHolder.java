/*
 * Final concrete subtype of GeneratedExtension that adds no members of its own.
 */
package unnamed;

public final class ExtensionHolder<ContainingType extends MessageSchemaProvider, Type> extends GeneratedExtension<ContainingType, Type> {
}
