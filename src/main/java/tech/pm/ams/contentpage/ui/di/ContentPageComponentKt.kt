package tech.pm.ams.contentpage.ui.di
