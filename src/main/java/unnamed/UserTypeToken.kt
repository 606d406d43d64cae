package unnamed

import unnamed.TypeToken

/**
 * Subclass keeps the generic UserWrapper type for Gson at runtime.
 */
class UserTypeToken : TypeToken<UserWrapper>()
