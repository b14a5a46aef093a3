package com.talromex.fm

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * 修改app中Glide的配置
 */
@GlideModule
class MyAppGlideModule : AppGlideModule()
