package unnamed

/** A church from the backend's church search (or a free-typed name, with no other details). */
class Church(val name: String, val vicinity: String?, val placeId: String?)
