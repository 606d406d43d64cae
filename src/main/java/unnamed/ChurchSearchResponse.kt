package unnamed

/** The backend's city search answer (the code names the two search answers the other way round). */
class ChurchSearchResponse(val cities: List<City>)
