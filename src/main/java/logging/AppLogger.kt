/*
 * Maps each call straight onto Timber at a level fixed by the method's name: the debug-style names
 * go to Timber.d, i, info and logi to Timber.i, w and warn to Timber.w, and e and error to
 * Timber.e. No state or filtering lives here. The four fields all refer to this one object, and
 * @JvmStatic lets Java callers use every method on the class itself.
 */
package logging

import timber.log.Timber

/**
 * The app's log facade: printf-style messages handed to Timber (the trees that are planted decide
 * where they go). [writer], [logWriter], [logger] and [instance] are the same logger under the names
 * its callers use.
 */
object AppLogger {

    @JvmField
    val writer: AppLogger = this

    @JvmField
    val logWriter: AppLogger = this

    @JvmField
    val logger: AppLogger = this

    @JvmField
    val instance: AppLogger = this

    @JvmStatic
    fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun dmsg(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun l(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun write(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun logEffect(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)

    /**
     * Logs the throwable alone at info level, with no message of its own.
     */
    @JvmStatic
    fun i(t: Throwable?) = Timber.i(t)

    @JvmStatic
    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun logi(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun e(t: Throwable?) = Timber.e(t)

    /**
     * The throwable must come first: a call e(message, t) resolves to the vararg overload and
     * passes t as a format argument.
     */
    @JvmStatic
    fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

    @JvmStatic
    fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun error(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
}
