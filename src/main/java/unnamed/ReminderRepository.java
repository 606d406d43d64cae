/*
 * Data access contract for reminders. Methods that take a Continuation and return Object follow
 * Kotlin's suspend-function shape: the return is either the result or a suspension marker, and the
 * value, often wrapped in Response, arrives through the continuation. Reads that must follow
 * changes return LiveData instead.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ReminderRepository {
    Object insertReminder(ReminderEntity reminder, Continuation<? super Unit> continuation);

    Object updateReminder(ReminderEntity reminder, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Response<Unit>> continuation);

    Object deleteById(long id, Continuation<? super Response<Unit>> continuation);

    Object fetchAll(Continuation<? super Response<List<ReminderRecord>>> continuation);

    Object findByKey(String key, Continuation<? super Response<ReminderRecord>> continuation);

    Object fetchByKey(String key, Continuation<? super Response<ReminderRecord>> continuation);

    Object getAll(Continuation<? super Response<List<ReminderRecord>>> continuation);

    /**
     * This is the only member with neither a continuation nor LiveData, so its answer comes back
     * directly.
     */
    boolean hasEntries();

    LiveData<List<ReminderEntity>> observeAll();

    LiveData<List<ReminderEntity>> observeCurrent();

    Object insertDetails(String firstValue, String secondValue, String thirdValue, Continuation<? super SaveResult> continuation);

    LiveData<ReminderEntity> observeById(long id);

    Object findById(long id, Continuation<? super ReminderEntity> continuation);

    Object replaceAll(List<ReminderEntity> reminders, ReminderSyncMode mode, Continuation<? super Unit> continuation);

    Object removeById(long id, Continuation<? super Response<Unit>> continuation);

    Object updateEnabled(long id, boolean enabled, Continuation<? super Response<ReminderRecord>> continuation);
}
