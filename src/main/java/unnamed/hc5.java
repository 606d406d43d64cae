package unnamed;

/** Stands for kotlin.reflect.KDeclarationContainer under the name the code uses; a subtype of it. */
public interface hc5 extends kotlin.reflect.KDeclarationContainer {
}
