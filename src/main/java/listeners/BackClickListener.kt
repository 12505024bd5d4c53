package listeners

/** A close or back button of a fragment's screen: the one back listener, under the name these screens use. */
typealias BackClickListener = BackNavigationListener
