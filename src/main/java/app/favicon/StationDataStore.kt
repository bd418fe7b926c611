package app.favicon

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** App-wide preferences DataStore kept in the "cliamp" file. */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore("cliamp")
