package listener

/** Click on a default personal content card or its button: the one card listener, under the name the holder uses. */
internal typealias DefaultCardClickListener = CardClickListener
