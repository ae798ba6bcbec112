/*
 * Caches one ValueStore per message class and builds it on first request from the class's
 * MessageInfo. Whether the class is assignable to LiteMessage chooses the lite or full handlers,
 * and bit 2 of the info flags chooses a MessageSetValueStore over a MessageValueStore. Building
 * happens outside any lock; putIfAbsent keeps the first stored instance, so concurrent callers all
 * get the same object and extra builds are dropped.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {

  /**
   * Shared instance; each new registry starts with an empty cache.
   */
  public static final SchemaRegistry DEFAULT_INSTANCE = new SchemaRegistry();

  public final ConcurrentHashMap schemaCache;

  public final SchemaFactory schemaFactory;

  public SchemaRegistry() {
    schemaCache = new ConcurrentHashMap<>();
    schemaFactory = new SchemaFactory((byte) 2);
  }

  public final ValueStore getSchema(Class messageType) {
    Checks.checkNotNull(messageType, "messageType");
    ValueStore schema = (ValueStore) schemaCache.get(messageType);
    if (schema == null) {
      ValueStore newSchema;
      Class generatedMessageClass = SchemaSupport.generatedMessageClass;
      Class liteMessageClass = LiteMessage.class;
      boolean isLiteMessage = liteMessageClass.isAssignableFrom(messageType);
      ExtensionHandler EMPTY_REGISTRY_LITE = null;
      if (!isLiteMessage) {
        Class fullMessageClass = SchemaSupport.generatedMessageClass;
        // A class that is neither lite nor assignable to generatedMessageClass is reported and
        // gets null; the check is skipped when generatedMessageClass is null.
        if (fullMessageClass != null && !fullMessageClass.isAssignableFrom(messageType)) {
          Log2.reportError("Message classes must extend GeneratedMessage or GeneratedMessageLite");
          return null;
        }
      }
      MessageInfo messageInfo = ((MessageInfoLookup) schemaFactory.messageInfoLookup).messageInfoFor(messageType);
      int syntaxInt = messageInfo.flags;
      // With bit 2 set, the store is built from only the unknown-field schema, an extension
      // handler and the default instance.
      if ((syntaxInt & 2) == 2) {
        boolean isGeneratedMessage = liteMessageClass.isAssignableFrom(messageType);

        if (isGeneratedMessage) {
          newSchema = new MessageSetValueStore(SchemaSupport.liteUnknownFieldSchema, ExtensionHandlers.lite, messageInfo.defaultInstance);
        } else {
          ExtensionHandler fullExtensions = ExtensionHandlers.full;
          // A missing full extension handler is reported through ErrorKt.raise instead of building
          // a store.
          if (fullExtensions == null) {
            ErrorKt.raise(
                "Protobuf runtime is not correctly loaded.");
            return null;
          }
          newSchema = new MessageSetValueStore(SchemaSupport.fullUnknownFieldSchema, fullExtensions, messageInfo.defaultInstance);
        }
      } else {

        boolean isGeneratedMessage = liteMessageClass.isAssignableFrom(messageType);
        if (isGeneratedMessage) {
          // Syntax ordinal 1 gets no extension handler; any other syntax gets the lite one.
          newSchema =
              MessageValueStore.create(
                  messageInfo,
                  Instantiators.lite,
                  ListFieldHandlers.lite,
                  SchemaSupport.liteUnknownFieldSchema,
                  StringUtils.ordinalOf(messageInfo.getSyntax()) != 1 ? ExtensionHandlers.lite : EMPTY_REGISTRY_LITE,
                  MapFieldHandlers.lite);
        } else {
          ExtensionHandler fullExtensions;
          // The same syntax rule holds for full classes, but here the full handler must exist
          // whenever extensions are used.
          if (StringUtils.ordinalOf(messageInfo.getSyntax()) != 1) {
            fullExtensions = ExtensionHandlers.full;
            if (fullExtensions == null) {
              ErrorKt.raise(
                  "Protobuf runtime is not correctly loaded.");
              return null;
            }
          } else {
            fullExtensions = null;
          }
          newSchema =
              MessageValueStore.create(
                  messageInfo,
                  Instantiators.full,
                  ListFieldHandlers.full,
                  SchemaSupport.fullUnknownFieldSchema,
                  fullExtensions,
                  MapFieldHandlers.full);
        }
      }

      ValueStore lastWriteWinValueStore = newSchema;
      // If another thread stored a value first, that one is returned and this build is dropped.
      ValueStore existingSchema = (ValueStore) schemaCache.putIfAbsent(messageType, lastWriteWinValueStore);
      return existingSchema != null ? existingSchema : lastWriteWinValueStore;
    } else {
      return schema;
    }
  }
}
