/*
 * Reads media facts on Android: frames, sizes, rotation, durations, frame rates, track presence
 * and decoder support. Most queries go through getTrackFormat, which opens a MediaExtractor on a
 * file path or asset descriptor, picks the first track whose MIME type starts with "video/" or
 * "audio/", and keeps path-keyed formats in static maps. Later calls with the same path get the
 * stored format without reopening the source, so a changed file keeps its old format until
 * removeCachedFormat, removeVideoFormat or clearCaches runs. Typed getters then read keys from
 * that format and fall back to defaults when the format or key is missing.
 */
package com.dorratec.common.util;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.util.SizeF;

import app.core.AppContextHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import parse.IntParser;

import logging.AppLogger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MediaUtils {

    /**
     * Plain holder filled by getVideoMetadata and getVideoMetadataFromPath: width and height as
     * the retriever reports them, duration from METADATA_KEY_DURATION in milliseconds, and
     * rotation in degrees.
     */
    public static class VideoMetadata {
        public long duration;
        public int width;
        public int height;
        public int rotation;

        public VideoMetadata() {
        }

        public VideoMetadata(int width, int height, long duration, int rotation) {
            this.duration = duration;
            this.width = width;
            this.height = height;
            this.rotation = rotation;
        }

        /**
         * The int argument is ignored and every field stays zero.
         */
        public VideoMetadata(int ignored) {
        }
    }


    public static final String VIDEO_MIME_PREFIX = "video/";
    public static final String AUDIO_MIME_PREFIX = "audio/";
    /**
     * Format caches keyed by file path (video and audio) and by descriptor; getTrackFormat reads
     * all three and writes the path-keyed ones, and the remove and clear methods below empty them.
     */
    public static final Map<String, MediaFormat> videoFormatCache = new HashMap<>();
    public static final Map<String, MediaFormat> audioFormatCache = new HashMap<>();
    public static final Map<AssetFileDescriptor, MediaFormat> descriptorFormatCache = new HashMap<>();

    /**
     * 获得指定时间的视频帧
     *
     * @param path          视频路径
     * @param frameTimeInUs 视频帧时间，单位 us
     * @return Bitmap，无法读取时为null
     */
    @Nullable
    public static Bitmap extractFrame(String path, long frameTimeInUs) {
        // Returns null before touching the retriever when the path can't be read. The retriever
        // made below is released before returning.
        if (!FileOpsExtKt.isReadable(path)) {
            return null;
        }
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try {
            if (path.startsWith("content://")) {
                mmr.setDataSource(AppContextHolder.getInstance().getContext(), Uri.parse(path));
            } else {
                mmr.setDataSource(path);
            }
            // OPTION_CLOSEST_SYNC returns the sync frame nearest the requested time, so the frame
            // may lie some way from frameTimeInUs; null comes back when no frame can be read.
            return mmr.getFrameAtTime(frameTimeInUs, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } finally {
            try {
                // Release runs whether or not the frame was read, and a failure here is only
                // printed so it does not replace the result or an earlier exception.
                mmr.release();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * 根据角度矫正视频尺寸
     *
     * @param rotate 角度
     * @param size   源尺寸
     * @return 矫正后的尺寸
     */
    public static SizeF rotateSize(int rotate, @NonNull SizeF size) {
        // Only 90 and 270 swap the sides: 1920x1080 at 90 becomes 1080x1920, while 0, 180 or any
        // other value keeps 1920x1080.
        float w = rotate == 90 || rotate == 270 ? size.getHeight() : size.getWidth();
        float h = rotate == 90 || rotate == 270 ? size.getWidth() : size.getHeight();
        return new SizeF(w, h);
    }

    public static long getDurationUs(String path, AssetFileDescriptor afd, String type) {
        MediaFormat format = getTrackFormat(path, afd, type);
        // A missing source, missing track, failed read or absent duration key all give 0.
        return getLongOrDefault(format, MediaFormat.KEY_DURATION, 0L);
    }

    /**
     * 设备是否支持该MIME类型
     *
     * @param mimeType MIME类型
     * @return 是否支持
     */
    public static boolean supportsMimeType(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return false;
        }
        // Checks the supported types of every regular codec, encoders as well as decoders, by
        // exact, case-sensitive string equality; an empty or null type gives false.
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
        MediaCodecInfo[] mediaCodecInfoArray = mediaCodecList.getCodecInfos();
        for (MediaCodecInfo codecInfo : mediaCodecInfoArray) {
            String[] types = codecInfo.getSupportedTypes();
            for (String type : types) {
                if (type.equals(mimeType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Afterwards every getTrackFormat call opens its source again.
     */
    public static void clearCaches() {
        videoFormatCache.clear();
        audioFormatCache.clear();
        descriptorFormatCache.clear();
    }

    public static long getAudioDurationUs(@NonNull AssetFileDescriptor afd) {
        return getDurationUs(null, afd, AUDIO_MIME_PREFIX);
    }

    public static long getAudioDurationUs(@NonNull String path) {
        return getDurationUs(path, null, AUDIO_MIME_PREFIX);
    }

    public static long getAudioDurationUs(@Nullable String path, @Nullable AssetFileDescriptor afd) {
        return getDurationUs(path, afd, AUDIO_MIME_PREFIX);
    }

    /**
     * MediaFormat.getInteger throws NullPointerException for a missing key and ClassCastException
     * for a value of another type; both are logged and become defaultValue, as does a null format.
     */
    public static int getIntOrDefault(MediaFormat mediaFormat, String key, int defaultValue) {
        try {
            int value = defaultValue;
            if (mediaFormat != null) {
                value = mediaFormat.getInteger(key);
            }
            return value;
        } catch (NullPointerException | ClassCastException e) {
            AppLogger.log("read info error,no int value for:%s", key);
        }
        return defaultValue;
    }

    /**
     * Same fallback rules as getIntOrDefault, for long keys such as KEY_DURATION.
     */
    public static long getLongOrDefault(MediaFormat mediaFormat, String key, long defaultValue) {
        try {
            long value = defaultValue;
            if (mediaFormat != null) {
                value = mediaFormat.getLong(key);
            }
            return value;
        } catch (NullPointerException | ClassCastException e) {
            AppLogger.log("read info error,no long value for:%s", key);
        }
        return defaultValue;
    }

    /**
     * The cache is checked first: video formats by path only, audio formats by path when one is
     * given and otherwise by descriptor. A second getVideoSize call on the same path reads
     * videoFormatCache and never opens an extractor.
     */
    public static MediaFormat getTrackFormat(String path, AssetFileDescriptor afd, String type) {
        if (type.equals(VIDEO_MIME_PREFIX) && videoFormatCache.containsKey(path)) {
            return videoFormatCache.get(path);
        }
        if (type.equals(AUDIO_MIME_PREFIX)) {
            if (!TextUtils.isEmpty(path)) {
                if (audioFormatCache.containsKey(path)) {
                    return audioFormatCache.get(path);
                }
            } else if (afd != null && descriptorFormatCache.containsKey(afd)) {
                return descriptorFormatCache.get(afd);
            }
        }
        MediaExtractor extractor = null;
        try {
            // A usable source is required, either a path naming an existing file or a non-null
            // descriptor; otherwise the result is null and nothing is cached.
            if (!FileOpsExtKt.isFile(path) && afd == null) {
                return null;
            }
            extractor = new MediaExtractor();
            AssetFileDescriptor caches = null;
            // A real file path takes precedence over afd when both are given.
            if (FileOpsExtKt.isFile(path)) {
                extractor.setDataSource(path);
            } else if (afd != null) {
                caches = afd;
                // A negative declared length (AssetFileDescriptor.UNKNOWN_LENGTH) means the asset
                // runs to the end of the file, so the whole descriptor is read; otherwise only the
                // window from start offset for declared length.
                if (afd.getDeclaredLength() < 0) {
                    extractor.setDataSource(afd.getFileDescriptor());
                } else {
                    extractor.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getDeclaredLength());
                }
                path = null;
            }
            int trackIndex = findTrackIndex(extractor, type);
            // No track of the requested kind gives null and caches nothing, so the source is
            // probed again on the next call.
            if (trackIndex == -1) {
                return null;
            }
            MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);
            if (type.equals(VIDEO_MIME_PREFIX) && !TextUtils.isEmpty(path)) {
                videoFormatCache.put(path, trackFormat);
            }
            if (type.equals(AUDIO_MIME_PREFIX)) {
                if (!TextUtils.isEmpty(path)) {
                    audioFormatCache.put(path, trackFormat);
                } else if (caches != null && descriptorFormatCache.containsKey(afd)) {
                    descriptorFormatCache.put(caches, trackFormat);
                }
            }
            return trackFormat;
        } catch (IOException | NullPointerException e) {
            AppLogger.log("初始化读取文件信息失败");
        } finally {
            if (extractor != null) {
                extractor.release();
            }
        }
        return null;
    }

    /**
     * Same fallback rules as getIntOrDefault, for string keys.
     */
    public static String getStringOrDefault(MediaFormat mediaFormat, String key, String defaultValue) {
        try {
            String value = defaultValue;
            if (mediaFormat != null) {
                value = mediaFormat.getString(key);
            }
            return value;
        } catch (NullPointerException | ClassCastException e) {
            AppLogger.log("read info error,no String value for:%s", key);
        }
        return defaultValue;
    }

    /**
     * @param mimeTypeHead   audio/ or video/
     * @return index or -1
     */
    public static int findTrackIndex(@NonNull MediaExtractor mediaExtractor, @NonNull String mimeTypeHead) {
        // Returns the first track whose MIME type starts with the prefix: with tracks video/avc
        // then audio/mp4a-latm, "audio/" gives 1. Tracks without a MIME type are skipped.
        if (mediaExtractor == null || TextUtils.isEmpty(mimeTypeHead)) {
            return -1;
        }
        for (int i = 0; i < mediaExtractor.getTrackCount(); i++) {
            MediaFormat format = mediaExtractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (!TextUtils.isEmpty(mime)) {
                if (mime.startsWith(mimeTypeHead)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 获取视频宽高比，宽/高
     *
     * @param path 视频路径
     * @return 宽高比
     */
    public static float getAspectRatio(@NonNull String path) {
        // Uses the rotation-corrected size, so 1920x1080 stored with rotation 90 gives 1080 / 1920
        // = 0.5625; 1 when the size is unknown.
        SizeF sizeF = getVideoSize(path);
        if (sizeF != null) {
            return sizeF.getWidth() / sizeF.getHeight();
        }
        return 1f;
    }

    public static long getVideoDurationUs(@NonNull String path) {
        return getDurationUs(path, null, VIDEO_MIME_PREFIX);
    }

    public static int getFrameRate(@NonNull String path) {
        MediaFormat format = getTrackFormat(path, null, VIDEO_MIME_PREFIX);
        // 0 when the format or KEY_FRAME_RATE is missing.
        return getIntOrDefault(format, MediaFormat.KEY_FRAME_RATE, 0);
    }

    /**
     * 获取视频的元信息，如时长、角度
     *
     * @return VideoMetadata 宽、高、时长（毫秒）
     */
    @NonNull
    public static VideoMetadata getVideoMetadata(@NonNull Uri uri) {
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            // Unlike getVideoSize, width and height here are not swapped for rotation; rotation is
            // returned separately for the caller to apply.
            mediaMetadataRetriever.setDataSource(AppContextHolder.getInstance().getContext(), uri);
            int w = IntParser.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH), 0);
            int h = IntParser.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT), 0);
            // Duration is parsed as an int and widened to long.
            long duration = IntParser.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), 0);
            int rotation = IntParser.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION), 0);
            return new VideoMetadata(w, h, duration, rotation);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return new VideoMetadata(0, 0, 0, 0);
        } finally {
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }
        }
    }

    @NonNull
    public static VideoMetadata getVideoMetadataFromPath(@NonNull String path) {
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(path);
            int w = IntParser.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH), 0);
            int h = IntParser.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT), 0);
            long duration = IntParser.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), 0);
            int rotation = IntParser.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION), 0);
            return new VideoMetadata(w, h, duration, rotation);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return new VideoMetadata(0, 0, 0, 0);
        } finally {
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }
        }
    }

    public static int getRotation(MediaFormat trackFormat) {
        // 0 when the format or KEY_ROTATION is missing.
        return getIntOrDefault(trackFormat, MediaFormat.KEY_ROTATION, 0);
    }

    public static int getRotation(@NonNull String path) {
        MediaFormat trackFormat = getTrackFormat(path, null, VIDEO_MIME_PREFIX);
        return getRotation(trackFormat);
    }

    /**
     * @param path 视频路径
     * @return 视频尺寸，未初始化时等于null
     */
    @Nullable
    public static SizeF getVideoSize(@NonNull String path) {
        MediaFormat mediaFormat = getTrackFormat(path, null, VIDEO_MIME_PREFIX);
        // -1 marks a missing width or height, so null is returned unless both are present; the
        // pair is then swapped by rotateSize for 90 or 270.
        int w = getIntOrDefault(mediaFormat, MediaFormat.KEY_WIDTH, -1);
        int h = getIntOrDefault(mediaFormat, MediaFormat.KEY_HEIGHT, -1);
        if (w != -1 && h != -1) {
            int rotate = getRotation(mediaFormat);
            return rotateSize(rotate, new SizeF(w, h));
        }
        return null;
    }

    /**
     * 判断音频路径是否有音轨存在，且存在对应的解码器
     *
     * @param path 音频路径
     * @return 是否存在
     */
    public static boolean hasAudioDecoder(@Nullable String path, @Nullable AssetFileDescriptor afd) {
        // 是否存在音轨
        MediaFormat trackFormat = getTrackFormat(path, afd, AUDIO_MIME_PREFIX);
        if (trackFormat != null) {
            // 是否存在对应的解码器
            MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
            // findDecoderForFormat returns null when no decoder handles the track format, so an
            // audio track alone is not enough for true.
            String decoderName = mediaCodecList.findDecoderForFormat(trackFormat);
            return decoderName != null;
        }
        return false;
    }

    /**
     * 判断音频是否有音轨存在，且存在对应的解码器
     *
     * @param afd 音频
     * @return 是否存在
     */
    public static boolean hasAudioDecoder(@NonNull AssetFileDescriptor afd) {
        return hasAudioDecoder(null, afd);
    }

    /**
     * 判断音频路径是否有音轨存在，且存在对应的解码器
     *
     * @param path 音频路径
     * @return 是否存在
     */
    public static boolean hasAudioDecoder(@NonNull String path) {
        return hasAudioDecoder(path, null);
    }


    /**
     * 判断音频是否有音轨存在
     *
     * @param afd 音频
     * @return 是否存在
     */
    public static boolean hasAudioTrack(@NonNull AssetFileDescriptor afd) {
        return hasAudioTrack(null, afd);
    }

    /**
     * 判断音频路径是否有音轨存在
     *
     * @param path 音频路径
     * @return 是否存在
     */
    public static boolean hasAudioTrack(@NonNull String path) {
        return hasAudioTrack(path, null);
    }

    /**
     * 判断音频路径是否有音轨存在
     *
     * @param path 音频路径
     * @return 是否存在
     */
    public static boolean hasAudioTrack(@Nullable String path, @Nullable AssetFileDescriptor afd) {
        // True when the path or descriptor yields an audio track format, whether cached or freshly
        // read.
        return getTrackFormat(path, afd, AUDIO_MIME_PREFIX) != null;
    }

    public static boolean hasVideoDecoder(@NonNull String videoFile) {
        MediaFormat mediaFormat = getTrackFormat(videoFile, null, VIDEO_MIME_PREFIX);
        if (mediaFormat != null) {
            MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);
            // Same decoder check as hasAudioDecoder, applied to the first video track.
            String decoderName = mediaCodecList.findDecoderForFormat(mediaFormat);
            return decoderName != null;
        }
        return false;
    }

    public static boolean hasVideoTrack(@NonNull String videoFile) {
        return getTrackFormat(videoFile, null, VIDEO_MIME_PREFIX) != null;
    }

    public static void removeCachedFormat(@Nullable String path, @Nullable AssetFileDescriptor afd) {
        // With a non-empty path only the audio path entry is removed and the descriptor entry
        // stays; videoFormatCache is left alone here and is cleared by removeVideoFormat.
        if (TextUtils.isEmpty(path) && afd == null) {
            return;
        }
        if (!TextUtils.isEmpty(path)) {
            audioFormatCache.remove(path);
            return;
        }
        descriptorFormatCache.remove(afd);
    }

    public static void removeVideoFormat(@NonNull String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        videoFormatCache.remove(path);
    }

}
