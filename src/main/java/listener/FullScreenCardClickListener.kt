package listener

/** Click on a full-screen image card or its button: the one card listener, under the name the holder uses. */
internal typealias FullScreenCardClickListener = CardClickListener
