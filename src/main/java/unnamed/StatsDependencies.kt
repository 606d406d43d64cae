package unnamed

/** The stats screen's dependency holder as StatsFragment names it; its view model comes from the app's factory (StatsViewModelInitializer). */
object StatsDependencies
