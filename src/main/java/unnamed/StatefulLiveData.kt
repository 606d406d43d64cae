package unnamed

import androidx.lifecycle.MutableLiveData

/** A result that a view model posts for its screen (UserSettingsViewModel's save result); written from its callers. */
class StatefulLiveData<T> : MutableLiveData<T>()
