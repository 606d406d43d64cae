/*
 * Captures the generic UserWrapper type so Gson can deserialize stored JSON.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class UserTypeToken : TypeToken<UserWrapper>()
