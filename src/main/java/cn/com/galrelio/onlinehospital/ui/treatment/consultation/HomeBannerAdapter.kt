/*
 * Supplies banner pages by loading each item's picUrl with Glide into the holder's image view,
 * with rounded corners.
 */
package cn.com.galrelio.onlinehospital.ui.treatment.consultation

import android.widget.ImageView
import cn.com.galrelio.onlinehospital.model.bean.response.galaxy.BannerBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

//Banner 广告位 适配器
class HomeBannerAdapter(mData: List<BannerBean?>) :
    BannerImageAdapter<BannerBean>(mData) {

    override fun onBindView(
        holder: BannerImageHolder,
        data: BannerBean?,
        position: Int,
        size: Int
    ) {
        // FIT_XY stretches the picture to the view's bounds without keeping its aspect ratio. A
        // null item passes a null URL to Glide.
        holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
        Glide.with(holder.itemView).load(data?.picUrl)
            .apply(
                RequestOptions.bitmapTransform(RoundedCorners(40))
            )
            .into(holder.imageView)
    }


}
