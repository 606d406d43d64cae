/*
 * Contract for handling map fields through untyped Objects: mutability checks and conversion,
 * merging, entry metadata, and the serialized size of each entry.
 */
package unnamed;

import java.util.Map;

public interface MapFieldHelper {
    Object toImmutable(Object object);

    Object mergeFields(Object map1, Object map2);

    Map<?,?> getMapData(Object object);

    Map<?,?> getMapFieldData(Object object);

    MapEntryType.Metadata<?, ?> getMapEntryMetadata(Object object);

    Object toMutableCopy(Object object);

    boolean isMapImmutable(Object object);

    int getSerializedSizeOfEntry(int fieldNumber, Object key, Object value);
}
