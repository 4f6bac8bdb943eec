package di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The application's coroutine scope (MainApplication.applicationScope, the SDK logger): it lives as
 * long as the process, and one failed child does not cancel the others.
 */
@Module
@InstallIn(SingletonComponent::class)
class CoroutineModule() {

    constructor(unused: Int) : this()

    @Provides
    @Singleton
    fun provideCoroutineScope(): CoroutineScope {
        return CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }
}
