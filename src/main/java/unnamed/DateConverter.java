package unnamed;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Room type converters the DAO implementations share: Date to epoch milliseconds and back, and the
 * meditations_passed_array list of ids to JSON text and back.
 */
public final class DateConverter {
    public Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    public Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public Date timestampToDate(Long value) {
        return toDate(value);
    }

    public Long dateToTimestamp(Date date) {
        return toTimestamp(date);
    }

    public ArrayList<Integer> toIntegerList(String value) {
        return value == null ? null : new Gson().<ArrayList<Integer>>fromJson(value, new TypeToken<ArrayList<Integer>>() { }.getType());
    }

    public String fromIntegerList(List<Integer> list) {
        return list == null ? null : new Gson().toJson(list);
    }
}
