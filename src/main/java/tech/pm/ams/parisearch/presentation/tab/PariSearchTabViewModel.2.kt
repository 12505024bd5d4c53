package tech.pm.ams.parisearch.presentation.tab
