package com.mivaro.tejia.client2668033;

/** 在对话框里看图片（清单里用对话框主题），其余同 ImageViewerActivity */
public class ImageViewDialogActivity extends ImageViewerActivity {
}
