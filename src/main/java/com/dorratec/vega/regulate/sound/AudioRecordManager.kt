/*
 * Captures microphone audio as 16-bit mono PCM at 44100 Hz and reports a dB level for each buffer
 * read to a LevelListener. startRecorder suspends on the IO dispatcher for the whole session,
 * reading buffers in a loop while isRecording is true. stopRecording only clears that flag, so the
 * loop ends after its current read and startRecorder then stops and releases the recorder and
 * reports SILENCE_DB. The gain set by updateGain is read on every pass, so a change takes effect
 * during a session.
 */
package com.dorratec.vega.regulate.sound

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.core.content.ContextCompat
import app.core.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

class AudioRecordManager(
    val listener: LevelListener,
) {

    interface LevelListener {
        suspend fun onLevel(db: Double)
    }

    /**
     * Both the guard against a second overlapping start and the loop's stop condition; it is set
     * before the permission check, so a concurrent call returns early.
     */
    private var isRecording = false
    private var audioRecord: AudioRecord? = null
    /**
     * Samples read per loop pass; this is separate from the minBufferSize given to the recorder.
     */
    private val bufferSize = 4096
    // Multiplier applied to each sample amplitude before the dB conversion
    private var gain = 0.1f

    fun updateGain(gain: Float) {
        this.gain = gain
    }

    /**
     * 开始录制
     */
    suspend fun startRecorder() {
        withContext(Dispatchers.IO) {
            if (isRecording) {
                AppLogger.w("正在录制")
                return@withContext
            }
            AppLogger.i("开始录制")
            this@AudioRecordManager.isRecording = true
            // Smallest internal buffer these settings allow; it is passed as the recorder's buffer
            // size below.
            val minBufferSize = AudioRecord.getMinBufferSize(
                44100,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT
            )
            // Without the permission this returns before any recorder is created and clears
            // isRecording, so a later start can try again.
            if (ContextCompat.checkSelfPermission(
                    AppContextHolder.getInstance().context,
                    Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                this@AudioRecordManager.isRecording = false
                return@withContext
            }
            val audioRecord = AudioRecord(
                MediaRecorder.AudioSource.MIC,
                44100,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                minBufferSize
            )
            this@AudioRecordManager.audioRecord = audioRecord
            try {
                audioRecord.startRecording()
                val data = ShortArray(bufferSize)
                while (isRecording) {
                    audioRecord.read(data, 0, bufferSize)
                    // Example: if every sample is 32767 and the gain is 0.1, each sample gives
                    // 20·log10(0.1) = -20 dB, so the average is -20.
                    listener.onLevel(computeDecibels(data, gain))
                }
            } catch (e: Exception) {
                // A recording failure ends the loop; the recorder is still released below
            }
            try {
                audioRecord.stop()
            } catch (e: IllegalStateException) {
                // The recorder never started; it is still released below
            }
            audioRecord.release()
            // After release, the listener's last reported level is always silence.
            listener.onLevel(SILENCE_DB)
            AppLogger.i("结束录制")
        }
    }

    /**
     * 停止录制
     */
    fun stopRecording() {
        this.isRecording = false
    }

}
