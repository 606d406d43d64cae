/*
 * A JSON array element that keeps its children in an ArrayList in insertion order. Equality and
 * hash code come from that list, so two arrays holding equal items in the same order are equal,
 * and iteration walks the list directly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
    public final List<JsonElement> items;

    public JsonArray() {
        List<JsonElement> elements = new ArrayList<>();
        this.items = elements;
    }

    @Override
    public boolean equals(Object object) {
        boolean flag;
        if (object == this) {
            flag = true;
        } else {
            flag = object instanceof JsonArray && ((JsonArray) object).items.equals(items);
        }
        return flag;
    }

    @Override
    public String getAsString() {
        // Only a one-item array converts to a string, by delegating to that item; an empty or
        // longer array throws IllegalStateException.
        if (items.size() == 1) {
            return items.get(0).getAsString();
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public Iterator<JsonElement> iterator() {
        return items.iterator();
    }

    public void add(JsonElement element) {
        JsonElement obj;
        // A null argument is stored as JsonNull.INSTANCE, so this method never puts null into the
        // list.
        if (element == null) {
            obj = JsonNull.INSTANCE;
        } else {
            obj = element;
        }
        items.add(obj);
    }
}
