package tech.pm.ams.favorites.presentation.di
