package com.dorratec.vega.util

import androidx.lifecycle.MutableLiveData
import java.io.File

/**
 * 用户手册：持有已加载的手册 PDF 文件，由 ManualViewModel.loadManual 设置
 */
class ManualHelper : MutableLiveData<File>()
