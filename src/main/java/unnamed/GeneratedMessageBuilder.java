/*
 * Builds messages by merging into a working instance that is obtained from the default instance,
 * and hands results out copy-on-write. buildPartial freezes the working instance and sets isBuilt.
 * Each merge path checks isBuilt first and, if it is set, copies into a fresh instance before
 * writing, so a message already returned is not changed. Merging, parsing, freezing and the
 * initialization check all go through the schema that SchemaRegistry.global() gives for the
 * message's class.
 */
package unnamed;

import java.io.IOException;

public class GeneratedMessageBuilder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends GeneratedMessageBuilder<MessageType, BuilderType>> extends AbstractMessageBuilder {
    public final MessageType defaultInstance;
    public MessageType instance;
    /**
     * This is true from buildPartial until the next merge replaces the frozen instance with a
     * copy.
     */
    public boolean isBuilt;

    public GeneratedMessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (MessageType) defaultInstance.v(4, null, null);
        this.isBuilt = false;
    }

    public static final void mergeFromInternal(GeneratedMessageLite message, GeneratedMessageLite other) {
        SchemaRegistry.global().schemaFor(message.getClass()).mergeFrom(message, other);
    }

    /**
     * The cast to the type parameter is unchecked, so any Throwable is thrown without being
     * declared. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(ListHelper message) {
        return mergeFrom((MessageType) (GeneratedMessageLite) message);
    }

    public final MessageType build() {
        MessageType result = buildPartial();
        boolean initialized = true;
        // A byte of 1 counts as initialized and 0 as not. Any other value lets the schema decide,
        // and the outcome is passed to v(2, ...) as the result itself or as null.
        byte memoized = ((Byte) result.v(1, null, null)).byteValue();
        if (memoized != 1) {
            if (memoized == 0) {
                initialized = false;
            } else {
                initialized = SchemaRegistry.global().schemaFor(result.getClass()).isInitialized(result);
                result.v(2, true != initialized ? null : result, null);
            }
        }
        if (initialized) {
            return result;
        }
        throw new UninitializedMessageException(result);
    }

    public final BuilderType mergeFromBytes(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) {
        try {
            if (this.isBuilt) {
                copyOnWriteInstance();
                this.isBuilt = false;
            }
            try {
                // The end bound is offset + length, so offset 4 with length 10 parses bytes 4
                // through 13.
                SchemaRegistry.global().schemaFor(this.instance.getClass()).mergeFrom(this.instance, bytes, offset, offset + length, new ExtensionAwareReader(registry));
                return (BuilderType) this;
            } catch (InvalidProtocolBufferException e) {
                throw e;
            } catch (IndexOutOfBoundsException e) {
                // Reading past the array is reported as a truncated message rather than as an
                // index error.
                throw InvalidProtocolBufferException.truncatedMessage();
            } catch (IOException e) {
                throw new RuntimeException("Reading from byte array should not throw IOException.", e);
            }
        } catch (Throwable th) {
            // Everything caught here, including the InvalidProtocolBufferException rethrown above,
            // leaves with its own type even though no throws clause lists it.
            throw rethrow(th);
        }
    }

    public void copyOnWriteInstance() {
        // The frozen original is never written. Its contents are merged into the new instance,
        // which then replaces it.
        MessageType mutableCopy = (MessageType) this.instance.v(4, null, null);
        mergeFromInternal(mutableCopy, this.instance);
        this.instance = mutableCopy;
    }

    @Override
    public final BuilderType clone() {
        BuilderType builder = (BuilderType) this.defaultInstance.v(5, null, null);
        // Calling buildPartial freezes this builder's instance as well, so this builder also
        // copies before its next merge.
        builder.mergeFrom(buildPartial());
        return builder;
    }

    @Override
    public MessageType buildPartial() {
        if (this.isBuilt) {
            return this.instance;
        }
        MessageType message = this.instance;
        SchemaRegistry.global().schemaFor(message.getClass()).makeImmutable(message);
        this.isBuilt = true;
        return this.instance;
    }

    @Override
    public final MessageSchemaProvider getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    public final BuilderType mergeFrom(MessageType other) {
        if (this.isBuilt) {
            copyOnWriteInstance();
            this.isBuilt = false;
        }
        mergeFromInternal(this.instance, other);
        return (BuilderType) this;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(byte[] bytes, int offset, int length) {
        return (GeneratedMessageBuilder) mergeFromBytes(bytes, offset, length, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(byte[] bytes, int offset, int length, ExtensionRegistryLite registry) {
        return (GeneratedMessageBuilder) mergeFromBytes(bytes, offset, length, registry);
    }
}
