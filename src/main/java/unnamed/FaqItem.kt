package unnamed

/** One question of the FAQ list and its answer (FaqFragment pairs faq_list_titles with faq_list_items). */
class FaqItem(val title: String, val text: String)
