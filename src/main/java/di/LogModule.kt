/*
 * The logger stamps each line with the time of the log call on the calling thread. It then
 * launches the file append on the IO dispatcher inside the injected application scope, so the
 * caller never waits on file access.
 */
package di

import com.dorratec.sdk.device.LogOptions
import com.dorratec.vega.util.AppStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The logger handed to the device SDK (LogOptions.logger): each line is appended, off the caller's
 * thread, to sdk.log in the app's folder.
 */
@Module
@InstallIn(SingletonComponent::class)
class LogModule() {

    constructor(unused: Int) : this()

    @Provides
    @Singleton
    fun provideLogger(storage: AppStorage, scope: CoroutineScope): LogOptions.Logger {
        return object : LogOptions.Logger {
            override fun log(level: Int?, tag: String?, message: String) {
                // SimpleDateFormat keeps mutable state, so each call builds its own formatter
                // instead of sharing one across threads.
                val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())
                // Each line is a separate launch on the IO pool, so two calls close together can
                // be appended in either order.
                scope.launch(Dispatchers.IO) {
                    // A null level or tag prints as empty. For example, level 3, a null tag and
                    // message "x" append "<time> 3 : x".
                    File(storage.getAppDir(), "sdk.log").appendText("$time ${level ?: ""} ${tag ?: ""}: $message\n")
                }
            }
        }
    }
}
