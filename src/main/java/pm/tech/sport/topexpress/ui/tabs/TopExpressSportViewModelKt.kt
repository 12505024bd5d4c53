package pm.tech.sport.topexpress.ui.tabs
