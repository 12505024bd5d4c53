package tech.pm.ams.search.ui
