/*
 * Hilt module for the app-wide singleton component. It builds TeamApi through RetrofitService and
 * hands it, with AppDatabase, to TeamDataSource. TeamRepository wraps that data source, so each
 * object is created once and shared by every injection site.
 */
package app.team

import com.dorratec.net.RetrofitService
import com.dorratec.vega.data.base.AppDatabase
import com.dorratec.vega.data.team.api.TeamApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class TeamModule {

    @Provides
    @Singleton
    fun provideTeamApi(): TeamApi {
        return RetrofitService.create(TeamApi::class.java)
    }

    @Provides
    @Singleton
    fun provideTeamDataSource(teamApi: TeamApi, db: AppDatabase): TeamDataSource {
        return TeamDataSource(teamApi, db)
    }

    @Provides
    @Singleton
    fun provideTeamRepository(teamDataSource: TeamDataSource): TeamRepository {
        return TeamRepository(teamDataSource)
    }
}
