package unnamed

/** The social view models name the component without its package. */
typealias SocialComponent = com.jalvetec.app.di.components.profile.social.SocialComponent
