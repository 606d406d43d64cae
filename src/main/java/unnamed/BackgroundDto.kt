package unnamed

/** A default background as assets/default_backgrounds.json lists it (read by JobParseDefaultDB). */
class BackgroundDto(
    val id: Long,
    val title: String,
    val position: Int,
    val video: String,
    val sound: String,
    val cover: String,
    val backgroundColor: String,
    val gradientColorFrom: String,
    val gradientColorTo: String
) {
    fun toBackground() = Background(id, title, video, sound, cover, cover, position, backgroundColor, gradientColorFrom, gradientColorTo)
}
