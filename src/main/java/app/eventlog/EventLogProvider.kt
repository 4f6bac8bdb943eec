/*
 * Hilt module that binds one app-wide EventReporter, obtained from EventReporter.getInstance(),
 * for injection.
 */
package app.eventlog

import app.statistics.EventReporter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class EventLogProvider {
    @Provides
    @Singleton
    fun getDefaultInstance(): EventReporter {
        return EventReporter.getInstance()
    }
}
