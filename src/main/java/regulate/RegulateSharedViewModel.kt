package regulate

import androidx.lifecycle.ViewModel
import app.regulate.RegulateRepository
import com.dorratec.vega.data.studio.DeviceManagerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The regulate state shared by the screens that control the selected light or group. */
@HiltViewModel
class RegulateSharedViewModel @Inject constructor(
    val regulateRepository: RegulateRepository,
    val deviceManagerRepository: DeviceManagerRepository
) : ViewModel()
