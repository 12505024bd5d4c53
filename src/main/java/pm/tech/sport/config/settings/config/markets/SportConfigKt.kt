package pm.tech.sport.config.settings.config.markets
