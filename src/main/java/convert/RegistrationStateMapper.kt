/*
 * Maps the mesh registration states from the lighting library onto the SDK's
 * Device.RegistrationState, one to one, renaming a few along the way. DISCOVERING becomes
 * SERVICES_DISCOVERING, and RECONNETING and RECONNETTED become RECONNECTING and RECONNECTED. The
 * extension form delegates to the plain function.
 */
package convert

import com.valmezo.zylink.network.mesh.RegisterState
import com.dorratec.sdk.device.Device
import timber.log.Timber
fun toRegistrationState(state: RegisterState.State): Device.RegistrationState {
    return when (state) {
        RegisterState.State.IDENTIFYING -> Device.RegistrationState.IDENTIFYING
        RegisterState.State.PROVISIONING -> Device.RegistrationState.PROVISIONING
        RegisterState.State.CONNECTING -> Device.RegistrationState.CONNECTING
        RegisterState.State.REGISTERING -> Device.RegistrationState.REGISTERING
        RegisterState.State.REGISTERED -> Device.RegistrationState.REGISTERED
        RegisterState.State.DISCOVERING -> Device.RegistrationState.SERVICES_DISCOVERING
        RegisterState.State.RECONNETING -> Device.RegistrationState.RECONNECTING
        RegisterState.State.RECONNETTED -> Device.RegistrationState.RECONNECTED
        RegisterState.State.CONFIG_COMPOSITION_DATA_GETTING -> Device.RegistrationState.CONFIG_COMPOSITION_DATA_GETTING
        RegisterState.State.CONFIG_COMPOSITION_DATA_GET -> Device.RegistrationState.CONFIG_COMPOSITION_DATA_GET
        RegisterState.State.CONFIG_DEFAULT_TTL_GETING -> Device.RegistrationState.CONFIG_DEFAULT_TTL_GETTING
        RegisterState.State.CONFIG_DEFAULT_TTL_GET -> Device.RegistrationState.CONFIG_DEFAULT_TTL_GET
        RegisterState.State.CONFIG_APPKEY_ADDING -> Device.RegistrationState.CONFIG_APP_KEY_ADDING
        RegisterState.State.CONFIG_APPKEY_ADD -> Device.RegistrationState.CONFIG_APP_KEY_ADD
        RegisterState.State.FAILED -> Device.RegistrationState.FAILED
        else -> {
            Timber.w("不能识别的注册状态" + state)
            Device.RegistrationState.FAILED
        }
    }
}

/**
 * JvmName prevents a static-signature clash with the top-level function that takes the same State
 * parameter.
 */
@JvmName("toDeviceRegistrationState")
fun RegisterState.State.toRegistrationState(): Device.RegistrationState = toRegistrationState(this)
