/*
 * Gson adapter for values declared as Object, produced by a factory that answers only for
 * Object.class. Reading builds plain Java values from whatever JSON token comes next, recursing
 * into objects and arrays. Writing hands each value to the adapter Gson has for its runtime class.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {
   public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
      @Override
      public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
         // Returning null tells Gson this factory does not handle the type, so Gson tries other
         // factories.
         if (type.getRawType() == Object.class) {
            return (TypeAdapter<T>) new ObjectTypeAdapter(gson);
         }
         return null;
      }
   };
   public final Gson gson;

   public ObjectTypeAdapter(Gson gson) {
      this.gson = gson;
   }

   @Override
   public void write(JsonWriter out, Object value) throws IOException {
      if (value == null) {
         out.nullValue();
      } else {
         // The runtime class picks the adapter; for example, a String held as Object is written by
         // Gson's String adapter.
         TypeAdapter adapter = this.gson.getAdapter(value.getClass());
         // A plain Object has no fields, so it is written as an empty object.
         if (adapter instanceof ObjectTypeAdapter) {
            out.beginObject();
            out.endObject();
         } else {
            adapter.write(out, value);
         }

      }
   }

   @Override
   public Object read(JsonReader in) throws IOException {
      switch (in.peek()) {
         case BEGIN_OBJECT:
            // LinkedTreeMap keeps keys in the order they were read, and a repeated name overwrites
            // the earlier value through put.
            Map map = new LinkedTreeMap();
            in.beginObject();

            while (in.hasNext()) {
               // Each member value goes back through the same switch, so nested objects and arrays
               // become nested maps and lists.
               map.put(in.nextName(), this.read(in));
            }

            in.endObject();
            return map;
         case NULL:
            in.nextNull();
            return null;
         case STRING:
            return in.nextString();
         case NUMBER:
            // Every JSON number becomes a Double, so 3 reads back as 3.0.
            return in.nextDouble();
         case BOOLEAN:
            return in.nextBoolean();
         case BEGIN_ARRAY:
            ArrayList list = new ArrayList();
            in.beginArray();

            while (in.hasNext()) {
               list.add(this.read(in));
            }

            in.endArray();
            return list;
         default:
            // Tokens such as END_OBJECT, NAME or END_DOCUMENT cannot start a value at this point.
            throw new IllegalStateException();
      }
   }

}
