// Stand-in for ShareSDK (MobTech): no sharing or sign-in service is reachable here, so every share, authorize and
// showUser reports onError (on the main thread) that the platform is not available, and no client app is valid.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public class Platform {

    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener platformActionListener;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public PlatformActionListener getPlatformActionListener() {
        return platformActionListener;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.platformActionListener = listener;
    }

    public void SSOSetting(boolean disable) {
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    public void isClientValid(final ShareSDKCallback<Boolean> callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onCallback(false));
        }
    }

    public void share(ShareParams params) {
        reportNotAvailable(ACTION_SHARE);
    }

    public void authorize() {
        reportNotAvailable(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        reportNotAvailable(ACTION_USER_INFOR);
    }

    private void reportNotAvailable(final int action) {
        final PlatformActionListener listener = platformActionListener;
        if (listener != null) {
            MAIN.post(() -> listener.onError(this, action,
                    new IllegalStateException(name + " is not available")));
        }
    }

    public static class ShareParams {
        private int shareType;
        private String text;
        private String title;
        private String titleUrl;
        private String url;
        private String imageUrl;
        private String imagePath;
        private Bitmap imageData;
        private String wxUserName;
        private String wxPath;

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public String getWxUserName() {
            return wxUserName;
        }

        public void setWxUserName(String wxUserName) {
            this.wxUserName = wxUserName;
        }

        public String getWxPath() {
            return wxPath;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }
    }
}
