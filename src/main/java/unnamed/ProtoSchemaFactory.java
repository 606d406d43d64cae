/*
 * Creates the schema that reads, writes and merges a message class, choosing reflection, extension
 * handling and field access from the class's message info. The constructor chains two info
 * sources: the lite one and a descriptor-based one found by class name. createSchema looks up the
 * class's info once, then branches on message-set wire format, then on lite versus full class,
 * then on syntax.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ProtoSchemaFactory implements SchemaFactory {
    public static final MessageInfoFactory EMPTY_FACTORY = new NoOpMessageInfoFactory();
    public final MessageInfoFactory messageInfoFactory;

    public ProtoSchemaFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        MessageInfoFactory[] factories = new MessageInfoFactory[2];
        factories[0] = LiteMessageInfoFactory.getInstance();
        MessageInfoFactory descriptorFactory;
        // Falls back to the empty factory when the reflective lookup fails
        try {
            descriptorFactory = (MessageInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception unused) {
            descriptorFactory = EMPTY_FACTORY;
        }
        factories[1] = descriptorFactory;
        // Both entries are non-null, because a failed lookup stores EMPTY_FACTORY.
        CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory(factories);
        ProtoChecks.checkNotNull(composite, "messageInfoFactory");
        this.messageInfoFactory = composite;
    }

    public static boolean isProto2(MessageInfo messageInfo) {
        // Syntax value 1 counts as proto2, and every other value takes the branches that pass no
        // extension schema.
        return messageInfo.getSyntax() == 1;
    }

    @Override
    public final <T> Schema<T> createSchema(Class<T> cls) {
        Schema<T> schema;
        Schema<T> liteSchema;
        ReflectionUtil.requireMessageClass(cls);
        MessageInfo messageInfo = this.messageInfoFactory.messageInfoFor(cls);
        // Message-set classes skip the syntax check and build from the info's default instance.
        // Lite classes pair extension reflection with the lite extension schema, and the rest pair
        // safe reflection with the full one.
        if (messageInfo.isMessageSetWireFormat()) {
            if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
                return MessageSchemaBuilder.build(ReflectionUtil.getExtensionReflection(), ExtensionSchemaProvider.lite(), messageInfo.getDefaultInstance());
            }
            return MessageSchemaBuilder.build(ReflectionUtil.getSafeReflection(), ExtensionSchemaProvider.full(), messageInfo.getDefaultInstance());
        }
        if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
            // Only proto2 lite messages get the lite extension schema, and other lite messages
            // pass null for it.
            if (isProto2(messageInfo)) {
                liteSchema = MessageSchemaFactory.newSchema(cls, messageInfo, FieldAccessorFactory.unsafeAccessorFactory(), ProtoMapperFactory.unsafeMapperFactory(), ReflectionUtil.getExtensionReflection(), ExtensionSchemaProvider.lite(), ProtoValidator.unsafeValidator());
            } else {
                liteSchema = MessageSchemaFactory.newSchema(cls, messageInfo, FieldAccessorFactory.unsafeAccessorFactory(), ProtoMapperFactory.unsafeMapperFactory(), ReflectionUtil.getExtensionReflection(), null, ProtoValidator.unsafeValidator());
            }
            return liteSchema;
        }
        // Full classes use the safe accessor, mapper and validator factories, and proto2 ones add
        // the full extension schema.
        if (isProto2(messageInfo)) {
            schema = MessageSchemaFactory.newSchema(cls, messageInfo, FieldAccessorFactory.safeAccessorFactory(), ProtoMapperFactory.safeMapperFactory(), ReflectionUtil.getSafeReflection(), ExtensionSchemaProvider.full(), ProtoValidator.safeValidator());
        } else {
            schema = MessageSchemaFactory.newSchema(cls, messageInfo, FieldAccessorFactory.safeAccessorFactory(), ProtoMapperFactory.safeMapperFactory(), ReflectionUtil.getUnsafeReflection(), null, ProtoValidator.safeValidator());
        }
        return schema;
    }
}
