package main

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MainModule() {

    constructor(unused: Int) : this()

    /**
     * One MainRepository (the start-up flags) is shared by the splash, guide and privacy screens.
     */
    @Provides
    @Singleton
    fun provideMainRepository(): MainRepository {
        return MainRepository()
    }
}
