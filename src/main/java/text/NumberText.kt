package text

/** The number a text holds, such as a gel number "201"; null when it holds none. */
fun toNumberOrNull(text: String?): Double? = text?.trim()?.toDoubleOrNull()
