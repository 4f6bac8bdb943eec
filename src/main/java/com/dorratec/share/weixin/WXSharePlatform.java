/*
 * Shares web pages, images and videos to WeChat through its open SDK. Each share method stores the
 * listener, creates the IWXAPI client lazily from the application context, then asks
 * ShareImageDownloader to turn the local path or URL into a cached file. Its callback decodes that
 * file, builds a WXMediaMessage and sends a SendMessageToWX request to a chat or to Timeline.
 * Failures go to the listener's onError, and notifyComplete forwards completion to whichever
 * listener was stored last. init also registers a broadcast receiver that re-registers the app id
 * when WeChat sends its refresh action.
 */
package com.dorratec.share.weixin;

import share.ShareManager;
import share.ShareBitmapUtil;
import share.ShareImageDownloader;

import platform.SharePlatform;

import callback.ShareListener;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorratec.share.common.constant.SupportedPlatformEnum;
import com.dorratec.share.common.data.ShareInfo;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

public class WXSharePlatform implements SharePlatform {
    /**
     * Prefix of the cache file name the downloader writes for each share.
     */
    public static final String IMAGE_CACHE_PREFIX = "wx_share_image_";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, compared in shareImage with the decoded bitmap's pixel
     * memory, not with the file size.
     */
    public static final int MAX_IMAGE_BYTES = 10 * 1024 * 1024;
    /**
     * Overwritten by every share call, so onError and notifyComplete always reach the most recent
     * caller.
     */
    public ShareListener listener;
    public IWXAPI api;

    @Override
    public void init() {
        // init may run before or after a share method has already created the client, so it only
        // creates one when missing.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(ShareManager.application, ShareManager.config.getAppId(), true);
        }
        // 收到微信刷新广播时重新注册应用
        ContextCompat.registerReceiver(ShareManager.application, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reads the api field when the broadcast arrives and registers the configured app
                // id again with WeChat.
                api.registerApp(ShareManager.config.getAppId());
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), 2);
    }

    @Override
    public void shareWebPage(Activity context, ShareInfo shareInfo, @NonNull ShareListener listener) {
        this.listener = listener;
        // Same lazy creation as in the other share methods, so sharing works even if init never
        // ran.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(ShareManager.application, ShareManager.config.getAppId(), true);
        }
        // The downloader answers with a success flag, the resolved local file path and a message
        // used on failure.
        ShareImageDownloader.Holder.INSTANCE.shareImage(
                context, shareInfo.getImagePath(), shareInfo.getImageUrl(),
                getImageCacheName(IMAGE_CACHE_PREFIX), (success, imagePath, message) -> {
                    if (success) {
                        // Decodes a small sampled bitmap, about 50 by 50, only as the thumbnail,
                        // which keeps thumbData small.
                        Bitmap bitmap = ShareBitmapUtil.decodeSampledBitmap(imagePath, 50, 50, true);
                        if (bitmap != null) {
                            WXWebpageObject webpage = new WXWebpageObject();
                            webpage.webpageUrl = shareInfo.getTargetUrl();
                            WXMediaMessage msg = new WXMediaMessage(webpage);
                            msg.title = shareInfo.getTitleAndContent();
                            msg.description = shareInfo.getSummaryAndDesc();
                            msg.thumbData = ShareBitmapUtil.bitmapToBytes(bitmap, true);

                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = createTransactionId("webpage");
                            req.message = msg;
                            // isShareWeChatComment true sends to Timeline; false sends to a chat
                            // session.
                            req.scene = shareInfo.isShareWeChatComment() ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                            // The request switches to WeChat; its result does not come back
                            // through this method.
                            api.sendReq(req);
                        } else {
                            this.listener.onError(4, "\u56fe\u7247\u8bfb\u53d6\u5931\u8d25");
                        }
                    } else {
                        // The downloader's message is passed on unchanged as error 4.
                        this.listener.onError(4, message);
                    }
                });
    }

    @Override
    public SupportedPlatformEnum getName() {
        return SupportedPlatformEnum.WE_CHAT;
    }

    @Override
    public boolean isAppInstalled(Activity context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(ShareManager.application, ShareManager.config.getAppId(), true);
        }
        return api.isWXAppInstalled();
    }

    @Override
    public void shareImage(Activity context, ShareInfo shareInfo, @NonNull ShareListener listener) {
        this.listener = listener;
        if (api == null) {
            api = WXAPIFactory.createWXAPI(ShareManager.application, ShareManager.config.getAppId(), true);
        }
        ShareImageDownloader.Holder.INSTANCE.shareImage(
                context, shareInfo.getImagePath(), shareInfo.getImageUrl(),
                getImageCacheName(IMAGE_CACHE_PREFIX), (success, imagePath, message) -> {
                    if (success) {
                        // Full resolution is decoded here, unlike the thumbnails, because the
                        // bitmap itself is the shared content.
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                        if (bitmap != null) {
                            // Row bytes times height is the pixel memory: 1920x1080 in ARGB_8888
                            // gives 7680 * 1080 = 8,294,400 and is sent, while 2048x1536 gives
                            // 8192 * 1536 = 12,582,912 and is refused.
                            if (bitmap.getRowBytes() * bitmap.getHeight() < MAX_IMAGE_BYTES) {
                                WXImageObject imgObj = new WXImageObject(bitmap);
                                WXMediaMessage msg = new WXMediaMessage();
                                msg.mediaObject = imgObj;
                                SendMessageToWX.Req req = new SendMessageToWX.Req();
                                req.transaction = createTransactionId("img");
                                req.message = msg;
                                req.scene = shareInfo.isShareWeChatComment() ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                                api.sendReq(req);
                            } else {
                                this.listener.onError(4, "\u5206\u4eab\u56fe\u7247\u5927\u5c0f\u8d85\u8fc7\u4e86\u6700\u5927\u9650\u5236\uff1a10MB");
                            }
                        } else {
                            // The path is appended so the message shows which file could not be
                            // decoded.
                            this.listener.onError(4, "\u56fe\u7247\u8bfb\u53d6\u5931\u8d25" + imagePath);
                        }
                    } else {
                        this.listener.onError(4, message);
                    }
                });
    }

    @Override
    public void shareVideo(Activity context, ShareInfo shareInfo, @NonNull ShareListener listener) {
        this.listener = listener;
        if (api == null) {
            api = WXAPIFactory.createWXAPI(ShareManager.application, ShareManager.config.getAppId(), true);
        }
        ShareImageDownloader.Holder.INSTANCE.shareImage(
                context, shareInfo.getImagePath(), shareInfo.getImageUrl(),
                getImageCacheName(IMAGE_CACHE_PREFIX), (success, imagePath, message) -> {
                    if (success) {
                        Bitmap bitmap = ShareBitmapUtil.decodeSampledBitmap(imagePath, 50, 50, true);
                        if (bitmap != null) {
                            WXVideoObject video = new WXVideoObject();
                            // The target URL becomes the video link; the downloaded image serves
                            // only as the thumbnail.
                            video.videoUrl = shareInfo.getTargetUrl();
                            WXMediaMessage msg = new WXMediaMessage(video);
                            msg.title = shareInfo.getTitleAndContent();
                            msg.description = shareInfo.getSummaryAndDesc();
                            msg.thumbData = ShareBitmapUtil.bitmapToBytes(bitmap, true);
                            SendMessageToWX.Req req = new SendMessageToWX.Req();
                            req.transaction = createTransactionId("video");
                            req.message = msg;
                            req.scene = shareInfo.isShareWeChatComment() ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
                            api.sendReq(req);
                        } else {
                            this.listener.onError(4, "\u56fe\u7247\u8bfb\u53d6\u5931\u8d25");
                        }
                    } else {
                        this.listener.onError(4, message);
                    }
                });
    }

    /**
     * Wechat not need
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // no logic
    }

    /**
     * 生成用于标识微信请求的 transaction
     *
     * @return 微信请求消息的唯一标识
     */
    public final String createTransactionId(String prefix) {
        // A null prefix yields a bare millisecond timestamp; otherwise a prefix of "img" gives
        // "img" followed by the digits of the current millisecond count, so two requests with the
        // same prefix in one millisecond share an id.
        if (prefix == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return prefix + System.currentTimeMillis();
    }

    @Override
    public void notifyComplete() {
        // Does nothing when no share method has stored a listener yet.
        if (listener != null) {
            listener.onComplete();
        }
    }
}
