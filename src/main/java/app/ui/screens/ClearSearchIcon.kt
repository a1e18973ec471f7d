package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The search bar's clear button icon. */
val clearSearchIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, "Clear") }
