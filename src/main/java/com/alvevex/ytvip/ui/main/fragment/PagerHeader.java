/*
 * Maps a category config to one of three header styles, based on whether its image and background
 * color strings are set.
 */
package com.alvevex.ytvip.ui.main.fragment;

import android.text.TextUtils;

import com.alvevex.ytvip.bean.HomeCategoryItemConfig;

public enum PagerHeader {
  NONE(1) , DEFAULT_IMG_WHITE(2) , CUSTOM_IMG_COLOR(3);
int value;
   PagerHeader(int value) {
     this.value = value;
   }

   /**
    * Null and empty strings both count as unset. For example, an image with an empty color gives
    * DEFAULT_IMG_WHITE, both set give CUSTOM_IMG_COLOR, and a null config gives NONE.
    */
   public static PagerHeader covert(HomeCategoryItemConfig itemConfig){
     if (itemConfig == null || TextUtils.isEmpty(itemConfig.getImg())){
       return NONE;
     }
     if (!TextUtils.isEmpty(itemConfig.getImg())){
       if (TextUtils.isEmpty(itemConfig.getBgColor())){
         return DEFAULT_IMG_WHITE;
       }else {
         return CUSTOM_IMG_COLOR;
       }

     }else {
       return NONE;
     }
   }
}
