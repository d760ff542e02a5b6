/*
 * Image banner adapter. Each bind loads BannerBean.img center-cropped into the holder's image and
 * registers the item view with ExposureManager under the banner's uuid, passing the bean,
 * position, 5L and true. When ExposureManager invokes the callback, it reports a zone exposure
 * through SensorsDataUtil. The report carries the middle-banner label, the reported position,
 * redirect args, the current tab name, the banner name and the redirect type.
 */
package com.alvevex.ytvip.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.BannerBean;
import com.alvevex.ytvip.utils.ExposureManager;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.TabManager;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import kotlin.Unit;

public class HomeMajorBannerAdapter extends BannerAdapter<BannerBean, HomeMajorBannerAdapter.BannerHolder> {
    public HomeMajorBannerAdapter(List<BannerBean> list) {
        super(list);
    }

    @Override
    public void onBindView(BannerHolder holder, BannerBean data, int position, int size) {
        Context context = holder.itemView.getContext();
        ImageLoaderUtils.displayNoPlaceholderCenterCrop(context, holder.imageView, data.getImg());
        ExposureManager.INSTANCE.register(
                holder.itemView,
                data.getUuid(),
                data,
                position,
                5L,
                true,
                (args, p) -> {
                    SensorsDataUtil.ZoneExposure("中部banner", p.intValue(),
                            args.getRedirect().getArgs(),
                            TabManager.INSTANCE.getCurrentTabName(), 
                            args.getName(), Integer.valueOf(args.getRedirect().getTp()));
                    // The callback is a Kotlin function returning Unit, so Unit.INSTANCE is
                    // returned explicitly from Java.
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerHolder(BannerUtils.getView(parent, R.layout.item_home_banner));
    }

    class BannerHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            // The image view is looked up once per holder and reused on every bind.
            imageView = itemView.findViewById(R.id.iv_content);
        }
    }
}
