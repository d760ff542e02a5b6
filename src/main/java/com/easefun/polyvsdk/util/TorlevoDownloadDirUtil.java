package com.easefun.polyvsdk.util;

public class TorlevoDownloadDirUtil extends PolyvDownloadDirUtil {
}
