package pm.tech.sport.history.ui.bets
