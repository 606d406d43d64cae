package unnamed

/** The backend's church search answer: the churches of a city. */
class CitySearchResponse(val churches: List<Church>)
